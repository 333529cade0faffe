/*
 * Sets the offsets around each item of a RecyclerView. layoutKind picks the values read in init
 * and the rules applied in f, but init treats 1 specially while f treats 0 specially. Each rule
 * looks at the item's adapter position and view type, and at the type of the next item. The last
 * position never gets an offset from this code.
 */
package app.ui.list

import Q1.e0_2
import Q1.s0_2
import S4.b_2
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
        context: Context, val layoutKind: Int
) : e0_2() {

    private val spacingLarge : Int
    private val spacingMedium : Int
    private val headerViewType : Int
    private val footerViewType : Int
    private val sectionViewType : Int

    /**
     * Only kind 1 gets the first set of values; any other kind, including 0, reads the second set.
     */
    init {
        when (layoutKind)
        {
            1 -> {
                spacingLarge = b_2.m(context, 2131165889)
                spacingMedium = b_2.m(context, 2131165888)
                headerViewType = 2131362448
                footerViewType = 2131362447
                sectionViewType = 2131362446

            }
            else -> {
                spacingLarge = b_2.m(context, 2131165655)
                spacingMedium = b_2.m(context, 2131165654)
                headerViewType = b_2.m(context, 2131165653)
                footerViewType = 2131362472
                sectionViewType = 2131362469

            }
        }
    }

    /**
     * Later rect.set calls replace earlier ones, so when several rules match an item, the last one
     * decides its offsets.
     */
    override fun f(rect : Rect, view : View, recyclerView : RecyclerView, state: s0_2) {
        when (layoutKind)
        {
            0 -> {
                val adapter = recyclerView.adapter
                if (adapter != null) {
                    val position = RecyclerView.K(view)
                    // Skipping the last position also keeps position + 1 inside the adapter's
                    // range for the next-type lookup.
                    if (position != adapter.f() - 1) {
                        if (adapter.h(position) == sectionViewType) {
                            // A section row gets no top gap at position 0 and spacingMedium
                            // anywhere else; its bottom offset is the value stored in
                            // headerViewType.
                            rect.set(0, (if (position == 0) 0 else spacingMedium), 0, headerViewType)
                        }
                        val viewType = adapter.h(position)
                        val nextViewType = adapter.h(position + 1)
                        // Of two footer-type rows in a row, the upper one gets only spacingLarge
                        // below it, which overrides any section offset set above.
                        if (viewType == footerViewType && nextViewType == footerViewType) {
                            rect.set(0, 0, 0, spacingLarge)
                        }
                    }
                }
            }
            else -> {
                // Every layoutKind other than 0, including 1, is handled here.
                val adapter = recyclerView.adapter
                if (adapter != null) {
                    val position = RecyclerView.K(view)
                    if (position != adapter.f() - 1) {
                        if (adapter.h(position) == headerViewType) {
                            rect.set(0, 0, 0, spacingMedium)
                        }
                        if (adapter.h(position) == footerViewType) {
                            // A footer-type row gets spacingLarge above it and spacingMedium below
                            // it.
                            rect.set(0, spacingLarge, 0, spacingMedium)
                        }
                        val viewType = adapter.h(position)
                        val nextViewType = adapter.h(position + 1)
                        // For example, with five items, a section row at position 2 followed by
                        // another section row gets spacingMedium below it, while position 4 gets
                        // nothing.
                        if (viewType == sectionViewType && nextViewType == sectionViewType) {
                            rect.set(0, 0, 0, spacingMedium)
                        }
                    }
                }
            }
        }
    }
}
