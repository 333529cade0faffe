/*
 * Fills the navigator field of a GenericTreatmentInfoFragment from a Provider of
 * TreatmentNavigator. injectMembers fetches a navigator on every call and delegates to the static
 * injectNavigator, which can also be called directly with a chosen navigator.
 */
package de.landetro.treatment.genericinfo;

import dagger.MembersInjector;

import de.landetro.treatment.navigation.TreatmentNavigator;

import javax.inject.Provider;

public final class GenericTreatmentInfoFragment_MembersInjector implements MembersInjector<GenericTreatmentInfoFragment> {
  private final Provider<TreatmentNavigator> navigatorProvider;

  public GenericTreatmentInfoFragment_MembersInjector(
      Provider<TreatmentNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<GenericTreatmentInfoFragment> create(
      Provider<TreatmentNavigator> navigatorProvider) {
    return new GenericTreatmentInfoFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(GenericTreatmentInfoFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(GenericTreatmentInfoFragment instance,
      TreatmentNavigator navigator) {
    // The field is written directly, so it must not be private in GenericTreatmentInfoFragment.
    instance.navigator = navigator;
  }
}
