/*
 * Defines the contract between the redeem-code screen and its presenter. The presenter receives a
 * code through handleCode and then drives the view's button state, error text and input lock.
 */
package de.landetro.paywall.presentation.redeemcode

import de.landetro.common.view.BaseContract
import de.landetro.common.view.widget.ButtonState
import de.landetro.paywall.data.ValidateVoucherModel

interface RedeemCodeContract {

    interface View : BaseContract.View {

        fun handleState(state: ButtonState)

        /**
         * Takes a string resource id, not literal text.
         */
        fun showError(message: Int)

        fun hideError()

        fun finish(products : ValidateVoucherModel)

        fun lockInput()

        fun unlockInput()
    }

    interface Presenter : BaseContract.Presenter<View> {

        fun handleCode(code: String)
    }
}
