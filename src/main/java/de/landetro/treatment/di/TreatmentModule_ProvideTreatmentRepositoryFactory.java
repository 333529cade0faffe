/*
 * Supplies TreatmentRepository to Dagger by taking a TreatmentRepositoryImpl from its provider and
 * handing it to TreatmentModule.provideTreatmentRepository, which exposes it under the interface
 * type. get resolves the implementation each time it is called, so sharing depends on how that
 * provider is scoped.
 */
package de.landetro.treatment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.treatment.repository.TreatmentRepository;
import de.landetro.treatment.repository.TreatmentRepositoryImpl;

import javax.inject.Provider;

public final class TreatmentModule_ProvideTreatmentRepositoryFactory implements Factory<TreatmentRepository> {
  private final TreatmentModule module;

  private final Provider<TreatmentRepositoryImpl> repositoryProvider;

  public TreatmentModule_ProvideTreatmentRepositoryFactory(TreatmentModule module,
      Provider<TreatmentRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TreatmentRepository get() {
    return provideTreatmentRepository(module, repositoryProvider.get());
  }

  public static TreatmentModule_ProvideTreatmentRepositoryFactory create(TreatmentModule module,
      Provider<TreatmentRepositoryImpl> repositoryProvider) {
    return new TreatmentModule_ProvideTreatmentRepositoryFactory(module, repositoryProvider);
  }

  public static TreatmentRepository provideTreatmentRepository(TreatmentModule instance,
      TreatmentRepositoryImpl repository) {
    // A null result from the module method is rejected by checkNotNullFromProvides rather than
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTreatmentRepository(repository));
  }
}
