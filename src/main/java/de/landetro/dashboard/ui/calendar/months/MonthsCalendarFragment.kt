package de.landetro.dashboard.ui.calendar.months

import app.adapter.SyncUser
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.d_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import app.clinic.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.dashboard.R
import de.landetro.dashboard.databinding.FragmentMonthsCalendarBinding
import app.calendar.items.DateItem
import app.calendar.items.MonthHeaderItem
import items.PlaceholderItem
import app.calendar.items.YearHeaderItem
import java.util.ArrayList
import javax.inject.Inject
import app.discover.list.TypedListAdapter
import navigation.Navigator
import org.joda.time.LocalDate
import util.formatDate
import util.isToday

@AndroidEntryPoint
class MonthsCalendarFragment : BaseFragment(R.layout.fragment_months_calendar) {

    @Inject
    lateinit var navigator: Navigator

    private val binding by d_2.K(this, FragmentMonthsCalendarBinding::bind)

    private val args: MonthsCalendarFragmentArgs by navArgs()

    private val viewModel: MonthsCalendarViewModel by viewModels()

    private val items = ArrayList<Any>()

    private val adapter = TypedListAdapter(items, SyncUser(23), MonthsCalendarFragmentHolder(this))

    private lateinit var gridLayoutManager: GridLayoutManager

    private lateinit var scrollListener: CalendarScrollListener

    private val columnCount by lazy { resources.getInteger(R.integer.month_grid_column_count) }

    private val spacing by lazy { resources.getDimensionPixelSize(R.dimen.calendar_space) }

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

        // The selection is reset on every view creation, even when the items are kept.
        viewModel.selectedDate = date
        viewModel.selectedDates.clear()
        viewModel.selectedDates.add(date)

        // calendarItems lives in the view model, so it is built only once and a recreated view
        // keeps loaded months without duplicating headers.
        if (viewModel.calendarItems.isEmpty()) {
            viewModel.year = date.year
            viewModel.calendarItems.add(YearHeaderItem(viewModel.year.toString()))

            // In the current year the months end one month after today
            val today = viewModel.today
            // For example, today in March of the same year gives months 1 to 4. December or any
            // other year gives 1 to 12, so the month never reaches 13.
            val lastMonth = if (date.year == today.year && today.monthOfYear < 12) today.monthOfYear + 1 else 12

            for (month in 1..lastMonth) {
                val monthDate = date.withMonthOfYear(month)
                viewModel.calendarItems.add(
                    MonthHeaderItem(formatDate(monthDate, "MMMM"), monthDate.monthOfYear, viewModel.year.toString())
                )

                val monthItems = ArrayList<Any>()

                // Empty cells before the weekday of the month's first day
                val firstDayOfWeek = monthDate.dayOfMonth().withMinimumValue().dayOfWeek
                for (day in 1 until firstDayOfWeek) {
                    monthItems.add(PlaceholderItem(2131362598))
                }

                val lastDay = monthDate.dayOfMonth().maximumValue
                for (day in 1..lastDay) {
                    val dayDate = monthDate.withDayOfMonth(day)
                    monthItems.add(DateItem(dayDate, isToday(dayDate), dayDate.isEqual(viewModel.selectedDate)))
                }

                viewModel.calendarItems.addAll(monthItems)
            }

            viewModel.state.value = ItemsUpdated

            // Matching on dayOfYear is enough because every item shares date.year. Position 0 is
            // used when the date's month lies past lastMonth.
            val selectedItem = viewModel.calendarItems
                .filterIsInstance<DateItem>()
                .firstOrNull { it.date.dayOfYear == date.dayOfYear }
            viewModel.scrollPosition.value =
                if (selectedItem != null) viewModel.calendarItems.indexOf(selectedItem) else 0

            val monthOfYear = date.monthOfYear
            viewModel.loadMonth(monthOfYear)

            if (monthOfYear > 1) {
                viewModel.loadMonth(monthOfYear - 1)
            }

            // The next month is loaded only when date falls in a month before today's.
            if (date.isBefore(LocalDate().withDayOfMonth(1))) {
                viewModel.loadMonth(monthOfYear + 1)
            }
        }

        viewModel.state.observe(viewLifecycleOwner) {
            items.clear()
            items.addAll(viewModel.calendarItems)
            adapter.notifyDataSetChanged()
        }
        // This observer runs only once the view lifecycle is started, after gridLayoutManager is
        // assigned below.
        viewModel.scrollPosition.observe(viewLifecycleOwner) { position ->
            gridLayoutManager.scrollToPositionWithOffset(position, 0)
        }

        with(binding) {
            val monthOfYear = date.monthOfYear

            // The grid has seven columns, one per weekday.
            gridLayoutManager = GridLayoutManager(context, 7).apply {
                spanSizeLookup = MonthsGridSpanSizeLookup(this@MonthsCalendarFragment, 0)
            }

            scrollListener = CalendarScrollListener(
                this@MonthsCalendarFragment,
                gridLayoutManager,
                when {
                    monthOfYear < 2 -> monthOfYear
                    else -> monthOfYear - 1
                },
                when {
                    monthOfYear > 11 -> monthOfYear
                    else -> monthOfYear + 1
                }
            )

            with(recyclerView) {
                // Item animations are off because each state change replaces the whole list.
                itemAnimator = null
                layoutManager = gridLayoutManager
                adapter = this@MonthsCalendarFragment.adapter
                addItemDecoration(SpacingItemDecoration(spacing, 0))
                addOnScrollListener(scrollListener)
            }
        }
    }
}
