/*
 * When invoked, stores the month and the fragment's current column count in the layout manager's x
 * and y. It then sets a of z to -1 if z exists, and calls s0.
 */
package app.calendar2

import de.landetro.dashboard.ui.calendar.months.MonthsCalendarFragment
import kotlin.jvm.functions.Function0

class CalendarScrollAction(private val fragment: MonthsCalendarFragment, private val month: Int) : Function0<Unit> {

    override fun invoke() {
        val layoutManager = fragment.gridLayoutManager
        val columnCount = fragment.columnCount.value

        layoutManager.x = month
        layoutManager.y = columnCount

        val savedState = layoutManager.z
        savedState?.a = -1
        layoutManager.s0()
    }
}
