/*
 * Renders the results overview: it takes a ResultsViewModel, starts a page load, and pushes three
 * LiveData streams (progress status, day sections and result items) into the bound views. onAttach
 * must run first so the host context is stored as listener. onViewCreated then registers
 * OverviewObserver instances that route each stream to observeStatus, observeDays or
 * observeResults. The status handler also reaches into the host activity's bottom bar to update a
 * progress badge there.
 */
package results.overview

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.get
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsLogger
import app.assessment.ResultItem
import app.assessment.ResultSection
import app.clinic.BaseFragment
import app.results.ResultsBinding
import app.scroll2.ResultsListener
import app.support.ProgressStatus
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.results.R
import de.landetro.results.ui.overview.widget.ResultsProgressView
import javax.inject.Inject
import kotlinx.coroutines.launch
import main.result.ResultNavigator
import results.ui.items.DayItem
import results.ui.items.ResultListItem

class ResultsFragment : BaseFragment(23) {

    private val viewModel: ResultsViewModel by viewModels();

    /**
     * The factory passed here throws if any required view is missing, so every binding read below
     * assumes the layout has all six IDs.
     */
    val binding: ResultsBinding by d_2.K(this, ResultsBindingFactory.bindingFactory);

    @JvmField
    @Inject
    var presenter: ResultNavigator? = null;
    /**
     * Set only in onAttach; reading it before attachment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: ResultsListener;

    override val isTopLevel: Boolean
        get() = true;

    override fun onAttach(context: Context) {
        super.onAttach(context);
        // Fails at attach time when the host does not implement ResultsListener, naming the
        // context and the required interface.
        if (context !is ResultsListener) {
            val simpleName = ResultsListener::class.java.canonicalName
            throw RuntimeException(context.toString() + " must implement " + simpleName);
        }
        this.listener = (context as ResultsListener);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsLogger.logScreen("results_overview");
        // Observers are bound to viewLifecycleOwner, so they stop receiving values once the view
        // is destroyed.
        viewModel.progress.observe(viewLifecycleOwner, OverviewObserver(this, 0));
        viewModel.days.observe(viewLifecycleOwner, OverviewObserver(this, 1));
        viewModel.results.observe(viewLifecycleOwner, OverviewObserver(this, 2));
        // The load runs in viewModelScope, so it is cancelled only when the view model is cleared,
        // not with this view, and a new load starts each time onViewCreated runs.
        viewModel.viewModelScope.launch { LoadResultsCoroutine(viewModel).invoke() };
        this.binding.resultsView.setupAdapter(ItemClickHandler(this));
    }

    internal fun observeStatus(status: ProgressStatus?) {
        // A null status leaves every view unchanged.
        if (status != null) run {
            val viewBinding = this.binding;
            // The progress badge sits in the third item of the bottom navigation menu.
            val bottomBar = (listener as MainActivity).binding.bottomBar;
            // Index lookups throw IndexOutOfBoundsException if the bar lacks these children, while
            // a missing progress button or progress view only skips the badge update.
            val menu = bottomBar[0] as ViewGroup;
            val reflections = menu[2] as ViewGroup;
            val progressButton = reflections.children.firstOrNull { it -> it.id == R.id.progressBar } as ViewGroup?;
            val progressLayout = progressButton?.findViewById<ResultsProgressView>(R.id.progressView);
            if (progressLayout != null) {
                progressLayout.binding.progressLabel.text = status.label;
                progressLayout.binding.progressCircle.setProgress(status.progress);
            }
            // The fragment's own progress view is marked selected and gets the same label and
            // progress as the badge.
            viewBinding.progressView.isSelected = true;
            viewBinding.progressView.binding.progressLabel.text = status.label;
            viewBinding.progressView.binding.progressCircle.setProgress(status.progress);
            viewBinding.detailsView.text = status.details;
            viewBinding.textView.text = status.text;
        }
    }

    internal fun observeDays(days: List<ResultSection>?) {
        // A null list is ignored; otherwise each section becomes a DayItem in input order, and the
        // new list replaces the adapter's list, so an empty input submits an empty list.
        if (days != null) {
            val daysOverview = this.binding.daysOverview;
            val ksection: Iterable<ResultSection> = days;
            val ktransform = { def: ResultSection -> DayItem(def) };
            // Pre-sized to days.size, so the copy never has to grow.
            val kdestination = ArrayList<DayItem>(days.size);
            for (item in ksection) {
                kdestination.add(ktransform(item));
            }
            val list = (kdestination as List<DayItem>);
            daysOverview.adapter.submitList(list);
        }
    }

    internal fun observeResults(results: List<ResultItem>?) {
        // Null and empty lists both take the else branch, which calls c_2.p0 on the pager view
        // instead of filling the results list.
        if (results != null && !results.isEmpty()) {
            // c_2.M is applied to the pager view before the submit and c_2.p0 to the results view
            // after it; each result is wrapped as a ResultListItem in input order.
            c_2.M(this.binding.pagerView);
            val resultsView = this.binding.resultsView;
            val adapter = resultsView.adapter;
            val kcollection = results;
            val ktransform = { def: ResultItem -> ResultListItem(def) };
            val kdestination = ArrayList<ResultListItem>(kcollection.size);
            for (item in kcollection) {
                kdestination.add(ktransform(item));
            }
            val items = (kdestination as List<ResultListItem>);
            adapter.submitList(items);
            c_2.p0(resultsView);
        } else {
            c_2.p0(this.binding.pagerView);
        }
    }
}
