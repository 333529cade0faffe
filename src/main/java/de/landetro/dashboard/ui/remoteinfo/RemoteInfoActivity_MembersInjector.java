/*
 * Injects a RemoteInfoActivity with a UserFeatures and a LinkNavigator, each taken from its own
 * provider when injectMembers runs. The user features are set through
 * BaseActivity_MembersInjector.injectUserFeatures. The link navigator is assigned by this class's
 * static injectLinkNavigator, which callers can also invoke directly.
 */
package de.landetro.dashboard.ui.remoteinfo;

import dagger.MembersInjector;

import de.landetro.common.data.UserFeatures;
import de.landetro.common.view.BaseActivity_MembersInjector;
import de.landetro.common.view.LinkNavigator;

import javax.inject.Provider;

public final class RemoteInfoActivity_MembersInjector implements MembersInjector<RemoteInfoActivity> {
  private final Provider<UserFeatures> userFeaturesProvider;

  private final Provider<LinkNavigator> linkNavigatorProvider;

  public RemoteInfoActivity_MembersInjector(Provider<UserFeatures> userFeaturesProvider,
      Provider<LinkNavigator> linkNavigatorProvider) {
    this.userFeaturesProvider = userFeaturesProvider;
    this.linkNavigatorProvider = linkNavigatorProvider;
  }

  public static MembersInjector<RemoteInfoActivity> create(
      Provider<UserFeatures> userFeaturesProvider,
      Provider<LinkNavigator> linkNavigatorProvider) {
    return new RemoteInfoActivity_MembersInjector(userFeaturesProvider, linkNavigatorProvider);
  }

  @Override
  public void injectMembers(RemoteInfoActivity instance) {
    // Base-class members are injected before this class's own, and both values are requested from
    // their providers again on every injectMembers call.
    BaseActivity_MembersInjector.injectUserFeatures(instance, userFeaturesProvider.get());
    injectLinkNavigator(instance, linkNavigatorProvider.get());
  }

  public static void injectLinkNavigator(RemoteInfoActivity instance,
      LinkNavigator linkNavigator) {
    instance.linkNavigator = linkNavigator;
  }
}
