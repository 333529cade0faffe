/*
 * Invoking an instance suspends and returns the API's month statistics for the stored date range.
 */
package app.statistics

class MonthStatisticsFetch(private val repository: StatisticsRepository, private val fromDate : String, private val toDate : String) {
    suspend operator fun invoke() = repository.statisticsApi.monthStatistics(fromDate, toDate)
}
