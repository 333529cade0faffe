/*
 * Builds MainPresenter objects from nine providers: the user, its features, remote config, a
 * Firebase manager, link navigation, billing and three use cases. The constructor and create only
 * keep the providers. get pulls one value from each, in constructor-argument order, and passes
 * them to newInstance, the single place that calls the MainPresenter constructor. Whether two
 * presenters share a dependency depends only on how each provider is scoped, since get asks every
 * provider anew on each call.
 */
package de.landetro.android.feature.main.presentation;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import de.landetro.android.feature.main.domain.interactor.CheckSecurityUseCase;
import de.landetro.android.feature.main.domain.interactor.SyncUserUseCase;
import de.landetro.android.feature.main.domain.interactor.UniversalLinkUseCase;
import de.landetro.common.data.User;
import de.landetro.common.data.UserFeatures;
import de.landetro.common.data.manager.FirebaseManager;
import de.landetro.common.view.LinkNavigator;
import de.landetro.paywall.domain.repository.BillingRepository;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<User> userProvider;

  private final Provider<UserFeatures> featuresProvider;

  private final Provider<FirebaseRemoteConfig> firebaseProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<LinkNavigator> navigatorProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<SyncUserUseCase> syncUserProvider;

  private final Provider<CheckSecurityUseCase> checkSecurityProvider;

  private final Provider<UniversalLinkUseCase> universalLinkProvider;

  public MainPresenter_Factory(Provider<User> userProvider,
      Provider<UserFeatures> featuresProvider, Provider<FirebaseRemoteConfig> firebaseProvider,
      Provider<FirebaseManager> firebaseManagerProvider, Provider<LinkNavigator> navigatorProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<SyncUserUseCase> syncUserProvider,
      Provider<CheckSecurityUseCase> checkSecurityProvider,
      Provider<UniversalLinkUseCase> universalLinkProvider) {
    this.userProvider = userProvider;
    this.featuresProvider = featuresProvider;
    this.firebaseProvider = firebaseProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.syncUserProvider = syncUserProvider;
    this.checkSecurityProvider = checkSecurityProvider;
    this.universalLinkProvider = universalLinkProvider;
  }

  /**
   * Each call yields a new MainPresenter. If a provider throws, construction stops before the
   * presenter exists, and providers later in the list are not asked.
   */
  @Override
  public MainPresenter get() {
    return newInstance(userProvider.get(), featuresProvider.get(), firebaseProvider.get(), firebaseManagerProvider.get(), navigatorProvider.get(), billingRepositoryProvider.get(), syncUserProvider.get(), checkSecurityProvider.get(), universalLinkProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, so callers can obtain the factory without
   * using new.
   */
  public static MainPresenter_Factory create(Provider<User> userProvider,
      Provider<UserFeatures> featuresProvider, Provider<FirebaseRemoteConfig> firebaseProvider,
      Provider<FirebaseManager> firebaseManagerProvider, Provider<LinkNavigator> navigatorProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<SyncUserUseCase> syncUserProvider,
      Provider<CheckSecurityUseCase> checkSecurityProvider,
      Provider<UniversalLinkUseCase> universalLinkProvider) {
    return new MainPresenter_Factory(userProvider, featuresProvider, firebaseProvider, firebaseManagerProvider, navigatorProvider, billingRepositoryProvider, syncUserProvider, checkSecurityProvider, universalLinkProvider);
  }

  /**
   * Builds a presenter from values the caller already holds, with no providers involved. The nine
   * parameters are passed through by position, so their order must match the MainPresenter
   * constructor.
   */
  public static MainPresenter newInstance(User user, UserFeatures features,
      FirebaseRemoteConfig firebase, FirebaseManager firebaseManager, LinkNavigator navigator,
      BillingRepository billingRepository, SyncUserUseCase syncUserUseCase,
      CheckSecurityUseCase checkSecurityUseCase, UniversalLinkUseCase universalLinkUseCase) {
    return new MainPresenter(user, features, firebase, firebaseManager, navigator, billingRepository, syncUserUseCase, checkSecurityUseCase, universalLinkUseCase);
  }
}
