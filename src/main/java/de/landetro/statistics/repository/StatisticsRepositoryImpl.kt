/*
 * Serves each statistics request by handing the matching API call to the request executor, which
 * returns it as a flow of results. The call is passed as a lambda, so it runs only when the
 * executor invokes it, not when the method is called.
 */
package de.landetro.statistics.repository

import de.landetro.core.data.api.LandetroRequestExecutor
import de.landetro.core.data.api.Result
import de.landetro.statistics.api.StatisticsApi
import de.landetro.statistics.model.Statistics
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

internal class StatisticsRepositoryImpl @Inject constructor(
    private val api: StatisticsApi,
    private val executor: LandetroRequestExecutor
) : StatisticsRepository {
    override suspend fun yearStatistics(year: String): Flow<Result<Statistics>> {
        return executor.flow({ api.yearStatistics(year) })
    }

    override suspend fun monthStatistics(year: String, month: String): Flow<Result<Statistics>> {
        return executor.flow({ api.monthStatistics(year, month) })
    }

    /**
     * Passes from and to through unchanged and in that order, with no format or range check here.
     */
    override suspend fun weekStatistics(from: String, to: String): Flow<Result<Statistics>> {
        return executor.flow({ api.weekStatistics(from, to) })
    }
}
