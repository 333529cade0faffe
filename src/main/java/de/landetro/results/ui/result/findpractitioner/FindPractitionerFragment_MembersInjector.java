/*
 * Fills two fields of a FindPractitionerFragment: navigator gets a TreatmentNavigator and
 * linkNavigator gets a LinkNavigator. Each value comes from its own provider, which is held from
 * construction.
 */
package de.landetro.results.ui.result.findpractitioner;

import dagger.MembersInjector;

import de.landetro.common.view.LinkNavigator;
import de.landetro.treatment.navigation.TreatmentNavigator;

import javax.inject.Provider;

public final class FindPractitionerFragment_MembersInjector implements MembersInjector<FindPractitionerFragment> {
  private final Provider<TreatmentNavigator> navigatorProvider;

  private final Provider<LinkNavigator> linkNavigatorProvider;

  public FindPractitionerFragment_MembersInjector(
      Provider<TreatmentNavigator> navigatorProvider,
      Provider<LinkNavigator> linkNavigatorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.linkNavigatorProvider = linkNavigatorProvider;
  }

  public static MembersInjector<FindPractitionerFragment> create(
      Provider<TreatmentNavigator> navigatorProvider,
      Provider<LinkNavigator> linkNavigatorProvider) {
    return new FindPractitionerFragment_MembersInjector(navigatorProvider, linkNavigatorProvider);
  }

  /**
   * Sets navigator first, then linkNavigator, calling each provider once per injection; if the
   * second provider fails, navigator is already set and linkNavigator is not.
   */
  @Override
  public void injectMembers(FindPractitionerFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectLinkNavigator(instance, linkNavigatorProvider.get());
  }

  /**
   * Assigns the field directly, so it must not be private in FindPractitionerFragment; the static
   * form lets a caller inject this one field alone.
   */
  public static void injectNavigator(FindPractitionerFragment instance,
      TreatmentNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectLinkNavigator(FindPractitionerFragment instance,
      LinkNavigator linkNavigator) {
    instance.linkNavigator = linkNavigator;
  }
}
