/*
 * Declares the insight operations used by callers. Every method suspends and returns a Flow whose
 * items are wrapped in Result, so success and failure both arrive as collected values.
 */
package de.landetro.insights.repository

import de.landetro.core.data.api.Result
import de.landetro.core.data.api.response.BaseResponse
import de.landetro.insights.data.InsightFeedback
import de.landetro.insights.data.InsightPage
import de.landetro.insights.data.InsightsList
import kotlinx.coroutines.flow.Flow

interface InsightsRepository {
    suspend fun insightPage(id: String): Flow<Result<InsightPage>>
    suspend fun insightFeedback(body: InsightFeedback): Flow<Result<BaseResponse>>
    suspend fun newInsights(): Flow<Result<InsightsList>>
    /**
     * Only the page number is chosen here; the page size is fixed by the implementation.
     */
    suspend fun seenInsights(page: Int): Flow<Result<InsightsList>>
    suspend fun insightOpen(id: String): Flow<Result<BaseResponse>>
}
