/*
 * The next block's availability time and day period, either possibly null.
 */
package app.dashboard

import Q5.b_2

data class NextBlock(
    @b_2("available_at")
    val availableAt: String?,
    @b_2("period")
    val period: DayPeriod?
) {
    override fun toString() = "$availableAt-$period"
}
