/*
 * Holds references to the views of the result details screen: a coordinator root, title and
 * subtitle texts, and section views for diagnosis, disorders, factors, finding a practitioner,
 * insights, next steps and symptoms. It also holds a frame container and a nested card binding.
 * getRoot hands back the coordinator root.
 */
package app.results;

import Ea.CardBinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.results.ui.result.widget.ResultDetailsDisordersView;
import de.landetro.results.ui.result.widget.ResultDetailsFactorsView;
import de.landetro.results.ui.result.widget.ResultDetailsFindPractitionerView;
import de.landetro.results.ui.result.widget.ResultsDetailsDiagnosisView;
import de.landetro.results.ui.result.widget.ResultsDetailsInsightsView;
import de.landetro.results.ui.result.widget.ResultsDetailsNextView;
import de.landetro.results.ui.result.widget.ResultsDetailsSymptomsView;

public final class ResultsDetailsBinding implements ViewBinding {
    public final ResultsDetailsDiagnosisView diagnosisView;
    public final ResultDetailsDisordersView disordersView;
    public final ResultDetailsFactorsView factorsView;
    public final ResultDetailsFindPractitionerView findPractitionerView;
    public final FrameLayout frameContainer;
    public final ResultsDetailsInsightsView insightsView;
    public final ResultsDetailsNextView nextView;
    /**
     * A nested binding object rather than a view, stored as passed.
     */
    public final CardBinding resultsBinding;
    public final CoordinatorLayout rootView;
    public final FontTextView subtitleView;
    public final ResultsDetailsSymptomsView symptomsView;
    public final FontTextView titleView;

    /**
     * Parameters arrive in a different order from the field declarations. The two FontTextViews
     * are told apart only by position: the first becomes titleView and the second subtitleView, so
     * swapping those arguments swaps the texts without any error. No argument is checked for null.
     */
    public ResultsDetailsBinding(CoordinatorLayout coordinatorLayout, FontTextView fontTextView, FontTextView fontTextView2, ResultsDetailsDiagnosisView resultsDetailsDiagnosisView, ResultDetailsDisordersView resultDetailsDisordersView, ResultDetailsFactorsView resultDetailsFactorsView, ResultDetailsFindPractitionerView resultDetailsFindPractitionerView, ResultsDetailsInsightsView resultsDetailsInsightsView, FrameLayout frameLayout, ResultsDetailsNextView resultsDetailsNextView, CardBinding cardBinding, ResultsDetailsSymptomsView resultsDetailsSymptomsView) {
        this.rootView = coordinatorLayout;
        this.titleView = fontTextView;
        this.subtitleView = fontTextView2;
        this.diagnosisView = resultsDetailsDiagnosisView;
        this.disordersView = resultDetailsDisordersView;
        this.factorsView = resultDetailsFactorsView;
        this.findPractitionerView = resultDetailsFindPractitionerView;
        this.insightsView = resultsDetailsInsightsView;
        this.frameContainer = frameLayout;
        this.nextView = resultsDetailsNextView;
        this.resultsBinding = cardBinding;
        this.symptomsView = resultsDetailsSymptomsView;
    }

    @Override
    public final View getRoot() {
        // Returns the coordinator passed first to the constructor, not the frame container.
        return this.rootView;
    }
}
