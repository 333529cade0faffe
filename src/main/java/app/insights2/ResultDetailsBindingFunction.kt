/*
 * Turns an inflated result-details layout into a ResultsDetailsBinding by looking up each required
 * child view by ID in a fixed order and casting it to its widget type. Each lookup sits inside the
 * previous one's null check, and `id` is updated just before each lookup. When a view is missing,
 * control falls out of the nesting with `id` still naming that first absent view, and the code
 * reports it by resource name in a NullPointerException. BINDER, the only instance, is the binder
 * ResultDetailsFragment passes to its view-binding delegate.
 */
package app.insights2

import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.cards.CardBinding
import app.results.ResultsDetailsBinding
import app.views.ViewFinder
import de.landetro.common.view.customfont.FontTextView
import de.landetro.results.ui.result.widget.ResultDetailsDisordersView
import de.landetro.results.ui.result.widget.ResultDetailsFactorsView
import de.landetro.results.ui.result.widget.ResultDetailsFindPractitionerView
import de.landetro.results.ui.result.widget.ResultsDetailsDiagnosisView
import de.landetro.results.ui.result.widget.ResultsDetailsInsightsView
import de.landetro.results.ui.result.widget.ResultsDetailsNextView
import de.landetro.results.ui.result.widget.ResultsDetailsSymptomsView

/**
 * Implements the function type from View to binding, so the instance can be passed wherever a
 * binder lambda is expected; the private constructor leaves BINDER as the only instance.
 */
class ResultDetailsBindingFunction private constructor() : (View) -> ResultsDetailsBinding {

    override fun invoke(view: View): ResultsDetailsBinding {
        // `id` tracks the lookup in progress and starts at the first ID, so a missing first view
        // is reported under the right name.
        var id = 2131362111
        // The cast targets a nullable type, so an absent view gives null and reaches the error
        // path; a present view of the wrong class would still throw ClassCastException here.
        val date = ViewFinder.findChildView(2131362111, view) as FontTextView?
        if (date != null) {
            id = 2131362146
            val detailsTitle = ViewFinder.findChildView(2131362146, view) as FontTextView?
            if (detailsTitle != null) {
                id = 2131362147
                val diagnosis = ViewFinder.findChildView(2131362147, view) as ResultsDetailsDiagnosisView?
                if (diagnosis != null) {
                    id = 2131362161
                    val disorders = ViewFinder.findChildView(2131362161, view) as ResultDetailsDisordersView?
                    if (disorders != null) {
                        id = 2131362275
                        val factors = ViewFinder.findChildView(2131362275, view) as ResultDetailsFactorsView?
                        if (factors != null) {
                            id = 2131362291
                            val findPractitioner =
                                ViewFinder.findChildView(2131362291, view) as ResultDetailsFindPractitionerView?
                            if (findPractitioner != null) {
                                id = 2131362416
                                val insights = ViewFinder.findChildView(2131362416, view) as ResultsDetailsInsightsView?
                                if (insights != null) {
                                    id = 2131362547
                                    val loading = ViewFinder.findChildView(2131362547, view) as FrameLayout?
                                    if (loading != null) {
                                        id = 2131362679
                                        val next = ViewFinder.findChildView(2131362679, view) as ResultsDetailsNextView?
                                        if (next != null) {
                                            // The root is cast without a null check, so the passed
                                            // view itself must be a CoordinatorLayout or a
                                            // ClassCastException is thrown instead of the
                                            // missing-view error.
                                            val root = view as CoordinatorLayout
                                            id = 2131362812
                                            // The toolbar is looked up as a plain View and wrapped
                                            // by CardBinding.bind, so the binding holds a nested
                                            // binding here rather than a widget.
                                            val toolbarView = ViewFinder.findChildView(2131362812, view)
                                            if (toolbarView != null) {
                                                val toolbar = CardBinding.bind(toolbarView)
                                                id = 2131362943
                                                val symptoms =
                                                    ViewFinder.findChildView(2131362943, view) as ResultsDetailsSymptomsView?
                                                if (symptoms != null) {
                                                    // Reached only when all eleven lookups returned a
                                                    // view.
                                                    return ResultsDetailsBinding(
                                                        root, date, detailsTitle, diagnosis, disorders, factors,
                                                        findPractitioner, insights, loading, next, toolbar, symptoms,
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every early exit lands here with `id` holding the failed lookup's ID; for example, if
        // only the factors view is absent, `id` is 2131362275 and that ID's resource name goes
        // into the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        @JvmField
        val BINDER = ResultDetailsBindingFunction()
    }
}
