package de.landetro.statistics.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * StatisticsType defines the different statistic intervals.
 * The app is able to fetch statistics for different timespans:
 *
 * @see WeekStatistics
 * @see MonthStatistics
 * @see YearStatistics
 */
sealed class StatisticsType : Parcelable {

    /**
     * WeekStatistics
     *
     * @property from the min day for the statistics interval
     * @property to the max day for the statistics interval
     */
    @Parcelize
    class WeekStatistics(val from: String, val to: String) : StatisticsType()

    /**
     * MonthStatistics
     *
     * @property year
     * @property month
     */
    @Parcelize
    class MonthStatistics(val year: String, val month: String) : StatisticsType()

    /**
     * YearStatistics
     *
     * @property year
     */
    @Parcelize
    class YearStatistics(val year: String) : StatisticsType()
}
