/*
 * When a SheetDialog is shown, looks up its sheet view and, if it is found, stretches it to the
 * parent's full height with a top margin taken from resources, keeping the other three margins,
 * then works on the view's BottomSheetBehavior. The listener may only be set on a SheetDialog,
 * since onShow casts to it.
 */
package app.ui.widget

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.registry.ResourceUtils
import sheet.SheetDialog

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        val bottomSheet = (dialog as SheetDialog).findViewById<View>(2131362137)
        bottomSheet?.apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            val topMargin = ResourceUtils.getDimension(this, 2131165648)
            params.setMargins(
                params.leftMargin,
                topMargin,
                params.rightMargin,
                params.bottomMargin
            )
            setLayoutParams(params)
            BottomSheetBehavior.w(this).run {
                C(BottomSheetBehavior.STATE_EXPANDED)
                H = true
            }
        }
    }

}
