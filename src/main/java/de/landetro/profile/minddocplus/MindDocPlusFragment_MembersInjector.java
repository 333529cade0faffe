/*
 * Fills a MindDocPlusFragment's presenter field. injectMembers gets a presenter from the stored
 * provider on each call and delegates to the static injectPresenter. Callers that already hold a
 * presenter can use injectPresenter directly.
 */
package de.landetro.profile.minddocplus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MindDocPlusFragment_MembersInjector implements MembersInjector<MindDocPlusFragment> {
  private final Provider<MindDocPlusPresenter> presenterProvider;

  public MindDocPlusFragment_MembersInjector(Provider<MindDocPlusPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MindDocPlusFragment> create(
      Provider<MindDocPlusPresenter> presenterProvider) {
    return new MindDocPlusFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MindDocPlusFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MindDocPlusFragment instance,
      MindDocPlusPresenter presenter) {
    // Direct field assignment from this package, so the field must be visible here. A previously
    // set presenter is replaced.
    instance.presenter = presenter;
  }
}
