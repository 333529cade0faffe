/*
 * Builds a FragmentGallalixBinding from a root view by resolving four child views by id, in a
 * fixed nested order. The lookups stop at the first null result, and missingId tracks which id was
 * tried last, so the exception names the id that failed. The root itself is cast to LinearLayout.
 */
package app.mood

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import de.landetro.common.view.customfont.FontButton
import de.landetro.common.view.customfont.FontEditText
import de.landetro.gallalix.R
import de.landetro.gallalix.databinding.FragmentGallalixBinding
import z3.e_2

/**
 * Binds [FragmentGallalixBinding] to an inflated view.
 */
object GallalixBindingFunction :
    ((View) -> FragmentGallalixBinding) {
    override fun invoke(p0: View): FragmentGallalixBinding {
        // Id of the view that is checked last, reported when it is missing
        var missingId = R.id.loading
        // Each result is cast with a nullable cast, so a null falls through to the exception
        // below, while a view of another type throws ClassCastException at once.
        var progressBarSave: ProgressBar? =
            e_2.j(R.id.loading, p0) as ProgressBar?
        if (progressBarSave != null) {
            // missingId is set before each lookup, so a null result here reports this id rather
            // than the previous one.
            missingId = R.id.mood_tracking_note
            var editText: FontEditText? =
                e_2.j(R.id.mood_tracking_note, p0) as FontEditText?
            if (editText != null) {
                missingId = R.id.font_button_continue
                var fontButtonContinue: FontButton? =
                    e_2.j(R.id.font_button_continue, p0) as FontButton?
                if (fontButtonContinue != null) {
                    missingId = R.id.mood_tracking_recycler_view
                    var recyclerView: RecyclerView? =
                        e_2.j(R.id.mood_tracking_recycler_view, p0) as RecyclerView?
                    if (recyclerView != null) {
                        // The constructor takes the views in a different order from the lookups:
                        // root, progress bar, recycler view, continue button, then note field.
                        return FragmentGallalixBinding(
                            (p0 as LinearLayout),
                            progressBarSave,
                            recyclerView,
                            fontButtonContinue,
                            editText
                        )
                    }
                }
            }
        }
        // This is reached only when some lookup returned null; getResourceName turns the int id
        // into its full resource name for the message.
        throw NullPointerException(("Missing required view with ID: " + p0.getResources()
            .getResourceName(missingId)))
    }
}
