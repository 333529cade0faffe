/*
 * Assigns the linkNavigator field of an InsuranceProviderFragment from a Provider of
 * TreatmentNavigator. Each injectMembers call takes a value from the provider and passes it to the
 * static injectLinkNavigator, which can also be called directly.
 */
package de.landetro.treatment.insuranceproviders;

import dagger.MembersInjector;

import de.landetro.treatment.navigation.TreatmentNavigator;

import javax.inject.Provider;

public final class InsuranceProviderFragment_MembersInjector implements MembersInjector<InsuranceProviderFragment> {
  private final Provider<TreatmentNavigator> linkNavigatorProvider;

  public InsuranceProviderFragment_MembersInjector(
      Provider<TreatmentNavigator> linkNavigatorProvider) {
    this.linkNavigatorProvider = linkNavigatorProvider;
  }

  public static MembersInjector<InsuranceProviderFragment> create(
      Provider<TreatmentNavigator> linkNavigatorProvider) {
    return new InsuranceProviderFragment_MembersInjector(linkNavigatorProvider);
  }

  @Override
  public void injectMembers(InsuranceProviderFragment instance) {
    injectLinkNavigator(instance, linkNavigatorProvider.get());
  }

  public static void injectLinkNavigator(InsuranceProviderFragment instance,
      TreatmentNavigator linkNavigator) {
    // The field is written directly, so linkNavigator must stay non-private in
    // InsuranceProviderFragment.
    instance.linkNavigator = linkNavigator;
  }
}
