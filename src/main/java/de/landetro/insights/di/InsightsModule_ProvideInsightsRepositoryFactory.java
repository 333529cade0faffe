/*
 * Resolves InsightsRepository by getting an InsightsRepositoryImpl from its provider and passing
 * it to the module's provideInsightsRepository. The interface binding is therefore whatever that
 * method returns for the implementation.
 */
package de.landetro.insights.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.insights.repository.InsightsRepository;
import de.landetro.insights.repository.InsightsRepositoryImpl;

import javax.inject.Provider;

public final class InsightsModule_ProvideInsightsRepositoryFactory implements Factory<InsightsRepository> {
  private final InsightsModule module;

  private final Provider<InsightsRepositoryImpl> repositoryProvider;

  public InsightsModule_ProvideInsightsRepositoryFactory(InsightsModule module,
      Provider<InsightsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InsightsRepository get() {
    // Each call pulls a value from repositoryProvider again; whether that is a new object depends
    // on that provider.
    return provideInsightsRepository(module, repositoryProvider.get());
  }

  public static InsightsModule_ProvideInsightsRepositoryFactory create(InsightsModule module,
      Provider<InsightsRepositoryImpl> repositoryProvider) {
    return new InsightsModule_ProvideInsightsRepositoryFactory(module, repositoryProvider);
  }

  public static InsightsRepository provideInsightsRepository(InsightsModule instance,
      InsightsRepositoryImpl repository) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideInsightsRepository(repository));
  }
}
