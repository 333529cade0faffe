/*
 * Sets a ProfileFragment's presenter field. injectMembers pulls a presenter from the stored
 * provider on every call and passes it to the static injectPresenter. injectPresenter can also be
 * called directly with an existing presenter.
 */
package de.landetro.profile.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfilePresenter> presenterProvider;

  public ProfileFragment_MembersInjector(Provider<ProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfilePresenter> presenterProvider) {
    return new ProfileFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProfileFragment instance, ProfilePresenter presenter) {
    // Writes the field directly, so it must be accessible from this package. Any prior value is
    // overwritten.
    instance.presenter = presenter;
  }
}
