package de.landetro.common.domain.interceptor

import de.landetro.common.data.manager.CommonManager
import de.landetro.common.data.manager.NotificationsManager
import de.landetro.core.data.ClientRepository
import de.landetro.core.data.SyncUserCallback
import de.landetro.core.data.api.Result
import de.landetro.core.data.api.request.PersonalConfigurationRequest
import de.landetro.core.data.api.response.PersonalConfiguration
import de.landetro.core.utils.DeviceUtils
import de.landetro.thirdpartytracking.FirebaseCrashlyticsUtils

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Use case for synchronizing user data.
 *
 * This class handles the synchronization of user-specific information
 * by interacting with the [ClientRepository] and [CommonManager].
 *
 */
class SyncUserUseCase @Inject constructor(
    private val repository: ClientRepository,
    private val commonManager: CommonManager,
    private val notificationsManager: NotificationsManager,
) {

    /**
     * Synchronizes user data with a remote source.
     *
     * This function sends a request to synchronize the user's personal configuration
     * with a remote source. It utilizes the [repository] to perform the synchronization
     * and receives updates through a [Flow]. It also provides callbacks to handle
     * specific aspects of the user's configuration, such as setting app configuration,
     * user values, and configuring Crashlytics.
     *
     * @param request The [PersonalConfigurationRequest] containing the user's personal configuration data.
     * @return A [Flow] that emits the [Result] of the synchronization operation.
     */
    suspend fun syncUser(request: PersonalConfigurationRequest): Flow<Result<PersonalConfiguration>> =
        repository.syncUser(
            request,
            notificationsManager.notificationPushToken,
            commonManager.getRemoteConfig(),
            object : SyncUserCallback {
                // Replaces the whole app config map rather than merging it with earlier entries.
                override fun setAppConfig(config: Map<String, String>) {
                    commonManager.setAppConfig(config)
                }

                // Copies only these three fields; other stored user values keep their previous
                // state.
                override fun setUserValues(configuration: PersonalConfiguration) {
                    commonManager.apply {
                        setHasPremiumAccess(configuration.hasPremiumAccess)
                        setWeldeDex(configuration.discountOffer)
                        setNewsletterAccepted(configuration.newsletterAccepted)
                    }
                }

                // Reads the visible user id when the repository invokes this callback, not when
                // syncUser is called.
                override fun configureCrashlytics() {
                    FirebaseCrashlyticsUtils.configureCrashlytics(
                        userId = commonManager.getVisibleUserId()!!,
                        language = DeviceUtils.language()
                    )
                }
            })
}
