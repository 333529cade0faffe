/*
 * Sets the AuthManager field of a CommonApplication. injectMembers fetches an AuthManager from the
 * provider and passes it to the static injectAuthManager, which wiring code can also call directly
 * with an instance it already holds.
 */
package de.landetro.common;

import dagger.MembersInjector;

import de.landetro.core.data.manager.AuthManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonApplication_MembersInjector implements MembersInjector<CommonApplication> {
  private final Provider<AuthManager> authManagerProvider;

  public CommonApplication_MembersInjector(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<CommonApplication> create(
      Provider<AuthManager> authManagerProvider) {
    return new CommonApplication_MembersInjector(authManagerProvider);
  }

  @Override
  public void injectMembers(CommonApplication instance) {
    // Each call queries the provider again and overwrites the previous field value.
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static void injectAuthManager(CommonApplication instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
