/*
 * Gson-bound results-summary JSON: progress status, results and day overviews, each left null when
 * its key is missing.
 */
package de.landetro.results.data

import com.google.gson.annotations.SerializedName
import de.landetro.common.data.ProgressStatus

data class ResultsSummary(
    @SerializedName("progress_status")
    val progressStatus: ProgressStatus?,
    @SerializedName("results")
    val results: List<Result>?,
    @SerializedName("days_overview")
    val daysOverview: List<DayOverview>?
)
