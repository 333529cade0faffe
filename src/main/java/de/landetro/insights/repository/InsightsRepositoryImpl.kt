/*
 * Implements InsightsRepository by wrapping each InsightsApi call in a lambda and handing it to
 * LandetroRequestExecutor.flow, which produces the returned Flow of Result. No state is kept
 * between calls. The only extras are a fixed version, a fixed page size and an event callback when
 * an insight is opened.
 */
package de.landetro.insights.repository

import de.landetro.core.data.api.LandetroRequestExecutor
import de.landetro.core.data.api.Result
import de.landetro.core.data.api.response.BaseResponse
import de.landetro.insights.api.InsightsApi
import de.landetro.insights.data.InsightFeedback
import de.landetro.insights.data.InsightPage
import de.landetro.insights.data.InsightsList
import de.landetro.insights.data.RefreshInsights
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.greenrobot.eventbus.EventBus

/**
 * Passed as the version argument of every insightPage request.
 */
private const val INSIGHTS_VERSION = 2
/**
 * Fixed page size for seenInsights, so every page request asks for 15 items.
 */
private const val PER_PAGE = 15

class InsightsRepositoryImpl @Inject constructor(
    private val api: InsightsApi,
    private val executor: LandetroRequestExecutor
) : InsightsRepository {

    override suspend fun insightPage(id: String): Flow<Result<InsightPage>> {
        // The call is wrapped in a lambda, so the request runs only when the executor invokes it.
        return executor.flow({ api.insightPage(id, INSIGHTS_VERSION) })
    }

    override suspend fun insightFeedback(body: InsightFeedback): Flow<Result<BaseResponse>> {
        return executor.flow({ api.insightFeedback(body) })
    }

    override suspend fun newInsights(): Flow<Result<InsightsList>> {
        return executor.flow({ api.newInsights() })
    }

    override suspend fun seenInsights(page: Int): Flow<Result<InsightsList>> {
        return executor.flow({ api.seenInsights(page, PER_PAGE) })
    }

    override suspend fun insightOpen(id: String): Flow<Result<BaseResponse>> {
        // The second lambda posts the RefreshInsights object on the default EventBus, where every
        // subscriber to it receives the event. When it runs is left to the executor.
        return executor.flow({ api.insightOpen(id) }, { EventBus.getDefault().post(RefreshInsights) })
    }
}
