/*
 * Keeps device authorization and user setup in step with the backend, storing outcomes in
 * AuthManager. authorize skips the handshake when already authorized; otherwise it stores the
 * returned token, and either way it emits the short user ID. The remaining calls pass an API call
 * plus a response callback to the request executor, and user sync first fills the request with
 * device and tracking identifiers.
 */
package de.landetro.core.data

import auth.PolicyContent
import de.landetro.core.data.api.AuthApi
import de.landetro.core.data.api.LandetroRequestExecutor
import de.landetro.core.data.api.ResponseValidator
import de.landetro.core.data.api.Result
import de.landetro.core.data.api.authentication.TokenResponse
import de.landetro.core.data.api.error
import de.landetro.core.data.api.request.HandshakeRequest
import de.landetro.core.data.api.request.PersonalConfigurationRequest
import de.landetro.core.data.api.response.PersonalConfiguration
import de.landetro.core.data.manager.AuthManager
import de.landetro.core.utils.DeviceUtils
import de.landetro.thirdpartytracking.AppsFlyerUtils
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retry
import timber.log.Timber

class ClientRepositoryImpl @Inject constructor(
    private val api: AuthApi,
    private val authManager: AuthManager,
    private val executor: LandetroRequestExecutor,
    private val responseValidator: ResponseValidator
) : ClientRepository {

    /**
     * The whole block, handshake included, runs on Dispatchers.IO because of the flowOn applied to
     * the flow.
     */
    override suspend fun authorize(): Flow<Result<String>> =
        flow {
            try {
                if (authManager.isAuthorized()) {
                    // Authorization already made, return the user ID as success.
                    emit(Result.Success(authManager.getShortUserId()))
                } else {
                    // Not authorized yet, perform handshake
                    val response = api.handshake(HandshakeRequest(authManager.getDeviceUuid()))
                    responseValidator.validate(response)
                    // A missing body is turned into an IOException so it is reported through the
                    // same error branch as a failed request.
                    response.body()?.let {
                        authManager.setAuthToken(it.authToken)
                        emit(Result.Success(authManager.getShortUserId()))
                    } ?: throw IOException()
                }
            } catch (e: IOException) {
                Timber.e(e)
                // Only IOException is caught here; it becomes a Result.Error emission rather than
                // an exception thrown to the collector.
                emit(Result.Error(e.error()))
            }
        }.flowOn(Dispatchers.IO)

    override suspend fun policies(type: String): Flow<Result<PolicyContent>> =
        executor.flow({ api.policies(type, DeviceUtils.formatLocale().language) })

    override suspend fun refreshToken(): Flow<Result<TokenResponse>> =
        executor.flow(
            call = { api.refreshToken() },
            callback = { authManager.setCredentials(it.accessToken, it.refreshToken) }
        )

    override suspend fun syncUser(
        request: PersonalConfigurationRequest,
        notificationPushToken: String?,
        config: Map<String, String>,
        callback: SyncUserCallback,
    ): Flow<Result<PersonalConfiguration>> {
        // The caller's request object is changed in place, so it keeps these values after the
        // call.
        request.apply {
            deviceUuid = authManager.getDeviceUuid()
            fcmToken = notificationPushToken
            appsflyerId = AppsFlyerUtils.appsFlyerID
            // An empty config map is swapped for a single min_build_number entry of "1", so the
            // request never carries an empty remote config.
            remoteConfig =
                config.ifEmpty { mapOf("min_build_number" to "1") }
        }
        // retry(2) re-collects the executor flow up to two more times when it throws; errors
        // delivered as Result values are not retried.
        return executor.flow(
            call = {
                api.personalConfigurationSync(request)
            },
            callback = {
                it.appConfig?.let { config -> callback.setAppConfig(config) }
                authManager.setUserFeatures(it.features)
                callback.setUserValues(it)
                callback.configureCrashlytics()
            }
        ).retry(2)
    }
}
