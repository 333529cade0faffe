/*
 * Shows a scrolling grid of years and their months, starting from the year given in the navigation
 * arguments. onViewCreated asks the view model to prepare that year, observes its item changes and
 * scroll position, and then sets up the grid and the scroll listener that loads further years.
 * Month taps open the months screen only for months that are not in the future, while year
 * statistics go through the injected navigator.
 */
package de.landetro.dashboard.ui.calendar.years

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.view.recyclerview.BaseAdapter
import de.landetro.common.view.viewBinding
import de.landetro.dashboard.R
import de.landetro.dashboard.databinding.FragmentYearsCalendarBinding
import de.landetro.dashboard.ui.DashboardNavigator
import de.landetro.dashboard.ui.calendar.months.ItemsState
import de.landetro.dashboard.ui.calendar.years.list.YearCalendarClickListener
import de.landetro.dashboard.ui.calendar.years.list.YearsCalendarTypeFactory
import javax.inject.Inject
import org.joda.time.LocalDate

/**
 * A fragment that presents a calendar organized in years.
 */
@AndroidEntryPoint
class YearsCalendarFragment : Hilt_YearsCalendarFragment(R.layout.fragment_years_calendar), YearCalendarClickListener {

    @Inject
    lateinit var navigator: DashboardNavigator

    private val binding by viewBinding(FragmentYearsCalendarBinding::bind)

    private val viewModel: YearsCalendarViewModel by viewModels()

    private val args: YearsCalendarFragmentArgs by navArgs()

    /**
     * Built on first use from the view model's item list, so the adapter shows that list directly;
     * the itemsChanged observer tells it which positions to redraw.
     */
    private val adapter by lazy { BaseAdapter(viewModel.items, YearsCalendarTypeFactory(), this) }

    private lateinit var gridLayoutManager: GridLayoutManager

    override fun onResume() {
        super.onResume()
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "calendar_years")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "YearsCalendarFragment")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val initialYear = args.year

        // The year rows are built only once; later calls only load the moods of the year.
        viewModel.prepareCalendar(initialYear)

        // Inserted redraws the whole list; Changed redraws only the listed positions.
        viewModel.itemsChanged.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ItemsState.Inserted -> adapter.notifyDataSetChanged()
                is ItemsState.Changed -> state.indexes.forEach { adapter.notifyItemChanged(it) }
            }
        }
        // Relies on gridLayoutManager, which is only assigned further down; a position delivered
        // before that assignment would fail on the uninitialized lateinit property.
        viewModel.scrollPosition.observe(viewLifecycleOwner) { position ->
            gridLayoutManager.scrollToPositionWithOffset(position, 0)
        }

        binding.years.apply {
            // Three months per row; a year header takes the whole row.
            gridLayoutManager = GridLayoutManager(this@YearsCalendarFragment.context, 3)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // A position with no item, or with a non-month item, takes all three spans.
                override fun getSpanSize(position: Int): Int =
                    if (this@YearsCalendarFragment.adapter.getItem(position)?.id == R.id.years_month_item) 1 else 3
            }

            // With no animator, notifyItemChanged swaps rows in place without animation.
            itemAnimator = null
            layoutManager = gridLayoutManager
            adapter = this@YearsCalendarFragment.adapter
            // Each year the listener passes to loadYear is fetched by the view model, which then
            // reports the result through itemsChanged.
            addOnScrollListener(object : YearsScrollListener(gridLayoutManager, initialYear) {
                override fun loadYear(year: Int) {
                    viewModel.getYear(year)
                }
            })
        }
    }

    override fun monthClicked(date: LocalDate) {
        // If the current month is 5, month 5 of this year passes and month 6 does not, while every
        // month of an earlier year passes.
        val now = LocalDate()
        // Allows every month up to and including the current one.
        if (date.year < now.year || date.year == now.year && date.monthOfYear <= now.monthOfYear) {
            // The date goes to the months screen under the "date" key.
            findNavController().navigate(R.id.action_years_to_months, bundleOf("date" to date))
        }
    }

    override fun yearStatistics(year: String) {
        navigator.showYearStatistics(year)
    }
}
