/*
 * Builds a ResultsBinding from an inflated root view by fetching six required child views by
 * resource ID through e_2.j and wrapping the root itself. A null for any of them aborts with a
 * NullPointerException naming the missing resource, so the layout must contain all six IDs. The
 * root must be a NestedScrollView, or the final cast throws. One shared instance lives in the
 * companion and is passed to ResultsFragment's binding property.
 */
package results.overview

import android.view.View
import androidx.core.widget.NestedScrollView
import app.results.ResultsBinding
import de.landetro.common.view.customfont.FontTextView
import de.landetro.results.R
import de.landetro.results.ui.overview.widget.ResultsDaysOverviewView
import de.landetro.results.ui.overview.widget.ResultsPagerView
import de.landetro.results.ui.overview.widget.ResultsProgressView
import de.landetro.results.ui.overview.widget.ResultsResultsView
import z3.e_2

class ResultsBindingFactory : Function1<View, ResultsBinding> {

    override fun invoke(p0: View): ResultsBinding {
        // The cast to the expected widget type happens before the null check, so a view of the
        // wrong type throws ClassCastException instead of the NullPointerException below.
        val bindingView01 = e_2.j(R.id.daysOverview, p0) as ResultsDaysOverviewView?;
        if (bindingView01 == null) {
            // getResourceName returns the full package:type/entry name, so the message identifies
            // the ID even though no view was found.
            val missingId = p0.resources.getResourceName(R.id.daysOverview);
            throw NullPointerException("Missing required view with ID: ".plus(missingId));
        };
        val bindingView02 = e_2.j(R.id.detailsView, p0) as FontTextView?;
        if (bindingView02 == null) {
            val missingId = p0.resources.getResourceName(R.id.detailsView);
            throw NullPointerException("Missing required view with ID: ".plus(missingId));
        };
        val bindingView03 = e_2.j(R.id.pagerView, p0) as ResultsPagerView?;
        if (bindingView03 == null) {
            val missingId = p0.resources.getResourceName(R.id.pagerView);
            throw NullPointerException("Missing required view with ID: ".plus(missingId));
        };
        val bindingView04 = e_2.j(R.id.progressView, p0) as ResultsProgressView?;
        if (bindingView04 == null) {
            val missingId = p0.resources.getResourceName(R.id.progressView);
            throw NullPointerException("Missing required view with ID: ".plus(missingId));
        };
        val bindingView05 = e_2.j(R.id.textView, p0) as FontTextView?;
        if (bindingView05 == null) {
            val missingId = p0.resources.getResourceName(R.id.textView);
            throw NullPointerException("Missing required view with ID: ".plus(missingId));
        };
        val bindingView06 = e_2.j(R.id.resultsView, p0) as ResultsResultsView?;
        if (bindingView06 == null) {
            val missingId = p0.resources.getResourceName(R.id.resultsView);
            throw NullPointerException("Missing required view with ID: ".plus(missingId));
        };
        val bindingView07 = (p0 as NestedScrollView);
        // The root goes first, then the six views in fetch order; detailsView and textView are
        // both FontTextView, so swapping them would still compile.
        return ResultsBinding(
                bindingView07,
                bindingView01,
                bindingView02,
                bindingView03,
                bindingView04,
                bindingView05,
                bindingView06,
        );
    }

    companion object {

        /**
         * A single instance is enough because invoke keeps no state between calls.
         */
        val bindingFactory = ResultsBindingFactory();
    }
}
