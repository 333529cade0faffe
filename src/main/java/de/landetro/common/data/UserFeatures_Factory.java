/*
 * Dagger factory for UserFeatures. Every get call asks the CommonManager provider for an instance
 * and constructs a new UserFeatures around it. The static newInstance lets callers that already
 * hold a CommonManager skip the provider.
 */
package de.landetro.common.data;

import dagger.internal.Factory;

import de.landetro.common.data.manager.CommonManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserFeatures_Factory implements Factory<UserFeatures> {
  private final Provider<CommonManager> managerProvider;

  public UserFeatures_Factory(Provider<CommonManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public UserFeatures get() {
    return newInstance(managerProvider.get());
  }

  public static UserFeatures_Factory create(Provider<CommonManager> managerProvider) {
    return new UserFeatures_Factory(managerProvider);
  }

  public static UserFeatures newInstance(CommonManager manager) {
    return new UserFeatures(manager);
  }
}
