/*
 * Constructs the partner-page view model for Dagger. create wraps a TreatmentRepository provider
 * once, and each get call reads one repository from it and passes it to newInstance. newInstance
 * calls the view model's constructor and can also be used directly when a repository is already at
 * hand.
 */
package de.landetro.treatment.partnerpage;

import dagger.internal.Factory;

import de.landetro.treatment.repository.TreatmentRepository;

import javax.inject.Provider;

public final class TreatmentBetterHelpViewModel_Factory implements Factory<TreatmentBetterHelpViewModel> {
  private final Provider<TreatmentRepository> repositoryProvider;

  public TreatmentBetterHelpViewModel_Factory(
      Provider<TreatmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TreatmentBetterHelpViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TreatmentBetterHelpViewModel_Factory create(
      Provider<TreatmentRepository> repositoryProvider) {
    return new TreatmentBetterHelpViewModel_Factory(repositoryProvider);
  }

  public static TreatmentBetterHelpViewModel newInstance(TreatmentRepository repository) {
    return new TreatmentBetterHelpViewModel(repository);
  }
}
