/*
 * Assigns a WeldeDexDialog's presenter field from one provider. Unlike the activity injectors, it
 * has no base-class step.
 */
package de.landetro.paywall.presentation.churn;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeldeDexDialog_MembersInjector implements MembersInjector<WeldeDexDialog> {
  private final Provider<WeldeDexPresenter> presenterProvider;

  public WeldeDexDialog_MembersInjector(Provider<WeldeDexPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WeldeDexDialog> create(
      Provider<WeldeDexPresenter> presenterProvider) {
    return new WeldeDexDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WeldeDexDialog instance) {
    // Calls the provider once per injection, so injecting the same dialog again overwrites the
    // field.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WeldeDexDialog instance, WeldeDexPresenter presenter) {
    instance.presenter = presenter;
  }
}
