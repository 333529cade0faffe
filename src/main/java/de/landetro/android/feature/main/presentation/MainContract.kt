/*
 * Defines the two-way contract for the main screen. The view passes user and system events to the
 * presenter: app launch, tab choice, incoming intents and deep links. The presenter answers by
 * calling view methods that show popups and badges or open pages. Both sides extend the shared
 * base contract types.
 */
package de.landetro.android.feature.main.presentation

import android.content.Intent
import android.net.Uri

import de.landetro.common.view.BaseContract

interface MainContract {

    /**
     * The presenter is generic over this View, so its calls to the view are checked against the
     * methods declared below.
     */
    interface Presenter : BaseContract.Presenter<View> {

        fun appLaunched()

        fun onTabSelected(tabId: Int)

        fun removeResultsBadge()

        fun syncBatch()

        fun handleUser()

        /**
         * The intent is nullable, so callers may pass a missing intent; the implementation decides
         * how null is handled.
         */
        fun checkIntent(intent: Intent?)

        fun handleDeeplink(uri: Uri?)

        fun checkNotificationIntent(intent: Intent?)
    }

    interface View : BaseContract.View {

        fun showOnboarding()

        fun showConsent()

        fun showSecurityPopup()

        fun showUpdatePopup()

        fun showProfileBadge()

        fun removeProfileBadge()

        fun openProfile()

        fun showResultsBadge(resultId: String?)

        fun selectOtherPage(pageId: Int)

        fun selectPage(pageId: Int)

        fun selectResults(resultId: String?, isNew: Boolean)

        fun openResults()

        fun openDiscover()

        fun openTreatment()

        fun openExercise(exerciseId: String, courseId: String?)

        fun openEmailVerification(email: String?)

        fun openQuestions()

        fun openMindDocPlus()

        fun openJournal()

        fun enableBatch(id: String)

        fun setUserProperties(userId: String, isPremium: Boolean)

        fun setOnboardingPaywall()

        fun restart()

        fun showDeeplinkConfirmation()

        fun onTestNotification()
    }
}
