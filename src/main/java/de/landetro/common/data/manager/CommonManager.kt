/*
 * Stores user and app settings for the rest of the app across three stores. Storage holds
 * counters, flags and config maps; SafeStorage holds theme, tracking consent, profile and offers;
 * AppStorage holds launch and crisis-view state. The app config is layered: getAppConfig copies
 * the stored app config, overlays the stored remote params, then overlays any test-tool overrides,
 * so later layers win on equal keys. Both config setters merge through setStringMap, so stored
 * keys can be overwritten but are never removed. As a singleton it also holds the deeplink id and
 * the confirmation flag in memory for the whole process.
 */
package de.landetro.common.data.manager

import com.google.gson.Gson

import de.landetro.common.data.OnboardingStep
import de.landetro.common.data.UserProfile
import de.landetro.common.style.Colors
import de.landetro.common.style.toColor
import de.landetro.common.utils.RemoteConfigTestTool
import de.landetro.core.BuildConfig
import de.landetro.core.data.api.response.DiscountOffer
import de.landetro.core.data.manager.AuthManager
import de.landetro.core.data.safestorage.SafeStorage
import de.landetro.core.data.storage.AppStorage
import de.landetro.core.data.storage.Storage

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CommonManager @Inject constructor(
    private val storage: Storage,
    private val safeStorage: SafeStorage,
    private val appStorage: AppStorage,
    private val gson: Gson,
    private val remoteConfigTestTool: RemoteConfigTestTool,
    private val authManager: AuthManager
) {

    fun setHasPremiumAccess(value: Boolean) =
        storage.setBoolean(STORAGE_HAS_PREMIUM_ACCESS, value)

    /**
     * Defaults to true while nothing is stored.
     */
    fun hasPremiumAccess() =
        storage.getBoolean(STORAGE_HAS_PREMIUM_ACCESS, true)

    fun setDismissedSecurityPopup(value: Boolean) =
        storage.setBoolean(STORAGE_DISMISSED_SECURITY_POPUP, value)

    fun hasDismissedSecurityPopup() =
        storage.getBoolean(STORAGE_DISMISSED_SECURITY_POPUP)

    /**
     * Falls back to LandetroV2 when nothing is stored or toColor doesn't recognise the stored
     * name. setTheme stores the name, so it must round-trip through toColor.
     */
    fun theme(): Colors = safeStorage.getString(STORAGE_THEME)?.let {
        it.toColor() ?: Colors.LandetroV2()
    } ?: Colors.LandetroV2()

    fun setTheme(theme: Colors) =
        safeStorage.setString(STORAGE_THEME, theme.name)

    fun firebaseTrackingEnabled(): Boolean =
        safeStorage.getBoolean(STORAGE_FIREBASE_TRACKING)

    fun setFirebaseTracking(value: Boolean) =
        safeStorage.setBoolean(STORAGE_FIREBASE_TRACKING, value)

    fun marketingTrackingEnabled(): Boolean =
        safeStorage.getBoolean(STORAGE_MARKETING_TRACKING)

    fun setMarketingTracking(value: Boolean) =
        safeStorage.setBoolean(STORAGE_MARKETING_TRACKING, value)

    fun batchTrackingEnabled(): Boolean =
        safeStorage.getBoolean(STORAGE_BATCH_TRACKING)

    fun setBatchTracking(value: Boolean) =
        safeStorage.setBoolean(STORAGE_BATCH_TRACKING, value)

    /**
     * Keys absent from params keep their previously stored values.
     */
    fun setFirebaseParams(params: Map<String, String>) {
        setStringMap(STORAGE_FIREBASE_PARAMS, params, getRemoteConfig())
    }

    fun getRemoteConfig(): Map<String, String> {
        return storage.getMap(STORAGE_FIREBASE_PARAMS)
    }

    fun getAppConfig(): Map<String, String> {
        // Copied into a new HashMap so the overlays below don't write into the map that storage
        // returned. For example, app a=1, remote a=2 and test tool a=3 give a=3.
        return HashMap(storage.getMap<String, String>(STORAGE_APP_CONFIG)).also { map ->
            map.putAll(getRemoteConfig())

            // Overrides from the remote config test tool
            if (remoteConfigTestTool.remoteConfig.isNotEmpty())
                map.putAll(remoteConfigTestTool.remoteConfig)
        }
    }

    fun setAppConfig(params: Map<String, String>) {
        // The base here is the merged getAppConfig result, so any remote params and test-tool
        // overrides present at that moment are also written into the app config entry.
        setStringMap(STORAGE_APP_CONFIG, params, getAppConfig())
    }

    fun setStringMap(
        key: String,
        newMap: Map<String, String>,
        currentMap: Map<String, String>
    ) {
        // newMap wins on duplicate keys, and currentMap itself is left unchanged.
        HashMap(currentMap).also {
            it.putAll(newMap)
        }.run {
            storage.setMap(key, this)
        }
    }

    fun addDismissedPopup(id: String) {
        // Reads a mutable copy, adds the id and writes the whole set back; adding an id that is
        // already present leaves the set the same.
        dismissedPopups().toMutableSet().apply {
            add(id)
            storage.setStringSet(STORAGE_DISMISSED_POPUPS, this)
        }
    }

    fun dismissedPopups() = storage.getStringSet(STORAGE_DISMISSED_POPUPS)

    /**
     * The default applies only while nothing is stored: from TOOLTIP_APP_VERSION on, the tooltip
     * shows until dismissTooltip stores it closed.
     */
    fun tooltipClosed(): Boolean =
        safeStorage.getBoolean(STORAGE_TOOLTIP_CLOSED, !checkRequiredAppVersion())

    fun dismissTooltip() = safeStorage.setBoolean(STORAGE_TOOLTIP_CLOSED, true)

    fun crisisPreventionView(value: Boolean) = appStorage.crisisPreventionView(value)
    fun crisisPreventionView() = appStorage.crisisPreventionView()

    /**
     * Memory only: null at each process start and never persisted.
     */
    private var deeplinkId: String? = null
    var deeplinkConfirmation: Boolean = false

    /**
     * Whether the app's version is TOOLTIP_APP_VERSION or later, compared number by number.
     */
    private fun checkRequiredAppVersion(): Boolean {
        // Every dot-separated part of both versions must parse as an integer, or toInt throws.
        val current = BuildConfig.VERSION_NAME.split('.').map { it.toInt() }
        val required = TOOLTIP_APP_VERSION.split('.').map { it.toInt() }
        // Decided by the first differing part: 2.10 against 2.9 compares 10 with 9 and returns
        // true. If all shared parts match, the current version needs at least as many parts, so
        // 2.1 against 2.1.0 returns false.
        return current.zip(required).firstOrNull { (a, b) -> a != b }?.let { (a, b) -> a > b } ?: (current.size >= required.size)
    }

    fun questionsAnswered() {
        storage.setInteger(
            STORAGE_CLIENT_QUESTIONS_ANSWERED,
            storage.getInteger(STORAGE_CLIENT_QUESTIONS_ANSWERED) + 1
        )
    }

    /**
     * True at 5, 15, 25 answers and so on, but only while no review has been saved.
     */
    fun shouldShowQuestionsReviewPopup() =
        storage.getInteger(STORAGE_CLIENT_QUESTIONS_ANSWERED) % 10 == 5 &&
                !storage.getBoolean(STORAGE_CLIENT_REVIEW)

    fun saveReview() {
        storage.setBoolean(STORAGE_CLIENT_REVIEW, true)
    }

    fun setProfile(profile: UserProfile) =
        safeStorage.setString(STORAGE_PROFILE, gson.toJson(profile, UserProfile::class.java))

    /**
     * Gson returns null for a null string, so an unset profile becomes an empty UserProfile with
     * no email.
     */
    fun getProfile() =
        gson.fromJson(safeStorage.getString(STORAGE_PROFILE), UserProfile::class.java)
            ?: UserProfile()

    fun setOnboardingComplete() = storage.setBoolean(STORAGE_ONBOARDING_COMPLETE, true)
    fun isOnboardingComplete(): Boolean = storage.getBoolean(STORAGE_ONBOARDING_COMPLETE)

    fun setOnboardingStep(step: OnboardingStep) =
        storage.set(STORAGE_ONBOARDING_STEP, step, OnboardingStep::class.java)
    /**
     * Falls back to OnboardingStep.START when no step is stored.
     */
    fun onboardingStep(): OnboardingStep = storage.get(
        STORAGE_ONBOARDING_STEP,
        OnboardingStep::class.java,
        OnboardingStep.START
    )

    fun setWeldeDex(offer: DiscountOffer?) {
        // A null offer deletes the stored one instead of leaving the previous offer in place.
        offer?.run { safeStorage.set(STORAGE_DISCOUNT_OFFER, offer, DiscountOffer::class.java) } ?: kotlin.run {
            safeStorage.removeValue(STORAGE_DISCOUNT_OFFER)
        }
    }

    fun setNewsletterAccepted(value: Boolean) = storage.setBoolean(STORAGE_NEWSLETTER_ACCEPTED, value)

    fun newsletterAccepted(): Boolean = storage.getBoolean(STORAGE_NEWSLETTER_ACCEPTED, false)

    fun crashlyticsCollectionEnabled(): Boolean =
        safeStorage.getBoolean(STORAGE_CRASHLYTICS_ENABLED)

    fun setCrashlyticsCollection(value: Boolean) =
        safeStorage.setBoolean(STORAGE_CRASHLYTICS_ENABLED, value)

    fun setDeeplinkId(id: String) {
        deeplinkId = id
    }

    fun getDeeplinkId(): String? = deeplinkId

    fun removeDeeplinkId() {
        deeplinkId = null
    }

    fun deeplinkConfirmation(value: Boolean) {
        deeplinkConfirmation = value
    }

    fun wasAppLaunched(): Boolean = appStorage.wasLaunchedEarlier()

    fun setAppLaunched() = appStorage.setFirstLaunch()

    /**
     * When logged in (the profile has an email), prefers the decoded logged-in id and falls back
     * to the short id; when logged out, always uses the short id.
     */
    fun getVisibleUserId(): String? = if (getProfile().email != null) {
        authManager.getDecodedLoggedUserId() ?: authManager.getShortUserId()
    } else {
        authManager.getShortUserId()
    }

    fun setResultsBadge(resultId: String) = storage.setString(STORAGE_SHOW_RESULTS_BADGE, resultId)

    fun showResultsBadge(): String = storage.getString(STORAGE_SHOW_RESULTS_BADGE, "")
}
