/*
 * Declares how statistics are fetched for a year, a month or a range of dates, each returned as a
 * flow of Result values.
 */
package de.landetro.statistics.repository

import de.landetro.core.data.api.Result
import de.landetro.statistics.model.Statistics
import kotlinx.coroutines.flow.Flow

interface StatisticsRepository {
    suspend fun yearStatistics(year: String): Flow<Result<Statistics>>
    suspend fun monthStatistics(year: String, month: String): Flow<Result<Statistics>>
    suspend fun weekStatistics(from: String, to: String): Flow<Result<Statistics>>
}
