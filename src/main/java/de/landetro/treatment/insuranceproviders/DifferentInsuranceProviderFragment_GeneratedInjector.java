/*
 * One-method interface through which a component injects a DifferentInsuranceProviderFragment's
 * members.
 */
package de.landetro.treatment.insuranceproviders;

public interface DifferentInsuranceProviderFragment_GeneratedInjector {
  void injectDifferentInsuranceProviderFragment(
      DifferentInsuranceProviderFragment differentInsuranceProviderFragment);
}
