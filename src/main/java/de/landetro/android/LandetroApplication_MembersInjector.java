/*
 * Fills the fields of a LandetroApplication from an AuthManager provider and a CommonManager
 * provider. injectMembers sets the auth manager by delegating to
 * CommonApplication_MembersInjector.injectAuthManager, so that method's parameter type must accept
 * a LandetroApplication. It then sets manager through the local static setter. Each provider's
 * get() is called once per injectMembers call.
 */
package de.landetro.android;

import dagger.MembersInjector;

import de.landetro.common.CommonApplication_MembersInjector;
import de.landetro.common.data.manager.CommonManager;
import de.landetro.core.data.manager.AuthManager;
import de.landetro.core.data.storage.Storage;

import javax.inject.Provider;

public final class LandetroApplication_MembersInjector implements MembersInjector<LandetroApplication> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<CommonManager> managerProvider;

  public LandetroApplication_MembersInjector(Provider<AuthManager> authManagerProvider,
      Provider<CommonManager> managerProvider) {
    this.authManagerProvider = authManagerProvider;
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<LandetroApplication> create(
      Provider<AuthManager> authManagerProvider, Provider<CommonManager> managerProvider) {
    return new LandetroApplication_MembersInjector(authManagerProvider, managerProvider);
  }

  @Override
  public void injectMembers(LandetroApplication instance) {
    // The auth manager is set before the manager, and each is read from its provider at the moment
    // of the call.
    CommonApplication_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    injectManager(instance, managerProvider.get());
  }

  /**
   * Writes the field directly, so manager must be reachable from this package.
   */
  public static void injectManager(LandetroApplication instance, CommonManager manager) {
    instance.manager = manager;
  }

  public static void injectStorage(LandetroApplication instance, Storage storage) {
    instance.storage = storage;
  }
}
