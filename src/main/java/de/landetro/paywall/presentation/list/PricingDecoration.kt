/*
 * Sets only a bottom gap under each pricing list row, chosen by comparing that row's view type
 * with the next row's. The three product types count as one group, and the four spacings are read
 * lazily from dimensions.
 */
package de.landetro.paywall.presentation.list

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import de.landetro.common.extensions.dimen
import de.landetro.paywall.R

class PricingDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val itemSpacing by lazy { context.dimen(R.dimen.pricing_items_spacing) }
    private val productInfoSpacing by lazy { context.dimen(R.dimen.pricing_product_info_spacing) }
    private val sectionsSpacing by lazy { context.dimen(R.dimen.pricing_sections_spacing) }
    private val legalSpacing by lazy { context.dimen(R.dimen.pricing_legal_spacing) }
    private val legalItem = R.id.item_pricing_legal
    private val productTypes = listOf(
        R.id.item_pricing_product,
        R.id.item_pricing_introductory_product,
        R.id.item_pricing_trial_product,
    )

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        parent.adapter?.let { adapter ->
            val previousPosition = parent.getChildAdapterPosition(view)
            // The last row has no next row to compare with, so it returns here. This also keeps
            // previousPosition + 1 inside the adapter.
            if (previousPosition == adapter.itemCount - 1) return // Last element

            val previousViewType = adapter.getItemViewType(previousPosition)

            // Legal rows never get a gap below them.
            if (previousViewType == legalItem) return

            // Determine the spacing
            val nextViewType = adapter.getItemViewType(previousPosition + 1)
            // The checks run in order. A product followed by a product gets itemSpacing. A product
            // followed by anything else, including legal, gets productInfoSpacing. Any other type
            // followed by legal gets legalSpacing, and any other change of type gets
            // sectionsSpacing.
            val bottomSpacing =
                if (viewsAreSameGroup(previousViewType, nextViewType)) {
                    itemSpacing
                } else if (viewProduct(previousViewType)) {
                    productInfoSpacing
                } else if (nextViewLegal(nextViewType)) {
                    legalSpacing
                } else {
                    sectionsSpacing
                }

            outRect.set(0, 0, 0, bottomSpacing)
        }
    }

    private fun viewsAreSameGroup(previousViewType: Int, nextViewType: Int): Boolean {
        // For a product, any of the three product types counts as a match. Other types match only
        // the same type, for example two disclaimers in a row.
        return if (productTypes.contains(previousViewType)) {
            productTypes.contains(nextViewType)
        } else {
            previousViewType == nextViewType
        }
    }

    private fun nextViewLegal(nextViewType: Int): Boolean {
        return nextViewType == legalItem
    }

    private fun viewProduct(previousViewType: Int): Boolean {
        return productTypes.contains(previousViewType)
    }
}
