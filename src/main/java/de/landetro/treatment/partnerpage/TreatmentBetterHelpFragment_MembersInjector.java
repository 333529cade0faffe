/*
 * Fills the partner-page fragment's linkNavigator field. create wraps a provider once, and
 * injectMembers asks that provider for a value each time a fragment is injected and passes it to
 * the static injectLinkNavigator, which writes the field.
 */
package de.landetro.treatment.partnerpage;

import dagger.MembersInjector;

import de.landetro.common.view.LinkNavigator;

import javax.inject.Provider;

public final class TreatmentBetterHelpFragment_MembersInjector implements MembersInjector<TreatmentBetterHelpFragment> {
  private final Provider<LinkNavigator> linkNavigatorProvider;

  public TreatmentBetterHelpFragment_MembersInjector(
      Provider<LinkNavigator> linkNavigatorProvider) {
    this.linkNavigatorProvider = linkNavigatorProvider;
  }

  public static MembersInjector<TreatmentBetterHelpFragment> create(
      Provider<LinkNavigator> linkNavigatorProvider) {
    return new TreatmentBetterHelpFragment_MembersInjector(linkNavigatorProvider);
  }

  @Override
  public void injectMembers(TreatmentBetterHelpFragment instance) {
    injectLinkNavigator(instance, linkNavigatorProvider.get());
  }

  public static void injectLinkNavigator(TreatmentBetterHelpFragment instance,
      LinkNavigator linkNavigator) {
    // This is a direct assignment, so the field must not be private, and injecting again replaces
    // the earlier navigator.
    instance.linkNavigator = linkNavigator;
  }
}
