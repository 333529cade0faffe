/*
 * Creates GallalixViewModel objects. get() asks each provider for its value, User first and then
 * QuestionsRepository, and passes both to newInstance, which calls the constructor. The static
 * newInstance also lets callers build the view model from values they already hold, without the
 * providers.
 */
package de.landetro.gallalix.gallalix;

import dagger.internal.Factory;

import de.landetro.common.data.User;
import de.landetro.gallalix.repository.QuestionsRepository;

import javax.inject.Provider;

/**
 * Builds GallalixViewModel from a User and a QuestionsRepository.
 */
public final class GallalixViewModel_Factory implements Factory<GallalixViewModel> {
  /**
   * Queried on every get() call, so each new view model receives whatever User the provider
   * returns at that moment.
   */
  private final Provider<User> userProvider;

  private final Provider<QuestionsRepository> questionsRepositoryProvider;

  public GallalixViewModel_Factory(Provider<User> userProvider,
      Provider<QuestionsRepository> questionsRepositoryProvider) {
    this.userProvider = userProvider;
    this.questionsRepositoryProvider = questionsRepositoryProvider;
  }

  @Override
  public GallalixViewModel get() {
    return newInstance(userProvider.get(), questionsRepositoryProvider.get());
  }

  public static GallalixViewModel_Factory create(Provider<User> userProvider,
      Provider<QuestionsRepository> questionsRepositoryProvider) {
    return new GallalixViewModel_Factory(userProvider, questionsRepositoryProvider);
  }

  public static GallalixViewModel newInstance(User user,
      QuestionsRepository questionsRepository) {
    return new GallalixViewModel(user, questionsRepository);
  }
}
