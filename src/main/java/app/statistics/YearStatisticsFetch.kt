/*
 * Invoking an instance suspends and returns the API's statistics for the stored year string.
 */
package app.statistics

class YearStatisticsFetch(private val repository: StatisticsRepository, private val year : String) {
    suspend operator fun invoke() = repository.statisticsApi.yearStatistics(year)
}
