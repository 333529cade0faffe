/*
 * Builds FragmentDiscoverBinding from an inflated discover view by looking up each required child
 * in a fixed order. It stops at the first child that is missing. The id variable always holds the
 * last id tried, so the exception names the view that failed. The root itself must be a
 * CoordinatorLayout. It is a function object so DiscoverFragment can hand it to its binding
 * delegate.
 */
package app.discover.view

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import bindings.ViewFinder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import de.landetro.common.view.widget.ErrorView
import de.landetro.discover.R
import de.landetro.discover.databinding.FragmentDiscoverBinding

internal object DiscoverBindingFunction : (View) -> FragmentDiscoverBinding {
    override fun invoke(view: View): FragmentDiscoverBinding {
        // Tracks the id of the view being looked up, for the error message
        var id = R.id.app_bar_layout
        // Each lookup runs only after the previous view was found, so once one fails the later
        // views are never searched.
        val appBarLayout: AppBarLayout? = ViewFinder.findChildView(id, view)
        if (appBarLayout != null) {
            id = 2131361978
            val rvCategories: RecyclerView? = ViewFinder.findChildView(id, view)
            if (rvCategories != null) {
                id = R.id.collapsing_toolbar
                val collapsingToolbarLayout: CollapsingToolbarLayout? = ViewFinder.findChildView(id, view)
                if (collapsingToolbarLayout != null) {
                    // The root is cast, not looked up, so a root of another type throws
                    // ClassCastException here instead of the missing-view exception.
                    val coordinatorLayout = view as CoordinatorLayout
                    id = R.id.errorView
                    val errorView: ErrorView? = ViewFinder.findChildView(id, view)
                    if (errorView != null) {
                        id = R.id.favorites
                        val favorites: LinearLayoutCompat? = ViewFinder.findChildView(id, view)
                        if (favorites != null) {
                            id = R.id.pb_loading
                            val pbLoading: ProgressBar? = ViewFinder.findChildView(id, view)
                            if (pbLoading != null) {
                                id = R.id.toolbar
                                val toolbar: Toolbar? = ViewFinder.findChildView(id, view)
                                if (toolbar != null) {
                                    return FragmentDiscoverBinding(coordinatorLayout, appBarLayout, rvCategories, collapsingToolbarLayout, errorView, favorites, pbLoading)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if favorites is missing, id still holds R.id.favorites here, so its resource
        // name appears in the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
