/*
 * Constructs User objects from a CommonManager and a NotificationsManager. get resolves both
 * through their providers and forwards them to newInstance, while create wraps the providers in a
 * new factory. The factory keeps no state beyond the two providers, so each get returns a
 * separately constructed User.
 */
package de.landetro.common.data;

import dagger.internal.Factory;

import de.landetro.common.data.manager.CommonManager;
import de.landetro.common.data.manager.NotificationsManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class User_Factory implements Factory<User> {
  private final Provider<CommonManager> managerProvider;

  private final Provider<NotificationsManager> notificationsManagerProvider;

  public User_Factory(Provider<CommonManager> managerProvider,
      Provider<NotificationsManager> notificationsManagerProvider) {
    this.managerProvider = managerProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
  }

  @Override
  public User get() {
    // Providers are resolved in constructor order, CommonManager first, so any side effects of
    // building them happen in that order.
    return newInstance(managerProvider.get(), notificationsManagerProvider.get());
  }

  public static User_Factory create(Provider<CommonManager> managerProvider,
      Provider<NotificationsManager> notificationsManagerProvider) {
    return new User_Factory(managerProvider, notificationsManagerProvider);
  }

  public static User newInstance(CommonManager manager, NotificationsManager notificationsManager) {
    return new User(manager, notificationsManager);
  }
}
