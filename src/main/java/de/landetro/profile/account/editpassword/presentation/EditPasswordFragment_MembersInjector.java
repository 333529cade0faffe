/*
 * Assigns an EditPasswordPresenter, taken from a provider, to the presenter field of an existing
 * EditPasswordFragment. injectMembers resolves the provider once per call and delegates to the
 * static injectPresenter.
 */
package de.landetro.profile.account.editpassword.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPasswordFragment_MembersInjector implements MembersInjector<EditPasswordFragment> {
  private final Provider<EditPasswordPresenter> presenterProvider;

  public EditPasswordFragment_MembersInjector(Provider<EditPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditPasswordFragment> create(
      Provider<EditPasswordPresenter> presenterProvider) {
    return new EditPasswordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditPasswordFragment instance) {
    // Calling this again replaces the fragment's presenter with whatever the provider returns
    // then, which may be a new instance if the binding is unscoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditPasswordFragment instance,
      EditPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
