/*
 * Supplies ProfileNavigator instances to Dagger's object graph. The graph builds the factory once
 * through create() with six dependency providers. It then calls get(), which resolves each
 * provider and passes the values through newInstance() to the ProfileNavigator constructor.
 * Callers that already hold the dependencies can use newInstance() directly.
 */
package de.landetro.profile.presentation.navigation;

import android.content.Context;

import dagger.internal.Factory;

import de.landetro.common.data.Urls;
import de.landetro.common.data.manager.CommonManager;
import de.landetro.common.data.manager.NotificationsManager;
import de.landetro.common.view.LinkNavigator;
import de.landetro.common.view.ModuleNavigator;

import javax.inject.Provider;

public final class ProfileNavigator_Factory implements Factory<ProfileNavigator> {
  /**
   * Kept as providers so that nothing is resolved until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ModuleNavigator> moduleNavigatorProvider;

  private final Provider<LinkNavigator> navigatorProvider;

  private final Provider<CommonManager> managerProvider;

  private final Provider<NotificationsManager> notificationsManagerProvider;

  private final Provider<Urls> urlsProvider;

  public ProfileNavigator_Factory(Provider<Context> contextProvider,
      Provider<ModuleNavigator> moduleNavigatorProvider,
      Provider<LinkNavigator> navigatorProvider, Provider<CommonManager> managerProvider,
      Provider<NotificationsManager> notificationsManagerProvider, Provider<Urls> urlsProvider) {
    this.contextProvider = contextProvider;
    this.moduleNavigatorProvider = moduleNavigatorProvider;
    this.navigatorProvider = navigatorProvider;
    this.managerProvider = managerProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.urlsProvider = urlsProvider;
  }

  @Override
  public ProfileNavigator get() {
    // No instance is cached here: each call resolves every provider again and constructs a new
    // ProfileNavigator.
    return newInstance(contextProvider.get(), moduleNavigatorProvider.get(), navigatorProvider.get(), managerProvider.get(), notificationsManagerProvider.get(), urlsProvider.get());
  }

  public static ProfileNavigator_Factory create(Provider<Context> contextProvider,
      Provider<ModuleNavigator> moduleNavigatorProvider,
      Provider<LinkNavigator> navigatorProvider, Provider<CommonManager> managerProvider,
      Provider<NotificationsManager> notificationsManagerProvider, Provider<Urls> urlsProvider) {
    return new ProfileNavigator_Factory(contextProvider, moduleNavigatorProvider, navigatorProvider, managerProvider, notificationsManagerProvider, urlsProvider);
  }

  /**
   * Parameter order mirrors the ProfileNavigator constructor; a new dependency must be added here
   * and in the fields, the constructor, create() and get() alike.
   */
  public static ProfileNavigator newInstance(Context context, ModuleNavigator moduleNavigator,
      LinkNavigator navigator, CommonManager manager, NotificationsManager notificationsManager,
      Urls urls) {
    return new ProfileNavigator(context, moduleNavigator, navigator, manager, notificationsManager, urls);
  }
}
