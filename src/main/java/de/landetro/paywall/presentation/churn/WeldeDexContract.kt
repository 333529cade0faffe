/*
 * Declares the presenter and view pair for the churn offer screen. The view hands the presenter an
 * offer and forwards list clicks. The presenter answers by pushing list items, a payment-failure
 * popup or a completed purchase back to the view.
 */
package de.landetro.paywall.presentation.churn

import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.IItem
import de.landetro.common.view.BaseContract
import de.landetro.paywall.data.WeldeDex
import de.landetro.paywall.data.ProductType

interface WeldeDexContract {

    interface Presenter : BaseContract.Presenter<View> {

        fun getOffer(offer: WeldeDex)

        /**
         * Returns whether the click was handled; the dialog passes this straight back as the
         * adapter's click result.
         */
        fun itemClick(item: IItem<*>): Boolean
    }

    interface View : BaseContract.View {

        fun setItems(items: List<IItem<out RecyclerView.ViewHolder>>)

        fun showPaymentFailedPopup()

        fun productBought(
            product: ProductType,
            sendMarketingTrackingEvent: Boolean,
            sendFirebaseEvent: Boolean
        )
    }
}
