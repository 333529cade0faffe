/*
 * Fills the navigator field of a JournalHistoryFragment from a Provider supplied at construction.
 * injectMembers asks the provider for a value on each call and hands it to the static
 * injectNavigator. injectNavigator can also be called directly with a navigator that was obtained
 * elsewhere.
 */
package de.landetro.dashboard.ui.journal;

import dagger.MembersInjector;

import de.landetro.common.view.ModuleNavigator;

import javax.inject.Provider;

public final class JournalHistoryFragment_MembersInjector implements MembersInjector<JournalHistoryFragment> {
  private final Provider<ModuleNavigator> navigatorProvider;

  public JournalHistoryFragment_MembersInjector(Provider<ModuleNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<JournalHistoryFragment> create(
      Provider<ModuleNavigator> navigatorProvider) {
    return new JournalHistoryFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(JournalHistoryFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(JournalHistoryFragment instance,
      ModuleNavigator navigator) {
    instance.navigator = navigator;
  }
}
