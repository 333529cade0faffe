/*
 * Fills the therapy fragment's resultsNavigator field with a TreatmentNavigator. create wraps a
 * provider once, and injectMembers asks it for a navigator on each injection and passes it to
 * injectResultsNavigator, which assigns the field.
 */
package de.landetro.treatment.treatmenttherapy;

import dagger.MembersInjector;

import de.landetro.treatment.navigation.TreatmentNavigator;

import javax.inject.Provider;

public final class TreatmentTherapyFragment_MembersInjector implements MembersInjector<TreatmentTherapyFragment> {
  private final Provider<TreatmentNavigator> resultsNavigatorProvider;

  public TreatmentTherapyFragment_MembersInjector(
      Provider<TreatmentNavigator> resultsNavigatorProvider) {
    this.resultsNavigatorProvider = resultsNavigatorProvider;
  }

  public static MembersInjector<TreatmentTherapyFragment> create(
      Provider<TreatmentNavigator> resultsNavigatorProvider) {
    return new TreatmentTherapyFragment_MembersInjector(resultsNavigatorProvider);
  }

  @Override
  public void injectMembers(TreatmentTherapyFragment instance) {
    injectResultsNavigator(instance, resultsNavigatorProvider.get());
  }

  public static void injectResultsNavigator(TreatmentTherapyFragment instance,
      TreatmentNavigator resultsNavigator) {
    // This is a direct assignment, so the fragment's field must be reachable from this package,
    // and a later injection overwrites the earlier value.
    instance.resultsNavigator = resultsNavigator;
  }
}
