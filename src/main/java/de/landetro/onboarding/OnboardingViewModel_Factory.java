/*
 * Builds OnboardingViewModel objects from eight dependencies: an insight manager, the current
 * User, a FirebaseRemoteConfig, and the authorization, insights, questions, client and common
 * repositories. Each dependency arrives as a Provider and is resolved only when get() runs, once
 * per provider per call. The values are then handed to newInstance, which calls the view model
 * constructor. create builds the factory from providers, just as the public constructor does,
 * while newInstance serves callers that already hold resolved objects.
 */
package de.landetro.onboarding;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import de.landetro.authorization.repository.AuthorizationRepository;
import de.landetro.common.data.User;
import de.landetro.common.repository.CommonRepository;
import de.landetro.core.data.ClientRepository;
import de.landetro.insights.data.InsightManager;
import de.landetro.insights.repository.InsightsRepository;
import de.landetro.gallalix.repository.QuestionsRepository;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<InsightManager> insightManagerProvider;

  private final Provider<User> userProvider;

  /**
   * repositoryProvider supplies the AuthorizationRepository. Its name has no prefix while the
   * other repository providers do, so keep them apart when editing the parameter lists.
   */
  private final Provider<AuthorizationRepository> repositoryProvider;

  private final Provider<FirebaseRemoteConfig> firebaseProvider;

  /**
   * This provider is separate from insightManagerProvider: this one yields the InsightsRepository,
   * the other yields the InsightManager.
   */
  private final Provider<InsightsRepository> insightRepositoryProvider;

  private final Provider<QuestionsRepository> questionsRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public OnboardingViewModel_Factory(Provider<InsightManager> insightManagerProvider,
      Provider<User> userProvider, Provider<AuthorizationRepository> repositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseProvider,
      Provider<InsightsRepository> insightRepositoryProvider,
      Provider<QuestionsRepository> questionsRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.insightManagerProvider = insightManagerProvider;
    this.userProvider = userProvider;
    this.repositoryProvider = repositoryProvider;
    this.firebaseProvider = firebaseProvider;
    this.insightRepositoryProvider = insightRepositoryProvider;
    this.questionsRepositoryProvider = questionsRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Values go in the order of the constructor parameters. Because all eight types differ, a
    // wrong order fails to compile instead of silently swapping arguments. Each call builds a new
    // view model.
    return newInstance(insightManagerProvider.get(), userProvider.get(), repositoryProvider.get(), firebaseProvider.get(), insightRepositoryProvider.get(), questionsRepositoryProvider.get(), clientRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<InsightManager> insightManagerProvider, Provider<User> userProvider,
      Provider<AuthorizationRepository> repositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseProvider,
      Provider<InsightsRepository> insightRepositoryProvider,
      Provider<QuestionsRepository> questionsRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new OnboardingViewModel_Factory(insightManagerProvider, userProvider, repositoryProvider, firebaseProvider, insightRepositoryProvider, questionsRepositoryProvider, clientRepositoryProvider, commonRepositoryProvider);
  }

  /**
   * Takes objects that are already resolved and calls the constructor directly, so no provider is
   * consulted.
   */
  public static OnboardingViewModel newInstance(InsightManager insightManager, User user,
      AuthorizationRepository repository, FirebaseRemoteConfig firebase,
      InsightsRepository insightRepository, QuestionsRepository questionsRepository,
      ClientRepository clientRepository, CommonRepository commonRepository) {
    return new OnboardingViewModel(insightManager, user, repository, firebase, insightRepository, questionsRepository, clientRepository, commonRepository);
  }
}
