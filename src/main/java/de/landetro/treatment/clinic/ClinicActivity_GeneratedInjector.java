package de.landetro.treatment.clinic;

/**
 * Entry point through which ClinicActivity gets its fields injected.
 */
public interface ClinicActivity_GeneratedInjector {
  void injectClinicActivity(ClinicActivity clinicActivity);
}
