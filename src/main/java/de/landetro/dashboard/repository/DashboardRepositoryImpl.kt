/*
 * Implements the dashboard repository by pairing each operation with exactly one DashboardApi
 * call, wrapped in a lambda and handed to LandetroRequestExecutor.flow, which builds the Flow of
 * Result the caller receives. The class keeps no state beyond the two injected collaborators, and
 * it passes every argument through unchanged. The repository never invokes the API lambda itself,
 * so when and how often the request runs is decided by the executor.
 */
package de.landetro.dashboard.repository

import de.landetro.core.data.api.LandetroRequestExecutor
import de.landetro.core.data.api.Result
import de.landetro.dashboard.api.DashboardApi
import de.landetro.dashboard.model.Courses
import de.landetro.dashboard.model.JournalDetails
import de.landetro.dashboard.model.JournalEntryList
import de.landetro.dashboard.model.MonthCalendar
import de.landetro.dashboard.model.RemoteInfoObject
import de.landetro.dashboard.model.SnackList
import de.landetro.dashboard.model.WidgetResponse
import de.landetro.dashboard.model.YearCalendar
import de.landetro.insights.data.InsightsList
import de.landetro.paywall.data.DiscountOffers
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The suppression silences a function-count analysis rule; the class holds one override per
 * interface method, ten in all.
 */
@Suppress("TooManyFunctions")
class DashboardRepositoryImpl @Inject constructor(
    private val api: DashboardApi,
    private val executor: LandetroRequestExecutor,
) : DashboardRepository {


    override suspend fun getWidgets(): Flow<Result<WidgetResponse>> {
        // Repository and API names differ in places: getWidgets forwards to getWidgetList.
        return executor.flow({ api.getWidgetList() })
    }

    override suspend fun monthCalendar(month: Int, year: Int): Flow<Result<MonthCalendar>> {
        return executor.flow({ api.monthCalendar(month, year) })
    }

    override suspend fun yearCalendar(year: Int): Flow<Result<YearCalendar>> {
        return executor.flow({ api.yearCalendar(year) })
    }

    override suspend fun journalEntries(date: String): Flow<Result<JournalEntryList>> {
        return executor.flow({ api.journalEntries(date) })
    }

    override suspend fun journalDetails(date: String): Flow<Result<JournalDetails>> {
        // On the API side this is the singular journalDetail, and the date string is forwarded as
        // is.
        return executor.flow({ api.journalDetail(date) })
    }

    override suspend fun insightDetails(date: String): Flow<Result<InsightsList>> {
        return executor.flow({ api.insightDetail(date) })
    }

    override suspend fun offers(): Flow<Result<DiscountOffers>> {
        return executor.flow({ api.offers() })
    }

    override suspend fun remoteInfo(): Flow<Result<RemoteInfoObject>> {
        return executor.flow({ api.remoteInfoObject() })
    }

    override suspend fun courses(date: String): Flow<Result<Courses>> {
        // The repository's courses maps to the API's recommendedAndActiveCourses, so the one date
        // selects both kinds of course.
        return executor.flow({ api.recommendedAndActiveCourses(date) })
    }

    override suspend fun snack(date: String): Flow<Result<SnackList>> {
        return executor.flow({ api.snack(date) })
    }
}
