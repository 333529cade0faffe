/*
 * Reacts to navigation changes by showing the year header on one destination only, whose arguments
 * are read as MonthsCalendarFragmentArgs; the year from their date is written to the shared
 * YearState and shown as header text.
 */
package app.calendar

import android.os.Bundle
import app.calendar2.MonthsCalendarFragmentArgs
import app.util.hideView
import app.util.showView
import base.YearState
import binding.CalendarBinding
import navigation.NavigationController
import navigation.NavigationDestination

class CalendarYearListener(
    private val binding: CalendarBinding,
    private val yearData: YearState
) {

    fun onDestinationChanged(controller: NavigationController, destination: NavigationDestination, arguments: Bundle?) {
        // R.id of the destination that shows the year header
        val yearDestinationId = 2131362606
        if (destination.id == yearDestinationId) {
            // With null arguments the header is still shown, but it keeps its previous text and
            // yearData is left unchanged.
            arguments?.let {
                val calendarArgs = MonthsCalendarFragmentArgs.fromBundle(it)
                val year = calendarArgs.date.year
                yearData.year = year
                binding.yearHeaderText.text = year.toString()
            }
            binding.yearHeaderText.showView()
        } else {
            binding.yearHeaderText.hideView()
        }
    }
}
