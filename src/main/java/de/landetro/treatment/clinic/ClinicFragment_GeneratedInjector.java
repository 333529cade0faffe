package de.landetro.treatment.clinic;

/**
 * Entry point through which ClinicFragment gets its fields injected.
 */
public interface ClinicFragment_GeneratedInjector {
  void injectClinicFragment(ClinicFragment clinicFragment);
}
