/*
 * Fills the two navigator fields of an AdditionalInfoFragment. injectMembers asks the
 * ProfileNavigator provider first and the LinkNavigator provider second, then writes each value
 * through its own static setter. Both providers are asked again on every injection. The static
 * setters let a single field be set alone, for example with a test double.
 */
package de.landetro.profile.info.presentation;

import dagger.MembersInjector;

import de.landetro.common.view.LinkNavigator;
import de.landetro.profile.presentation.navigation.ProfileNavigator;

import javax.inject.Provider;

public final class AdditionalInfoFragment_MembersInjector implements MembersInjector<AdditionalInfoFragment> {
  private final Provider<ProfileNavigator> profileNavigatorProvider;

  private final Provider<LinkNavigator> linkNavigatorProvider;

  public AdditionalInfoFragment_MembersInjector(Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<LinkNavigator> linkNavigatorProvider) {
    this.profileNavigatorProvider = profileNavigatorProvider;
    this.linkNavigatorProvider = linkNavigatorProvider;
  }

  public static MembersInjector<AdditionalInfoFragment> create(
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<LinkNavigator> linkNavigatorProvider) {
    return new AdditionalInfoFragment_MembersInjector(profileNavigatorProvider, linkNavigatorProvider);
  }

  @Override
  public void injectMembers(AdditionalInfoFragment instance) {
    injectProfileNavigator(instance, profileNavigatorProvider.get());
    injectLinkNavigator(instance, linkNavigatorProvider.get());
  }

  public static void injectProfileNavigator(AdditionalInfoFragment instance,
      ProfileNavigator profileNavigator) {
    // Direct field writes here and below, so both fields must stay non-private and reachable from
    // this package.
    instance.profileNavigator = profileNavigator;
  }

  public static void injectLinkNavigator(AdditionalInfoFragment instance,
      LinkNavigator linkNavigator) {
    instance.linkNavigator = linkNavigator;
  }
}
