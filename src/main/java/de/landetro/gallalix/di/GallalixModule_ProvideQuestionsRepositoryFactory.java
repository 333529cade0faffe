/*
 * Turns a QuestionsRepositoryImpl into the QuestionsRepository binding by passing it through the
 * module's provideQuestionsRepository method. On each call, get() resolves the implementation from
 * its provider and hands it to the static helper. Callers that already hold an instance can use
 * that helper directly.
 */
package de.landetro.gallalix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.gallalix.repository.QuestionsRepository;
import de.landetro.gallalix.repository.QuestionsRepositoryImpl;

import javax.inject.Provider;

public final class GallalixModule_ProvideQuestionsRepositoryFactory implements Factory<QuestionsRepository> {
  private final GallalixModule module;

  private final Provider<QuestionsRepositoryImpl> repositoryProvider;

  public GallalixModule_ProvideQuestionsRepositoryFactory(GallalixModule module,
      Provider<QuestionsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QuestionsRepository get() {
    return provideQuestionsRepository(module, repositoryProvider.get());
  }

  public static GallalixModule_ProvideQuestionsRepositoryFactory create(
      GallalixModule module, Provider<QuestionsRepositoryImpl> repositoryProvider) {
    return new GallalixModule_ProvideQuestionsRepositoryFactory(module, repositoryProvider);
  }

  public static QuestionsRepository provideQuestionsRepository(GallalixModule instance,
      QuestionsRepositoryImpl repository) {
    // A null from the module method throws here instead of being injected as the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideQuestionsRepository(repository));
  }
}
