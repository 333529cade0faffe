/*
 * Injects a LinkNavigator into a ConsentDialog. injectMembers fetches the navigator from the
 * stored provider and writes it to the dialog's navigator field through the static setter.
 */
package de.landetro.android.feature.main.legal;

import dagger.MembersInjector;

import de.landetro.common.view.LinkNavigator;

import javax.inject.Provider;

public final class ConsentDialog_MembersInjector implements MembersInjector<ConsentDialog> {
  private final Provider<LinkNavigator> navigatorProvider;

  public ConsentDialog_MembersInjector(Provider<LinkNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ConsentDialog> create(Provider<LinkNavigator> navigatorProvider) {
    return new ConsentDialog_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ConsentDialog instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Assigns the field directly without a null check, so the field must be reachable from this
   * package.
   */
  public static void injectNavigator(ConsentDialog instance, LinkNavigator navigator) {
    instance.navigator = navigator;
  }
}
