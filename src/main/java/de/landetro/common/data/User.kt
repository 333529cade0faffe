/*
 * Facade that forwards user state calls to CommonManager and NotificationsManager, which own the
 * persistence and the defaults. Login state, profile and visible id come from the profile that
 * CommonManager keeps in safe storage. Push token, push permission and the push flag in uid come
 * from NotificationsManager.
 */
package de.landetro.common.data

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import de.landetro.common.data.manager.CommonManager
import de.landetro.common.data.manager.NotificationsManager
import de.landetro.common.extensions.toMap

import java.util.Locale

import javax.inject.Inject

class User @Inject constructor(
    private val manager: CommonManager,
    private val notificationsManager: NotificationsManager
) {
    /**
     * True while nothing has been stored yet, because CommonManager defaults this flag to true.
     */
    fun hasPremiumAccess(): Boolean = manager.hasPremiumAccess()

    /**
     * With no stored profile, CommonManager returns an empty one, so this reads false.
     */
    fun isLogged() = manager.getProfile().email != null
    fun profile() = manager.getProfile()

    fun crisisPreventionView() = manager.crisisPreventionView()

    fun crisisPreventionView(value: Boolean) = manager.crisisPreventionView(value)

    /**
     * Stays false for good once saveReview has stored a review.
     */
    fun shouldShowReviewPopup() = manager.shouldShowQuestionsReviewPopup()

    fun saveReview() = manager.saveReview()

    fun firebaseTrackingEnabled() = manager.firebaseTrackingEnabled()
    fun setFirebaseTracking(value: Boolean) = manager.setFirebaseTracking(value)

    fun marketingTrackingEnabled() = manager.marketingTrackingEnabled()
    fun setMarketingTracking(value: Boolean) = manager.setMarketingTracking(value)

    fun batchTrackingEnabled(): Boolean = manager.batchTrackingEnabled()

    fun setBatchTracking(value: Boolean) = manager.setBatchTracking(value)

    fun pushToken(): String? = notificationsManager.notificationPushToken

    fun pushToken(token: String) = notificationsManager.run { notificationPushToken = token }

    val isNotificationPermissionDenied: Boolean get() = notificationsManager.isPermissionDenied

    fun setNotificationPermissionDenied(value: Boolean) =
        notificationsManager.run { isPermissionDenied = value }

    fun isOnboardingComplete(): Boolean = manager.isOnboardingComplete()

    fun setOnboardingStep(step: OnboardingStep) = manager.setOnboardingStep(step)
    fun onboardingStep(): OnboardingStep = manager.onboardingStep()

    fun setOnboardingComplete() = manager.setOnboardingComplete()

    fun newsletterAccepted(): Boolean = manager.newsletterAccepted()

    fun setNewsletterAccepted(value: Boolean) = manager.setNewsletterAccepted(value)

    /**
     * Merged over the params already stored, so keys missing from this fetch keep their earlier
     * values.
     */
    fun setFirebaseConfigParams(firebase: FirebaseRemoteConfig) =
        manager.setFirebaseParams(firebase.all.toMap())

    /**
     * Kept only in CommonManager's memory, so it does not survive a process restart.
     */
    fun setDeeplinkId(id: String) = manager.setDeeplinkId(id)

    fun getDeeplinkId() = manager.getDeeplinkId()

    fun removeDeeplinkId() = manager.removeDeeplinkId()

    fun deeplinkConfirmation(): Boolean = manager.deeplinkConfirmation

    fun showDeeplinkConfirmation(value: Boolean) = manager.deeplinkConfirmation(value)

    fun wasAppLaunched(): Boolean = manager.wasAppLaunched()

    fun setAppLaunched() = manager.setAppLaunched()

    fun visibleUid(): String? = manager.getVisibleUserId()

    /**
     * Joins the visible id and the push flag with a dot, e.g. id abc with push on gives abc.1. A
     * null visible id prints as null, and Locale.ROOT keeps the output independent of the device
     * locale.
     */
    fun uid(): String {
        return "%s.%d".format(
            Locale.ROOT,
            visibleUid(),
            if (notificationsManager.pushEnabled) 1 else 0
        )
    }

    fun setResultsBadge(resultId: String) = manager.setResultsBadge(resultId)

    fun getResultsBadge(): String = manager.showResultsBadge()
}
