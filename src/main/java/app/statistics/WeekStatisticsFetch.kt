/*
 * Invoking an instance suspends and returns the API's week statistics between the stored dates.
 */
package app.statistics

class WeekStatisticsFetch(private val repository: StatisticsRepository, private val fromDate : String, private val toDate : String) {
    suspend operator fun invoke() = repository.statisticsApi.weekStatistics(fromDate, toDate)
}
