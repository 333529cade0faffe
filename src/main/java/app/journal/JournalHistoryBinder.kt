/*
 * Binds the journal history layout. Given the root view, it looks up each required child by id in
 * a fixed order and builds a FragmentJournalHistoryBinding from them. The nesting stops at the
 * first lookup that returns null, and id still holds that lookup's id, so the thrown exception
 * names the resource that is missing. The last two views are checked only for presence and are not
 * passed to the binding. JournalHistoryFragment passes INSTANCE to com.bumptech.glide.d_2.K when
 * it declares its binding.
 */
package app.journal

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import databinding.FragmentJournalHistoryBinding
import de.landetro.common.view.widget.EmptyStateView
import de.landetro.common.view.widget.ErrorView

class JournalHistoryBinder(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    ub.g_2(arity, owner, name, signature, flags), Function1<Any?, Any?> {

  override fun invoke(p0: Any?): Any? {
    val view = p0 as View
    // Tracks the id of the view being looked up, for the error message
    var id = 2131361918
    val closeButton = z3.e_2.j(2131361918, view) as AppCompatImageView?
    if (closeButton != null) {
      id = 2131362021
      val collapsingToolbar = z3.e_2.j(2131362021, view) as CollapsingToolbarLayout?
      if (collapsingToolbar != null) {
        id = 2131362197
        val emptyState = z3.e_2.j(2131362197, view) as EmptyStateView?
        if (emptyState != null) {
          id = 2131362209
          val errorState = z3.e_2.j(2131362209, view) as ErrorView?
          if (errorState != null) {
            id = 2131362514
            val entriesList = z3.e_2.j(2131362514, view) as RecyclerView?
            if (entriesList != null) {
              id = 2131362547
              val loading = z3.e_2.j(2131362547, view) as ProgressBar?
              if (loading != null) {
                id = 2131362767
                if (z3.e_2.j(2131362767, view) as AppBarLayout? != null) {
                  id = 2131363002
                  if (z3.e_2.j(2131363002, view) as Toolbar? != null) {
                    // The root is cast only after every lookup succeeds, so a root that is not a
                    // CoordinatorLayout throws ClassCastException, not the missing-view error.
                    return FragmentJournalHistoryBinding(
                      view as CoordinatorLayout,
                      closeButton,
                      collapsingToolbar,
                      emptyState,
                      errorState,
                      entriesList,
                      loading
                    )
                  }
                }
              }
            }
          }
        }
      }
    }
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  companion object {
    @JvmField
    val INSTANCE = JournalHistoryBinder(
      1,
      FragmentJournalHistoryBinding::class.java,
      "bind",
      "bind(Landroid/view/View;)Lde/landetro/dashboard/databinding/FragmentJournalHistoryBinding;",
      0
    )
  }
}
