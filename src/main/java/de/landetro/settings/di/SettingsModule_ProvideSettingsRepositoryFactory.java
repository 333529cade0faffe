/*
 * Exposes a SettingsRepository binding by asking the settings module to turn a concrete
 * SettingsRepositoryImpl into the SettingsRepository type. On each get() it first obtains the impl
 * from its provider and then passes it through provideSettingsRepository. That helper calls the
 * module and rejects a null return.
 */
package de.landetro.settings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.settings.repository.SettingsRepository;
import de.landetro.settings.repository.SettingsRepositoryImpl;

import javax.inject.Provider;

public final class SettingsModule_ProvideSettingsRepositoryFactory implements Factory<SettingsRepository> {
  private final SettingsModule module;

  private final Provider<SettingsRepositoryImpl> repositoryProvider;

  public SettingsModule_ProvideSettingsRepositoryFactory(SettingsModule module,
      Provider<SettingsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingsRepository get() {
    return provideSettingsRepository(module, repositoryProvider.get());
  }

  public static SettingsModule_ProvideSettingsRepositoryFactory create(SettingsModule module,
      Provider<SettingsRepositoryImpl> repositoryProvider) {
    return new SettingsModule_ProvideSettingsRepositoryFactory(module, repositoryProvider);
  }

  public static SettingsRepository provideSettingsRepository(SettingsModule instance,
      SettingsRepositoryImpl repository) {
    // Consumers that ask for SettingsRepository receive whatever the module returns for the given
    // impl. A null return throws a NullPointerException here instead of reaching those consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsRepository(repository));
  }
}
