/*
 * Builds a FragmentCourseCategoryBinding by finding each required child of rootView in a fixed
 * order through nested null checks. id is overwritten just before each lookup. When a lookup
 * returns null, control falls straight out of the nesting with id still naming the missing view,
 * and that resource name goes into the thrown NullPointerException. The root itself must be a
 * CoordinatorLayout.
 */
package app.coursecategory

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.view.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import de.landetro.common.view.widget.ErrorView
import de.landetro.discover.R
import de.landetro.discover.databinding.FragmentCourseCategoryBinding

object CourseCategoryBinder : (View) -> FragmentCourseCategoryBinding {
  override operator fun invoke(rootView: View): FragmentCourseCategoryBinding {
    var id = R.id.app_bar
    val appBar = ViewBindings.findChildViewById<AppBarLayout>(id, rootView)
    if ((appBar != null)) {
      id = R.id.collapsing_toolbar
      var collapsingToolbar = ViewBindings.findChildViewById<CollapsingToolbarLayout>(id, rootView)
      if ((collapsingToolbar != null)) {
        // rootView is cast rather than looked up; a root of another type throws ClassCastException
        // instead of the missing-view error.
        val coordinatorLayout = rootView as CoordinatorLayout
        id = R.id.container
        val container = ViewBindings.findChildViewById<RecyclerView>(id, rootView)
        if ((container != null)) {
          id = R.id.error
          val error = ViewBindings.findChildViewById<ErrorView>(id, rootView)
          if ((error != null)) {
            id = R.id.header_image
            val headerImage = ViewBindings.findChildViewById<ImageView>(id, rootView)
            if ((headerImage != null)) {
              id = R.id.image_background
              val imageBackground = ViewBindings.findChildViewById<ImageView>(id, rootView)
              if ((imageBackground != null)) {
                id = R.id.loading
                val loading = ViewBindings.findChildViewById<ProgressBar>(id, rootView)
                if ((loading != null)) {
                  id = R.id.toolbar
                  var toolbar = ViewBindings.findChildViewById<Toolbar>(id, rootView)
                  if ((toolbar != null)) {
                    return FragmentCourseCategoryBinding(coordinatorLayout, appBar,
                        collapsingToolbar, container, error, headerImage, loading, toolbar)
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if app_bar and collapsing_toolbar are found but container is not, id still equals
    // R.id.container here, so the message names that resource.
    val missingId = rootView.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: ".plus(missingId))
  }
}
