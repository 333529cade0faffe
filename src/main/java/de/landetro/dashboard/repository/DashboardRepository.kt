/*
 * Declares the dashboard data contract, in which every operation is a suspend function returning a
 * Flow of Result around one model type. Callers first call the function and then collect the
 * returned Flow to get the outcome. The caller sees success or failure only through the Result
 * value, never as a separate return path.
 */
package de.landetro.dashboard.repository

import de.landetro.core.data.api.Result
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
import kotlinx.coroutines.flow.Flow

interface DashboardRepository {

    suspend fun getWidgets(): Flow<Result<WidgetResponse>>
    /**
     * Month and year arrive as separate Int values, and nothing at this level checks their range.
     */
    suspend fun monthCalendar(month: Int, year: Int): Flow<Result<MonthCalendar>>
    suspend fun yearCalendar(year: Int): Flow<Result<YearCalendar>>
    /**
     * Dates here and in the later methods are plain Strings, so their accepted format is fixed by
     * the implementation, not by this contract.
     */
    suspend fun journalEntries(date: String): Flow<Result<JournalEntryList>>
    suspend fun journalDetails(date: String): Flow<Result<JournalDetails>>
    suspend fun insightDetails(date: String): Flow<Result<InsightsList>>
    suspend fun offers(): Flow<Result<DiscountOffers>>
    suspend fun remoteInfo(): Flow<Result<RemoteInfoObject>>
    suspend fun courses(date: String): Flow<Result<Courses>>
    suspend fun snack(date: String): Flow<Result<SnackList>>
}
