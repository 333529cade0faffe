/*
 * One-method interface through which a component injects an InsuranceProviderFragment's members.
 */
package de.landetro.treatment.insuranceproviders;

public interface InsuranceProviderFragment_GeneratedInjector {
  void injectInsuranceProviderFragment(InsuranceProviderFragment insuranceProviderFragment);
}
