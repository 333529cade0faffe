/*
 * Fills a ManageDataFragment's presenter field. injectMembers asks the held provider for a
 * presenter on each call and passes it to the static injectPresenter. Callers that already hold a
 * presenter can call injectPresenter directly.
 */
package de.landetro.profile.managedata.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageDataFragment_MembersInjector implements MembersInjector<ManageDataFragment> {
  private final Provider<ManageDataPresenter> presenterProvider;

  public ManageDataFragment_MembersInjector(Provider<ManageDataPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManageDataFragment> create(
      Provider<ManageDataPresenter> presenterProvider) {
    return new ManageDataFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ManageDataFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ManageDataFragment instance, ManageDataPresenter presenter) {
    // Plain field write from this package, so the field must be visible here. Any earlier value is
    // overwritten.
    instance.presenter = presenter;
  }
}
