/*
 * Serves three Boolean callbacks from one class, selected by mode. A false result does nothing. A
 * null or non-Boolean result makes the cast throw. Modes 0 and 1 rebuild the items, and any other
 * mode ends the saving state and shows a confirmation popup; every branch returns Unit.
 */
package app.mood

import app.popup.AlertButtonStyle
import app.popup.ButtonStyle
import app.popup.PopupConfig
import app.popup.PopupDialog
import app.support3.CommonUtils
import com.bumptech.glide.c_2
import de.landetro.gallalix.R
import de.landetro.gallalix.gallalix.GallalixFragment

/**
 * Reacts to boolean view model events: modes 0 and 1 rebuild the list, any other mode
 * shows the confirmation after saving.
 */
class GallalixDialogLambda(private val fragment: GallalixFragment, private val mode: Int) :
    (Any?) -> Any {
    override fun invoke(result: Any?): Any =
        when (mode) {
            0 -> {
                if (result as Boolean) {
                    fragment.rebuildItems()
                }
                Unit
            }
            1 -> {
                if (result as Boolean) {
                    fragment.rebuildItems()
                    // The rebuild runs even without a view, but the recycler call that needs the
                    // binding is skipped when fragment.view is null.
                    if (fragment.view != null) {
                        fragment.getBinding().gallaLixRecyclerView.j0(0)
                    }
                }
                Unit
            }
            else -> {
                if (result as Boolean) {
                    // This calls c_2.K on the loading bar with false, the counterpart of the true
                    // call that GallalixSaveLambda makes before saving.
                    c_2.K(fragment.getBinding().loading, false)
                    val activity = fragment.activity
                    if (activity != null) {
                        // fragment.activity is null when the fragment is not attached, and then
                        // this step is skipped while the popup is still built.
                        CommonUtils.clearLayoutNoLimits(activity)
                    }
                    val requireContext = fragment.requireContext()
                    val popupConfig = PopupConfig(requireContext)
                    popupConfig.setTitleRes(R.string.answer_saved_dialog_title)
                    popupConfig.setMessageRes(R.string.answer_saved_dialog_text)
                    val buttonStyle = ButtonStyle.PRIMARY
                    // The PRIMARY button gets the localized "ok" text and the primary alert style;
                    // no click handler is set here.
                    popupConfig.setText(buttonStyle, requireContext.getString(R.string.ok))
                    popupConfig.setStyle(buttonStyle, AlertButtonStyle.PRIMARY)
                    PopupDialog(popupConfig).show()
                }
                Unit
            }
        }
}
