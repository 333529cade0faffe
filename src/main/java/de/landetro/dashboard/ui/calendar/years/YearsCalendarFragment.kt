package de.landetro.dashboard.ui.calendar.years

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.clinic.BaseFragment
import com.bumptech.glide.d_2
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import de.landetro.dashboard.R
import de.landetro.dashboard.databinding.FragmentYearsCalendarBinding
import handlers.YearSelectedObserver
import kotlinx.coroutines.launch
import app.discover.list.TypedListAdapter
import listeners.YearIndexObserver
import app.calendar2.MonthsGridSpanSizeLookup
import navigation.Navigator
import observers.FunctionObserver
import org.joda.time.LocalDate
import yearscalendar.YearClickCallback
import dashboard.yearscalendar.YearSpacingDecoration
import yearscalendar.YearsCalendarFragmentArgs
import dashboard.yearscalendar.YearsCalendarScrollListener
import dashboard.yearscalendar.YearsCalendarViewModel

/**
 * A fragment that presents a calendar organized in years.
 */
class YearsCalendarFragment : BaseFragment(21) {

    lateinit var navigator: Navigator

    private val binding by d_2.K(this, FragmentYearsCalendarBinding::bind)

    private val viewModel: YearsCalendarViewModel by viewModels()

    private val args: YearsCalendarFragmentArgs by navArgs()

    private val minYear by lazy { resources.getInteger(R.integer.config_min_year) }

    private val maxYear by lazy { resources.getInteger(R.integer.config_max_year) }

    private val itemSpacing by lazy { resources.getDimensionPixelSize(R.dimen.item_spacing) }

    private val items = mutableListOf<Any>()

    private val adapter = TypedListAdapter(items, com.google.android.gms.iid.e_2(26), YearClickCallback(this))

    private lateinit var gridLayoutManager: GridLayoutManager

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to this screen counts as a new view.
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "calendar_years")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "YearsCalendarFragment")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val initialYear = args.year

        viewModel.apply {
            when {
                // Years after the current year or before 2016 are selected without loading any
                // data. Years from 2016 to now are also loaded.
                initialYear > LocalDate().year ||
                initialYear < 2016 -> {
                    selectedYear = initialYear
                }
                else -> {
                    selectedYear = initialYear

                    viewModelScope.launch {
                        loadYear(initialYear)
                    }
                }
            }

            // The year list is loaded only while empty, so a repeated onViewCreated does not load
            // it twice.
            if (items.isEmpty()) {
                // Today's date moved into 2016, the same lower bound as the check above.
                val initialDateTime = LocalDate().withYear(2016)
                loadYears(initialDateTime)
            }

            monthsLiveData.observe(viewLifecycleOwner, FunctionObserver(24, YearSelectedObserver(this@YearsCalendarFragment, 5, this)))
            yearIndexLiveData.observe(viewLifecycleOwner, FunctionObserver(24, YearIndexObserver(this@YearsCalendarFragment, 15)))
        }

        binding.recyclerView.apply {
            // Three spans per row. The lookup decides how many spans each item takes.
            gridLayoutManager = GridLayoutManager(this@YearsCalendarFragment.context, 3)
            gridLayoutManager.spanSizeLookup = MonthsGridSpanSizeLookup(this@YearsCalendarFragment, 1)

            itemAnimator = null
            layoutManager = gridLayoutManager
            adapter = this@YearsCalendarFragment.adapter
            addItemDecoration(YearSpacingDecoration(minYear, maxYear, itemSpacing))
            // Receives the initial year along with the layout manager that the scroll position is
            // read from.
            addOnScrollListener(YearsCalendarScrollListener(initialYear, this@YearsCalendarFragment, gridLayoutManager))
        }
    }
}
