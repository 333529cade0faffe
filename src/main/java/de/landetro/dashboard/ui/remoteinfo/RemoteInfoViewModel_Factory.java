/*
 * Builds RemoteInfoViewModel instances for Dagger from a CommonManager provider. create only
 * stores the provider, so no manager is resolved until get runs. Each get resolves a manager and
 * passes it to newInstance, which constructs a new view model every time.
 */
package de.landetro.dashboard.ui.remoteinfo;

import dagger.internal.Factory;

import de.landetro.common.data.manager.CommonManager;

import javax.inject.Provider;

public final class RemoteInfoViewModel_Factory implements Factory<RemoteInfoViewModel> {
  private final Provider<CommonManager> managerProvider;

  public RemoteInfoViewModel_Factory(Provider<CommonManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public RemoteInfoViewModel get() {
    return newInstance(managerProvider.get());
  }

  public static RemoteInfoViewModel_Factory create(Provider<CommonManager> managerProvider) {
    return new RemoteInfoViewModel_Factory(managerProvider);
  }

  public static RemoteInfoViewModel newInstance(CommonManager manager) {
    return new RemoteInfoViewModel(manager);
  }
}
