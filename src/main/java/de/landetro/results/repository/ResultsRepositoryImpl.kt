/*
 * Fetches result summaries, result details and result generations by handing each ResultsApi call
 * to the injected LandetroRequestExecutor as a lambda and returning the Flow of Result that the
 * executor builds. The repository keeps no state and never calls the api outside those lambdas.
 */
package de.landetro.results.repository

import de.landetro.core.data.api.LandetroRequestExecutor
import de.landetro.core.data.api.Result
import de.landetro.results.api.ResultsApi
import de.landetro.results.data.GeneratedResult
import de.landetro.results.data.ResultsDetails
import de.landetro.results.data.ResultsSummary

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ResultsRepositoryImpl @Inject constructor(
    private val api: ResultsApi,
    private val executor: LandetroRequestExecutor
) : ResultsRepository {
    override suspend fun resultsSummary(): Flow<Result<ResultsSummary>> {
        return executor.flow({ api.resultsSummary() })
    }

    override suspend fun resultsDetails(id: String, isNew: Boolean): Flow<Result<ResultsDetails>> {
        // isNew is read inside the lambda, so newResultsDetails is used when it is true and
        // resultsDetails otherwise.
        return executor.flow({ if (isNew) api.newResultsDetails(id) else api.resultsDetails(id) })
    }

    override suspend fun resultsGenerations(id: String): Flow<Result<GeneratedResult>> {
        return executor.flow({ api.resultsGenerations(id) })
    }
}
