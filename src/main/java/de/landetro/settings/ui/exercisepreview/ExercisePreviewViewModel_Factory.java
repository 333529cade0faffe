/*
 * Creates ExercisePreviewViewModel instances backed by a SettingsRepository. get() resolves the
 * repository provider and passes the result to newInstance, which calls the constructor. create()
 * and the constructor only store the provider.
 */
package de.landetro.settings.ui.exercisepreview;

import dagger.internal.Factory;

import de.landetro.settings.repository.SettingsRepository;

import javax.inject.Provider;

public final class ExercisePreviewViewModel_Factory implements Factory<ExercisePreviewViewModel> {
  private final Provider<SettingsRepository> repositoryProvider;

  public ExercisePreviewViewModel_Factory(Provider<SettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExercisePreviewViewModel get() {
    // A new view model is built on every call, and the repository is fetched from the provider
    // each time.
    return newInstance(repositoryProvider.get());
  }

  public static ExercisePreviewViewModel_Factory create(
      Provider<SettingsRepository> repositoryProvider) {
    return new ExercisePreviewViewModel_Factory(repositoryProvider);
  }

  public static ExercisePreviewViewModel newInstance(SettingsRepository repository) {
    return new ExercisePreviewViewModel(repository);
  }
}
