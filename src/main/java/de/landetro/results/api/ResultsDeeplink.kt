/*
 * Parcelable deeplink targets for results, in which each subtype fixes the path built from its id.
 */
package de.landetro.results.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ResultsDeeplink(
    open val id: String,
    open val path: String
) : Parcelable {
    /**
     * With id "42", the path is api/results/42/details.
     */
    @Parcelize
    class ResultV1(override val id: String) :
        ResultsDeeplink(id = id, path = "api/results/$id/details")

    @Parcelize
    class FirstAssessment(override val id: String) : ResultsDeeplink(id, path = "")

    @Parcelize
    class ResultV2(override val id: String) : ResultsDeeplink(id, "api/v2_results/$id")

    @Parcelize
    class ResultV3(override val id: String) :
        ResultsDeeplink(id, "exampleapp/mobile/v3/results/$id")
}
