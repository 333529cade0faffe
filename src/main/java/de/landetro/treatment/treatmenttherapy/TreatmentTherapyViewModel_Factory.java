/*
 * Constructs the therapy view model for Dagger. create wraps a TreatmentRepository provider once,
 * and every get call reads one repository from it and passes it to newInstance. newInstance calls
 * the view model's constructor and can also be used directly when a repository is already
 * available.
 */
package de.landetro.treatment.treatmenttherapy;

import dagger.internal.Factory;

import de.landetro.treatment.repository.TreatmentRepository;

import javax.inject.Provider;

public final class TreatmentTherapyViewModel_Factory implements Factory<TreatmentTherapyViewModel> {
  private final Provider<TreatmentRepository> repositoryProvider;

  public TreatmentTherapyViewModel_Factory(Provider<TreatmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TreatmentTherapyViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TreatmentTherapyViewModel_Factory create(
      Provider<TreatmentRepository> repositoryProvider) {
    return new TreatmentTherapyViewModel_Factory(repositoryProvider);
  }

  public static TreatmentTherapyViewModel newInstance(TreatmentRepository repository) {
    return new TreatmentTherapyViewModel(repository);
  }
}
