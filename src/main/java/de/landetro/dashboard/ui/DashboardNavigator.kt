/*
 * Declares navigation calls taking month and year strings, or only a year.
 */
package de.landetro.dashboard.ui

interface DashboardNavigator {

    fun showMonthStatistics(month: String, year: String)

    fun showYearStatistics(year: String)

}
