/*
 * Handles a click on an indexed entry by kind. For a ChoiceList it selects the item at position
 * and closes the picker dialog. Otherwise it passes position to the WormDotsIndicator's pager.
 */
package ui.click

import android.view.View
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

class SelectionClickListener(private val position: Int, val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when(kind) {
            0 -> run {
                target as ChoiceList
                val selectedIndex = target.selectedIndex
                val picker = target.picker

                // Clicking the entry that is already selected skips select but still dismisses the
                // dialog.
                if (position != selectedIndex) ChoicePicker.select(picker, target.items[position])
                picker.dialog.dismiss()
            }
            else -> run {
                target as WormDotsIndicator
                // A missing pager counts as zero pages, so no position passes, and this check also
                // guards the !! below.
                if (target.dotsClickable && position < (target.pager?.count ?: 0)) {
                    val p = target.pager!!
                    p.d(position)
                }
            }
        }
    }
}
