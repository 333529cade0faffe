/*
 * Validates a voucher code and shows the outcome on the redeem screen. handleCode clears any
 * error, shows the loading state and locks input before it runs the use case with an inner
 * observer. A result goes to view.finish. An error is logged, turned into a message, and the
 * button and input are restored. An Espresso idling counter goes up once per request and comes
 * down on completion or error, so UI tests wait for validation. setView must be called before
 * handleCode, because view is lateinit.
 */
package de.landetro.paywall.presentation.redeemcode

import de.landetro.common.utils.EspressoIdlingResource
import de.landetro.common.view.widget.ButtonState
import de.landetro.core.data.api.exception.ClientError
import de.landetro.core.data.api.exception.ClientErrorException
import de.landetro.paywall.R
import de.landetro.paywall.data.ValidateVoucherModel
import de.landetro.paywall.domain.interceptor.ValidateVoucherUseCase
import io.reactivex.rxjava3.observers.DisposableObserver
import javax.inject.Inject
import timber.log.Timber

class RedeemCodePresenter @Inject constructor(private val validateVoucher: ValidateVoucherUseCase) :
    RedeemCodeContract.Presenter {

    private lateinit var view: RedeemCodeContract.View

    override fun setView(view: RedeemCodeContract.View) {
        this.view = view
    }

    override fun pause() {
    }

    override fun resume() {
    }

    /**
     * Disposes the validation use case when the presenter is destroyed.
     */
    override fun destroy() {
        validateVoucher.dispose()
    }


    override fun handleCode(code: String) {
        EspressoIdlingResource.increment("handle code")

        view.hideError()
        view.handleState(ButtonState.Loading)
        view.lockInput()
        validateVoucher.execute(ValidateVoucherObserver(), code)
    }

    private fun handleError(e: Throwable) {
        Timber.e(e)
        view.showError(errorMessage(e))
        view.handleState(ButtonState.Enabled)
        view.unlockInput()
        EspressoIdlingResource.decrement("validate code error")
    }


    /**
     * Only a ClientErrorException whose error is VoucherCodeExpired gets the expired message.
     * Every other throwable gets the invalid-code message.
     */
    private fun errorMessage(e: Throwable): Int {
        return if (e is ClientErrorException) {
            if (e.error is ClientError.VoucherCodeExpired) {
                R.string.subscription_redemption_code_error_expired
            } else {
                R.string.subscription_redemption_code_error_invalid
            }
        } else {
            R.string.subscription_redemption_code_error_invalid
        }
    }



    private inner class ValidateVoucherObserver :
        DisposableObserver<ValidateVoucherModel>() {
        /**
         * The success path never restores the button or input, so finish is the last thing the
         * view is told.
         */
        override fun onNext(response: ValidateVoucherModel) {
            view.finish(response)
        }

        override fun onError(e: Throwable) {
            handleError(e)
        }

        override fun onComplete() {
            EspressoIdlingResource.decrement("validate code success")
        }
    }
}
