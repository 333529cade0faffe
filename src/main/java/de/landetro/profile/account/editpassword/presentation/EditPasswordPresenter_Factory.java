/*
 * Builds EditPasswordPresenter objects by passing a ChangePasswordUseCase from a provider to the
 * presenter's constructor. get resolves the provider and delegates to the static newInstance.
 */
package de.landetro.profile.account.editpassword.presentation;

import dagger.internal.Factory;

import de.landetro.profile.domain.interceptor.ChangePasswordUseCase;

import javax.inject.Provider;

public final class EditPasswordPresenter_Factory implements Factory<EditPasswordPresenter> {
  private final Provider<ChangePasswordUseCase> changePasswordProvider;

  public EditPasswordPresenter_Factory(Provider<ChangePasswordUseCase> changePasswordProvider) {
    this.changePasswordProvider = changePasswordProvider;
  }

  @Override
  public EditPasswordPresenter get() {
    // The use case is fetched anew on every call, and each call constructs a separate presenter.
    return newInstance(changePasswordProvider.get());
  }

  public static EditPasswordPresenter_Factory create(
      Provider<ChangePasswordUseCase> changePasswordProvider) {
    return new EditPasswordPresenter_Factory(changePasswordProvider);
  }

  /**
   * Lets a caller that already has a ChangePasswordUseCase build a presenter directly. The result
   * is not null-checked.
   */
  public static EditPasswordPresenter newInstance(ChangePasswordUseCase changePassword) {
    return new EditPasswordPresenter(changePassword);
  }
}
