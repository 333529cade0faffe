/*
 * Shows the months as a scrolling grid of headers and day cells, with the item list kept in the
 * view model and shared with the adapter. The view model reports inserted or changed items and
 * scroll targets through LiveData, which this fragment turns into adapter notifications and
 * layout-manager jumps. A scroll listener asks the view model for more months as the user scrolls.
 * A tapped day is returned to the host activity as its result under "DATE_KEY". Statistics clicks
 * are passed to the navigator.
 */
package de.landetro.dashboard.ui.calendar.months

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.calendar2.MonthsCalendarFragmentArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.view.recyclerview.BaseAdapter
import de.landetro.common.view.viewBinding
import de.landetro.dashboard.R
import de.landetro.dashboard.databinding.FragmentMonthsCalendarBinding
import de.landetro.dashboard.ui.DashboardNavigator
import de.landetro.dashboard.ui.calendar.months.list.MonthCalendarClickListener
import de.landetro.dashboard.ui.calendar.months.list.MonthsCalendarTypeFactory
import javax.inject.Inject
import org.joda.time.LocalDate

@AndroidEntryPoint
class MonthsCalendarFragment : Hilt_MonthsCalendarFragment(R.layout.fragment_months_calendar), MonthCalendarClickListener {

    @Inject
    lateinit var navigator: DashboardNavigator

    private val binding by viewBinding(FragmentMonthsCalendarBinding::bind)

    private val args: MonthsCalendarFragmentArgs by navArgs()

    private val viewModel: MonthsCalendarViewModel by viewModels()

    /**
     * Uses the same list object as the view model, so the adapter must be notified after each
     * change the view model makes.
     */
    private val adapter by lazy { BaseAdapter(viewModel.items, MonthsCalendarTypeFactory(), this) }

    /**
     * Assigned later in onViewCreated. The scroll observer only receives values once the view
     * lifecycle has started, so it already sees this field set.
     */
    private lateinit var gridLayoutManager: GridLayoutManager

    private val columnCount by lazy { resources.getInteger(R.integer.month_grid_column_count) }

    override fun onResume() {
        super.onResume()
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "calendar_months")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "MonthsCalendarFragment")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val date = args.date

        // The items live in the view model, so they are built only once and a recreated view
        // keeps loaded months without duplicating headers.
        viewModel.prepareCalendar(date)

        viewModel.itemsChanged.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ItemsState.Inserted -> adapter.notifyDataSetChanged()
                is ItemsState.Changed -> state.indexes.forEach { adapter.notifyItemChanged(it) }
            }
        }
        viewModel.scrollPosition.observe(viewLifecycleOwner) { position ->
            gridLayoutManager.scrollToPositionWithOffset(position, 0)
        }

        with(binding) {
            val monthOfYear = date.monthOfYear

            // One column per weekday; headers take the whole row.
            gridLayoutManager = GridLayoutManager(context, columnCount).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // An item that is missing or that is not a day cell spans every column.
                        val viewType = adapter.getItem(position)?.id
                        return if (viewType == R.id.month_day_item || viewType == R.id.month_empty_day_item) 1 else columnCount
                    }
                }
            }

            // Passes the neighbour months of the start month, kept inside January to December.
            // Start 6 gives 5 and 7, start 1 gives 1 and 2, and start 12 gives 11 and 12.
            val scrollListener = object : MonthsScrollListener(
                gridLayoutManager,
                if (monthOfYear < 2) monthOfYear else monthOfYear - 1,
                if (monthOfYear > 11) monthOfYear else monthOfYear + 1
            ) {
                override fun loadMonth(month: Int) {
                    viewModel.getMonth(month)
                }
            }

            with(months) {
                // Item animations are off because whole months are replaced at once.
                itemAnimator = null
                layoutManager = gridLayoutManager
                adapter = this@MonthsCalendarFragment.adapter
                addOnScrollListener(scrollListener)
            }
        }
    }

    override fun dayClicked(date: LocalDate) {
        // Only days strictly after today are ignored; today itself passes.
        if (date.isAfter(LocalDate())) {
            return
        }
        activity?.run {
            // Uses the same "DATE_KEY" extra that CalendarActivity reads when it starts.
            setResult(Activity.RESULT_OK, Intent().putExtra("DATE_KEY", date))
            finish()
        }
    }

    override fun monthStatistics(month: String, year: String) {
        // Month and year are passed on as strings, unchanged.
        navigator.showMonthStatistics(month, year)
    }

    override fun yearStatistics(year: String) {
        navigator.showYearStatistics(year)
    }
}
