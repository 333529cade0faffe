/*
 * Lets Dagger create UserAuthFeatures objects, each wrapping the AuthManager obtained from the
 * provider when get() runs; newInstance() builds one from an AuthManager the caller already has.
 */
package de.landetro.core.data;

import dagger.internal.Factory;

import de.landetro.core.data.manager.AuthManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserAuthFeatures_Factory implements Factory<UserAuthFeatures> {
  private final Provider<AuthManager> authManagerProvider;

  public UserAuthFeatures_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public UserAuthFeatures get() {
    // A new UserAuthFeatures is built on every call, even if the provider hands back the same
    // AuthManager.
    return newInstance(authManagerProvider.get());
  }

  public static UserAuthFeatures_Factory create(Provider<AuthManager> authManagerProvider) {
    return new UserAuthFeatures_Factory(authManagerProvider);
  }

  public static UserAuthFeatures newInstance(AuthManager authManager) {
    return new UserAuthFeatures(authManager);
  }
}
