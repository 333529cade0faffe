package de.landetro.results.repository

import de.landetro.core.data.api.Result
import de.landetro.results.data.GeneratedResult
import de.landetro.results.data.ResultsDetails
import de.landetro.results.data.ResultsSummary

import kotlinx.coroutines.flow.Flow

/**
 * Every method wraps its payload in Result inside a Flow, so outcomes reach callers as emitted
 * values rather than plain returns.
 */
interface ResultsRepository {

    /**
     * Returns a [Flow] containing the result summary.
     */
    suspend fun resultsSummary(): Flow<Result<ResultsSummary>>

    /**
     * Returns a [Flow] containing the result details for the given result id.
     */
    suspend fun resultsDetails(id: String, isNew: Boolean): Flow<Result<ResultsDetails>>

    /**
     * Returns a [Flow] containing the result generation for the given result id.
     */
    suspend fun resultsGenerations(id: String): Flow<Result<GeneratedResult>>
}
