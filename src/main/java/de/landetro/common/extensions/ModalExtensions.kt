/*
 * Builds a bottom sheet dialog for a BottomSheetDialogFragment that opens fully expanded and fills
 * the height below a top offset. The sheet view exists only once the dialog shows, so the show
 * listener finds it by the Material sheet id, resizes it through setupHeight, then expands it.
 */
package de.landetro.common.extensions

import android.view.View
import android.view.ViewGroup
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

private val bottomSheetResId = R.id.design_bottom_sheet

fun BottomSheetDialogFragment.fullscreenDialog() =
    BottomSheetDialog(requireContext(), theme).apply {
        setOnShowListener { di ->
            (di as BottomSheetDialog).findViewById<View>(bottomSheetResId)?.let {
                setupHeight(it)

                BottomSheetBehavior.from(it).let { behavior ->
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // With skipCollapsed, dragging down dismisses the sheet instead of stopping at
                    // the peek height.
                    behavior.skipCollapsed = true
                }
            }
        }
    }

private fun setupHeight(view: View) {
    val params = view.layoutParams as ViewGroup.MarginLayoutParams

    params.height = ViewGroup.LayoutParams.MATCH_PARENT
    // Only the top margin changes, to the modal offset; side and bottom margins keep their values.
    params.setMargins(params.leftMargin, view.dimen(de.landetro.common.R.dimen.modal_offset), params.rightMargin, params.bottomMargin)

    view.layoutParams = params
}
