/*
 * Builds ManageDataPresenter objects from six providers: the user, its auth data, auth features,
 * profile navigation, account deletion and user-data download. The constructor and create only
 * store the providers. Each get call asks every provider for one value, in the order of the
 * presenter's constructor parameters, and hands the values to newInstance. newInstance is the only
 * place here that calls the presenter constructor, so a caller with ready dependencies can build a
 * presenter without any providers.
 */
package de.landetro.profile.managedata.presentation;

import dagger.internal.Factory;

import de.landetro.common.data.User;
import de.landetro.core.data.UserAuth;
import de.landetro.core.data.UserAuthFeatures;
import de.landetro.profile.domain.interceptor.DeleteAccountUseCase;
import de.landetro.profile.domain.interceptor.DownloadUserDataUseCase;
import de.landetro.profile.presentation.navigation.ProfileNavigator;

import javax.inject.Provider;

public final class ManageDataPresenter_Factory implements Factory<ManageDataPresenter> {
  private final Provider<User> userProvider;

  private final Provider<UserAuth> userAuthProvider;

  private final Provider<UserAuthFeatures> authFeaturesProvider;

  private final Provider<ProfileNavigator> navigatorProvider;

  private final Provider<DeleteAccountUseCase> deleteAccountProvider;

  private final Provider<DownloadUserDataUseCase> downloadUserDataProvider;

  /**
   * Nothing is resolved here. Providers are only queried later, when get runs.
   */
  public ManageDataPresenter_Factory(Provider<User> userProvider,
      Provider<UserAuth> userAuthProvider, Provider<UserAuthFeatures> authFeaturesProvider,
      Provider<ProfileNavigator> navigatorProvider,
      Provider<DeleteAccountUseCase> deleteAccountProvider,
      Provider<DownloadUserDataUseCase> downloadUserDataProvider) {
    this.userProvider = userProvider;
    this.userAuthProvider = userAuthProvider;
    this.authFeaturesProvider = authFeaturesProvider;
    this.navigatorProvider = navigatorProvider;
    this.deleteAccountProvider = deleteAccountProvider;
    this.downloadUserDataProvider = downloadUserDataProvider;
  }

  @Override
  public ManageDataPresenter get() {
    // Each provider is queried once per call, left to right. If any provider throws, the later
    // ones are not asked and no presenter is built. Every call returns a new presenter object.
    return newInstance(userProvider.get(), userAuthProvider.get(), authFeaturesProvider.get(), navigatorProvider.get(), deleteAccountProvider.get(), downloadUserDataProvider.get());
  }

  /**
   * Same result as calling the constructor, offered as a static entry point.
   */
  public static ManageDataPresenter_Factory create(Provider<User> userProvider,
      Provider<UserAuth> userAuthProvider, Provider<UserAuthFeatures> authFeaturesProvider,
      Provider<ProfileNavigator> navigatorProvider,
      Provider<DeleteAccountUseCase> deleteAccountProvider,
      Provider<DownloadUserDataUseCase> downloadUserDataProvider) {
    return new ManageDataPresenter_Factory(userProvider, userAuthProvider, authFeaturesProvider, navigatorProvider, deleteAccountProvider, downloadUserDataProvider);
  }

  /**
   * Takes already-resolved dependencies and passes them unchanged, in the same order, to the
   * presenter constructor.
   */
  public static ManageDataPresenter newInstance(User user, UserAuth userAuth,
      UserAuthFeatures authFeatures, ProfileNavigator navigator, DeleteAccountUseCase dauc,
      DownloadUserDataUseCase duduc) {
    return new ManageDataPresenter(user, userAuth, authFeatures, navigator, dauc, duduc);
  }
}
