/*
 * Holds state shared by the handler and the newsletter extension: injected services, an insight
 * read from storage at construction, and mutable page, region and selection fields.
 */
package meldarex

import androidx.lifecycle.H_2
import androidx.lifecycle.ViewModel
import app.adapter.SyncUser
import app.insights.InsightsRepository
import app.settings.SettingsManager
import app.user.User
import insight.InsightDetail
import insight.InsightManager

class MeldaRexViewModel(insightManager: InsightManager,
                                 val user: User,
                                 val insightsRepository: InsightsRepository,
                                 val syncUser: SyncUser) : ViewModel() {

    /**
     * Null when nothing is stored under that key.
     */
    val meldaRex: InsightDetail? =
            insightManager.storage.getObject(InsightDetail::class.java, "STORAGE_ONBOARDING_INSIGHT") as InsightDetail?

    val countryCode: String = (user.settings as SettingsManager).countryCode

    val insightsLiveData: H_2<Any?> = H_2()

    /**
     * This lateinit field must be assigned before the handler builds a feedback request.
     */
    lateinit var insightPage: InsightDetail

    /**
     * This is separate from countryCode, and loadNewsletterConsent reads this one.
     */
    lateinit var region: String

    val feedbackResult: H_2<Unit> = H_2()

    var selectedInsightKey: String = ""
    var isLoading: Boolean = false
}
