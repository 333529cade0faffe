/*
 * Names the profiling page kinds, each read by Gson from its lowercase JSON name, and builds the
 * page view for a ProfilingPage from its kind.
 */
package de.landetro.android.feature.chat.onboarding.profiling.data

import com.google.gson.annotations.SerializedName
import de.landetro.android.feature.chat.onboarding.profiling.presentation.pages.ChoicePage
import de.landetro.android.feature.chat.onboarding.profiling.presentation.pages.InfoPage
import de.landetro.android.feature.chat.onboarding.profiling.presentation.pages.PageView
import de.landetro.android.feature.chat.onboarding.profiling.presentation.pages.TimePage

enum class ProfilingPageType {

    @SerializedName("info") INFO,
    @SerializedName("checkbox") CHECKBOX,
    @SerializedName("picker") PICKER,
    @SerializedName("time") TIME;

    fun createPage(profilingPage: ProfilingPage): PageView {
        return when (this) {
            INFO -> InfoPage.create(profilingPage)
            // Checkbox and picker pages share the choice-page view.
            CHECKBOX, PICKER -> ChoicePage.create(profilingPage)
            TIME -> TimePage.create(profilingPage)
        }
    }
}
