/*
 * Dagger factory for UserAuth: create() stores an AuthManager provider, and each get() fetches one
 * and passes it to newInstance(), which calls the UserAuth constructor.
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
public final class UserAuth_Factory implements Factory<UserAuth> {
  private final Provider<AuthManager> authManagerProvider;

  public UserAuth_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public UserAuth get() {
    return newInstance(authManagerProvider.get());
  }

  // Returns a new factory on each call; nothing is cached here.
  public static UserAuth_Factory create(Provider<AuthManager> authManagerProvider) {
    return new UserAuth_Factory(authManagerProvider);
  }

  public static UserAuth newInstance(AuthManager authManager) {
    return new UserAuth(authManager);
  }
}
