/*
 * Sets the navigator field of a DifferentInsuranceProviderFragment from a Provider of
 * TreatmentNavigator. injectMembers takes a fresh value from the provider on each call and passes
 * it to the static injectNavigator, which callers may also use to supply their own navigator.
 */
package de.landetro.treatment.insuranceproviders;

import dagger.MembersInjector;

import de.landetro.treatment.navigation.TreatmentNavigator;

import javax.inject.Provider;

public final class DifferentInsuranceProviderFragment_MembersInjector implements MembersInjector<DifferentInsuranceProviderFragment> {
  private final Provider<TreatmentNavigator> navigatorProvider;

  public DifferentInsuranceProviderFragment_MembersInjector(
      Provider<TreatmentNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<DifferentInsuranceProviderFragment> create(
      Provider<TreatmentNavigator> navigatorProvider) {
    return new DifferentInsuranceProviderFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(DifferentInsuranceProviderFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(DifferentInsuranceProviderFragment instance,
      TreatmentNavigator navigator) {
    // The direct field write requires navigator to be non-private in
    // DifferentInsuranceProviderFragment.
    instance.navigator = navigator;
  }
}
