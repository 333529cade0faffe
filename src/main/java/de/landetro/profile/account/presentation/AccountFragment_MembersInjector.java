/*
 * Sets the presenter field of an AccountFragment. injectMembers asks the held provider for a
 * presenter at call time and passes it to the static injectPresenter. A caller can also call
 * injectPresenter directly with a presenter it already has.
 */
package de.landetro.profile.account.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<AccountPresenter> presenterProvider;

  public AccountFragment_MembersInjector(Provider<AccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<AccountPresenter> presenterProvider) {
    return new AccountFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AccountFragment instance, AccountPresenter presenter) {
    // The field is written directly rather than through a setter, so it cannot be private to
    // AccountFragment.
    instance.presenter = presenter;
  }
}
