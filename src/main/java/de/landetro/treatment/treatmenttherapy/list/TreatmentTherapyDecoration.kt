/*
 * Decorates the treatment therapy list by comparing adapter view types with the item ids. onDraw
 * paints a divider under each visible row that is a provider row directly followed by another
 * provider row. getItemOffsets adds bottom space under the info row.
 */
package de.landetro.treatment.treatmenttherapy.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.landetro.common.extensions.dimen
import de.landetro.common.extensions.drawable
import de.landetro.treatment.R

/**
 * Implementation of [RecyclerView.ItemDecoration].
 *
 * Draws dividers between insurance providers and adds space below the info item.
 */
class TreatmentTherapyDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Loaded on first draw; the !! makes a missing drawable fail at that point rather than at
     * construction.
     */
    private val divider: Drawable by lazy {
        context.drawable(R.drawable.treatment_therapy_items_divider)!!
    }
    private val space: Int by lazy {
        context.dimen(R.dimen.treatment_therapy_insurance_info_margin)
    }
    private val leftMargin: Int = context.dimen(R.dimen.treatment_therapy_insurance_left_margin)
    /**
     * Both provider kinds count, so a divider also separates a regular provider from a directly
     * following different-provider row.
     */
    private val providersIds = listOf(R.id.item_insurance_provider, R.id.item_insurance_provider_different)

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            if (isBetweenProviders(view, parent)) {
                divider.run {
                    // The divider lies inside the row's bottom edge, from leftMargin to the row's
                    // right edge, with its intrinsic height.
                    setBounds(leftMargin, view.bottom - intrinsicHeight, view.right, view.bottom)
                    draw(c)
                }
            }
        }
    }

    private fun isBetweenProviders(view: View, parent: RecyclerView): Boolean {
        parent.adapter?.let {
            val position = parent.getChildAdapterPosition(view)
            // Position -1 means the view has no adapter position. The last item has no successor.
            // Both cases return false: with 5 items, position 4 is skipped and position 3 compares
            // items 3 and 4.
            if (position >= 0 && position != it.itemCount - 1) {
                val currentViewHolderType = it.getItemViewType(position)
                val nextViewHolderType = it.getItemViewType(position + 1)
                return providersIds.contains(currentViewHolderType) && providersIds.contains(
                        nextViewHolderType
                )
            }
        }
        // Also reached when no adapter is set.
        return false
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        parent.adapter?.run {
            if (getItemViewType(parent.getChildAdapterPosition(view)) == R.id.item_treatment_info) {
                outRect.bottom = space
            }
        }
    }
}
