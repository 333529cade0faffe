/*
 * Builds RedeemCodePresenter instances from a single provider of the voucher-validation use case.
 * get() resolves that provider and passes the value to newInstance, which calls the constructor.
 */
package de.landetro.paywall.presentation.redeemcode;

import dagger.internal.Factory;

import de.landetro.paywall.domain.interceptor.ValidateVoucherUseCase;

import javax.inject.Provider;

public final class RedeemCodePresenter_Factory implements Factory<RedeemCodePresenter> {
  private final Provider<ValidateVoucherUseCase> validateVoucherProvider;

  public RedeemCodePresenter_Factory(Provider<ValidateVoucherUseCase> validateVoucherProvider) {
    this.validateVoucherProvider = validateVoucherProvider;
  }

  @Override
  public RedeemCodePresenter get() {
    // Each call returns a new presenter, even if the provider hands back a shared use case.
    return newInstance(validateVoucherProvider.get());
  }

  public static RedeemCodePresenter_Factory create(
      Provider<ValidateVoucherUseCase> validateVoucherProvider) {
    return new RedeemCodePresenter_Factory(validateVoucherProvider);
  }

  public static RedeemCodePresenter newInstance(ValidateVoucherUseCase validateVoucher) {
    return new RedeemCodePresenter(validateVoucher);
  }
}
