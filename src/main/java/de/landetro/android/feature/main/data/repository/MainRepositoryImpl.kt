/*
 * Repository that syncs the user's configuration with the backend, resolves universal links, and
 * tracks the rooted-device security popup. syncUser fills the request with device, push,
 * attribution and remote-config values, sends it through the request executor, and stores the
 * returned config, features and account flags in the managers before configuring crash reporting.
 * universalLink stores only any returned app config. The popup methods read and write the
 * dismissed flag kept in CommonManager.
 */
package de.landetro.android.feature.main.data.repository

import com.google.firebase.crashlytics.internal.common.CommonUtils

import de.landetro.android.data.api.LandetroApi
import de.landetro.android.feature.main.data.UniversalLink
import de.landetro.android.feature.main.domain.repository.MainRepository
import de.landetro.common.data.manager.CommonManager
import de.landetro.common.data.manager.NotificationsManager
import de.landetro.core.data.api.LandetroRequestExecutor
import de.landetro.core.data.api.request.PersonalConfigurationRequest
import de.landetro.core.data.api.response.PersonalConfiguration
import de.landetro.core.data.manager.AuthManager
import de.landetro.core.utils.DeviceUtils
import de.landetro.thirdpartytracking.AppsFlyerUtils
import de.landetro.thirdpartytracking.FirebaseCrashlyticsUtils

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class MainRepositoryImpl
@Inject constructor(
    private val api: LandetroApi,
    private val executor: LandetroRequestExecutor,
    private val commonManager: CommonManager,
    private val authManager: AuthManager,
    private val notificationsManager: NotificationsManager,
) : MainRepository {

    override fun syncUser(request: PersonalConfigurationRequest): Observable<PersonalConfiguration> {
        // These fields are written once, when syncUser is called, not on each retried
        // subscription.
        request.deviceUuid = authManager.getDeviceUuid()
        request.fcmToken = notificationsManager.notificationPushToken
        request.appsflyerId = AppsFlyerUtils.appsFlyerID
        val remoteConfig = commonManager.getRemoteConfig()
        // An empty remote config is replaced by a single entry, min_build_number set to "1", so
        // the request never carries an empty map.
        request.remoteConfig = remoteConfig.ifEmpty { mapOf("min_build_number" to "1") }

        // With a null body no manager is updated, but Crashlytics is still configured. retry(2)
        // resubscribes up to twice on error, so the chain is subscribed at most three times.
        return executor.execute(api.personalConfigurationSync(request)) { response ->
            response.body()?.let {
                // A null appConfig leaves the stored config untouched, while features and the
                // three flags below are written whatever their values.
                it.appConfig?.let { appConfig -> commonManager.setAppConfig(appConfig) }
                authManager.setUserFeatures(it.features)
                commonManager.setHasPremiumAccess(it.hasPremiumAccess)
                commonManager.setWeldeDex(it.discountOffer)
                commonManager.setNewsletterAccepted(it.newsletterAccepted)
            }

            // A missing visible user id is passed as an empty string.
            FirebaseCrashlyticsUtils.configureCrashlytics(
                commonManager.getVisibleUserId().orEmpty(), DeviceUtils.language()
            )
        }.retry(2)
    }

    // Emits true only on a rooted device whose popup is not yet dismissed, and marks it dismissed
    // in the same step. A second subscription on that device therefore emits false. The check runs
    // on every subscription.
    override fun wasSecurityPopupShown(): Observable<Boolean> {
        return Observable.create { emitter ->
            val isSecurityPopupShown = CommonUtils.isRooted() && !commonManager.hasDismissedSecurityPopup()
            if (isSecurityPopupShown) {
                commonManager.setDismissedSecurityPopup(true)
            }

            emitter.onNext(isSecurityPopupShown)
            emitter.onComplete()
        }
    }

    // Emits no item; on subscription it sets the dismissed flag and completes.
    override fun setSecurityPopupShown(): Observable<Void> {
        return Observable.create {
            commonManager.setDismissedSecurityPopup(true)
            it.onComplete()
        }
    }

    // Unlike syncUser, no retry is applied, and only a non-null appConfig from the body is stored.
    override fun universalLink(id: String): Observable<UniversalLink> {
        return executor.execute(api.universalLink(id)) { response ->
            response.body()?.let {
                it.appConfig?.let { appConfig -> commonManager.setAppConfig(appConfig) }
            }
        }
    }
}
