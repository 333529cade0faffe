/*
 * Hosts the calendar navigation graph and starts it from a LocalDate passed in the extras under
 * "DATE_KEY". If that extra is missing or is not a LocalDate, no graph, header or click listener
 * is set up. A year header above the months follows the year of the shown destination's date and
 * opens the years list for that year when tapped. The close button finishes the activity.
 */
package de.landetro.dashboard.ui.calendar

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.extensions.handleVisibility
import de.landetro.dashboard.R
import de.landetro.dashboard.databinding.ActivityCalendarBinding
import org.joda.time.LocalDate
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils

@AndroidEntryPoint
class CalendarActivity : Hilt_CalendarActivity() {
    /**
     * The binding is created on first access, which happens in setContentView.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityCalendarBinding.inflate(layoutInflater) }
    /**
     * Lazy because the NavHostFragment is only found after setContentView has inflated the
     * fragment container.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment).navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        FirebaseAnalyticsUtils.event("open_calendar")
        setTheme(R.style.Theme_Landetro_Transparent)
        setContentView(binding.root)

        intent.extras?.let {
            @Suppress("DEPRECATION")
            val date = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                it.getSerializable("DATE_KEY", LocalDate::class.java)
            } else {
                it.getSerializable("DATE_KEY") as? LocalDate
            }

            date?.let {
                binding.yearHeaderText.text = it.year.toString()
                // The start date becomes the graph's "date" argument, which the start destination
                // reads.
                navController.setGraph(
                    R.xml.calendar_pager,
                    bundleOf(
                        "date" to it,
                    )
                )

                // Shared between the destination listener and the year click
                var year = it.year

                // Destinations without a "date" argument leave year unchanged. For example, the
                // years list receives "year", so the header keeps the last month year, such as
                // 2023.
                navController.addOnDestinationChangedListener { _, destination, arguments ->
                    @Suppress("DEPRECATION")
                    val destinationDate = arguments?.getSerializable("date") as? LocalDate
                    if (destinationDate != null) {
                        year = destinationDate.year
                    }
                    binding.yearHeaderText.text = year.toString()
                    // Shown over the months only: the years list names each year in its own header.
                    binding.yearHeaderText.handleVisibility(destination.id == R.id.monthsCalendarFragment)
                }

                binding.yearHeaderText.setOnClickListener {
                    // Passes the year from the last destination that had a date, not always the
                    // start year.
                    navController.navigate(R.id.yearsCalendarFragment, bundleOf("year" to year))
                }

                binding.close.setOnClickListener {
                    finish()
                }
            }

        }
    }
}
