/*
 * Builds FragmentSelviRaBinding from an inflated root by looking up the error view, the progress
 * bar and the recycler view in that order. The variable i always holds the id being searched, so
 * when a lookup returns null the exception names the first missing view.
 */
package selvira

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.util.Views
import de.landetro.common.view.widget.ErrorView
import de.landetro.profile.R
import de.landetro.profile.databinding.FragmentSelviRaBinding

object ToolsBindingFunction : (View) -> FragmentSelviRaBinding {
    override fun invoke(view: View): FragmentSelviRaBinding {
        var i = R.id.errorView
        val errorView = Views.findChildView(i, view) as ErrorView?
        if (errorView != null) {
            i = R.id.loading
            val loading = Views.findChildView(i, view) as ProgressBar?
            if (loading != null) {
                i = R.id.recyclerView
                val recyclerView = Views.findChildView(i, view) as RecyclerView?
                if (recyclerView != null) {
                    // The root must be a FrameLayout, otherwise this cast throws
                    // ClassCastException.
                    return FragmentSelviRaBinding(view as FrameLayout,
                        errorView,
                        loading,
                        recyclerView)
                }
            }
        }
        val missingId = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: "
            .plus(missingId))
    }
}
