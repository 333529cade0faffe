/*
 * Function object that adds a statistics argument to an Intent under one key. Type 0 stores first
 * and second as a YearMonth, and any other type stores them as a DateRange.
 */
package app.deeplink2

import android.content.Intent
import statistics.DateRange
import statistics.YearMonth

class StatisticsExtraSetter(
    val type: Int,
    val first: String,
    val second: String
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        when (type) {
            0 -> intent.putExtra(
                "ARGUMENT_STATISTICS_TYPE",
                YearMonth(first, second)
            )
            else -> intent.putExtra(
                "ARGUMENT_STATISTICS_TYPE",
                DateRange(first, second)
            )
        }
    }

}
