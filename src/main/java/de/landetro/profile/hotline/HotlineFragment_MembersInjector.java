/*
 * Fills the presenter field of a HotlineFragment: injectMembers asks the provider for a
 * HotlinePresenter and sets it through injectPresenter.
 */
package de.landetro.profile.hotline;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotlineFragment_MembersInjector implements MembersInjector<HotlineFragment> {
  private final Provider<HotlinePresenter> presenterProvider;

  public HotlineFragment_MembersInjector(Provider<HotlinePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HotlineFragment> create(
      Provider<HotlinePresenter> presenterProvider) {
    return new HotlineFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HotlineFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HotlineFragment instance, HotlinePresenter presenter) {
    // Direct field write, so presenter must not be private in HotlineFragment.
    instance.presenter = presenter;
  }
}
