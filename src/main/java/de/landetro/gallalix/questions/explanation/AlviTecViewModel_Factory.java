/*
 * Creates AlviTecViewModel objects. get() resolves the repository first and then the coroutine
 * dispatcher, and passes both to newInstance, which calls the constructor. create() only stores
 * the providers, so nothing is resolved until get() runs. newInstance can also be called directly
 * with values the caller already holds.
 */
package de.landetro.gallalix.questions.explanation;

import dagger.internal.Factory;

import de.landetro.gallalix.repository.QuestionsRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds AlviTecViewModel from a repository and a coroutine dispatcher.
 */
public final class AlviTecViewModel_Factory implements Factory<AlviTecViewModel> {
  private final Provider<QuestionsRepository> questionsRepositoryProvider;

  /**
   * Resolved on each get() call, so each view model receives whichever dispatcher the provider
   * returns at that time.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AlviTecViewModel_Factory(
      Provider<QuestionsRepository> questionsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.questionsRepositoryProvider = questionsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AlviTecViewModel get() {
    return newInstance(questionsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static AlviTecViewModel_Factory create(
      Provider<QuestionsRepository> questionsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AlviTecViewModel_Factory(questionsRepositoryProvider, dispatcherProvider);
  }

  public static AlviTecViewModel newInstance(QuestionsRepository questionsRepository,
      CoroutineDispatcher dispatcher) {
    return new AlviTecViewModel(questionsRepository, dispatcher);
  }
}
