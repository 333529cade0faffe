/*
 * Adds vertical spacing around churn list rows by view type, using two dimensions that are read
 * lazily on first use.
 */
package de.landetro.paywall.presentation.churn.list

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import de.landetro.common.extensions.dimen
import de.landetro.paywall.R

class WeldeDexDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val smallSpacing by lazy { context.dimen(R.dimen.content_margin_small) }
    private val bigSpacing by lazy { context.dimen(R.dimen.churn_offer_spacing) }
    private val header = R.id.item_churn_header
    private val productInfo = R.id.item_pricing_product_info
    private val button = R.id.item_churn_button

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        parent.adapter?.let { adapter ->
            val position = parent.getChildAdapterPosition(view)
            // The final row gets no offset, even when it is a button, so no gap follows the list's
            // end.
            if (position == adapter.itemCount - 1) return // Last element

            // A header gets a big gap below, product info a small gap above, and a button a big
            // gap above and a small one below. Any other type keeps the rect unchanged.
            when (adapter.getItemViewType(position)) {
                header -> outRect.set(0, 0, 0, bigSpacing)
                productInfo -> outRect.set(0, smallSpacing, 0, 0)
                button -> outRect.set(0, bigSpacing, 0, smallSpacing)
            }
        }
    }
}
