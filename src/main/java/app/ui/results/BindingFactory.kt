/*
 * Builds a ResultsRecyclerBinding from an inflated results layout. It looks up the list and the
 * included results card by ID and throws NullPointerException naming any missing ID. The root view
 * must be a CoordinatorLayout, or the cast throws. BINDING is one shared instance.
 */
package app.ui.results

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.results.ResultsRecyclerBinding
import app.ui.binding.CardBinding
import app.ui.binding.ViewBindings

class BindingFactory : (View) -> ResultsRecyclerBinding {

    override fun invoke(view: View): ResultsRecyclerBinding {
        val list = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.list))
        val card = ViewBindings.findChildViewById<View>(view, R.id.results_include)
            ?.let { CardBinding.bind(it) }
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.results_include))
        return ResultsRecyclerBinding(card, view as CoordinatorLayout, list)
    }

    companion object {
        val BINDING: (View) -> ResultsRecyclerBinding = BindingFactory()
    }
}
