/*
 * Checks a voucher code through the store repository and returns the validation model it produces.
 */
package de.landetro.paywall.domain.interceptor

import de.landetro.core.data.UseCase
import de.landetro.paywall.data.ValidateVoucherModel
import de.landetro.paywall.domain.repository.StoreRepository

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class ValidateVoucherUseCase @Inject constructor(private val repository: StoreRepository) :
    UseCase<ValidateVoucherModel, String>() {

    /**
     * The code string goes through as is, with no trimming and no empty check, so blank input
     * reaches the repository.
     */
    override fun buildUseCaseObservable(params: String): Observable<ValidateVoucherModel> =
        repository.voucherValidation(params)

}
