/*
 * Defines the view and presenter pair for the subscription status screen. The presenter requests
 * the state and pushes texts, an optional action button or an error to the view.
 */
package de.landetro.profile.minddocplus

import de.landetro.common.view.BaseContract
import de.landetro.core.data.api.ErrorType

interface MindDocPlusContract {
    interface View : BaseContract.View {
        fun setTitle(title: String)
        fun setDescription(description: String)
        /**
         * Subscription and date text may be null, unlike title and description.
         */
        fun setSubscriptionText(subscriptionText: String?)
        fun setDateText(dateText: String?)
        fun setButton(text: String, click: () -> Unit)
        fun showError(errorType: ErrorType)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun getSubscriptionState()
    }
}
