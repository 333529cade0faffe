/*
 * Sets the contract between the pricing screen and its presenter. The view shows product list
 * items, selection, buy-button state and errors, and opens redeem-code entry. The presenter takes
 * list clicks and selections, buy presses and the redeem-code activity result, then drives the
 * view back through these calls.
 */
package de.landetro.paywall.presentation

import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.fastadapter.IItem

import de.landetro.common.view.BaseContract
import de.landetro.paywall.data.ProductType
import de.landetro.paywall.presentation.list.PricingProductInfoItem

interface PricingContract {

    interface View : BaseContract.View {
        fun showNoProductsMessage()
        fun showPaymentFailedPopup()
        fun setButtonText(buttonText: Int)
        fun openRedeemCodeView()
        /**
         * Items share one IItem type, so product rows and other row kinds can sit in one list.
         */
        fun setItems(items: List<IItem<out RecyclerView.ViewHolder>>)
        fun setProductInfoItem(item: PricingProductInfoItem)
        fun handleBuyButton(enabled: Boolean)
        fun selectProduct(index: Int)
        /**
         * The two flags tell the view which tracking to run for the bought product.
         */
        fun productBought(
            product: ProductType,
            marketingTracking: Boolean,
            firebaseTracking: Boolean
        )
    }

    interface Presenter : BaseContract.Presenter<View> {

        /**
         * Gets the raw ActivityResult from the redeem-code screen opened by openRedeemCodeView.
         */
        fun redeemCodeResult(result: ActivityResult)
        fun buyProduct()
        /**
         * Returns a Boolean so the list adapter can learn whether the click was handled.
         */
        fun itemClick(item: IItem<out RecyclerView.ViewHolder>): Boolean
        fun itemSelect(item: IItem<out RecyclerView.ViewHolder>)

    }
}
