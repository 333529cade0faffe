/*
 * Wraps each authorization endpoint in a flow built by the request executor, passing the API call
 * and, for some endpoints, a callback that writes the response into shared state. Token responses
 * from OTP, login and new password are stored in the auth manager, and OTP and login then post an
 * EventBus event. Signup and association send the current auth token. The personal configuration
 * sync spreads its response across the common and auth managers and retries the flow.
 */
package de.landetro.authorization.repository

import de.landetro.authorization.api.AuthorizationApi
import de.landetro.authorization.model.Account
import de.landetro.authorization.model.AccountAssociationBody
import de.landetro.authorization.model.ForgotPasswordBody
import de.landetro.authorization.model.LoginBody
import de.landetro.authorization.model.NewPasswordBody
import de.landetro.authorization.model.OtpBody
import de.landetro.authorization.model.SignupBody
import de.landetro.common.data.LoggedIn
import de.landetro.common.data.OtpVerified
import de.landetro.common.data.manager.CommonManager
import de.landetro.core.data.api.LandetroRequestExecutor
import de.landetro.core.data.api.Result
import de.landetro.core.data.api.authentication.TokenResponse
import de.landetro.core.data.api.request.PersonalConfigurationRequest
import de.landetro.core.data.api.response.BaseResponse
import de.landetro.core.data.api.response.PersonalConfiguration
import de.landetro.core.data.manager.AuthManager
import de.landetro.thirdpartytracking.AppsFlyerUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retry
import org.greenrobot.eventbus.EventBus

/**
 * All persisted state lives in the injected managers, and the repository holds no fields of its
 * own.
 */
class AuthorizationRepositoryImpl @Inject constructor(
    private val api: AuthorizationApi,
    private val executor: LandetroRequestExecutor,
    private val commonManager: CommonManager,
    private val authManager: AuthManager
) : AuthorizationRepository {

    /**
     * The auth token is read inside the call lambda, so it is read again each time the executor
     * runs the call.
     */
    override suspend fun signup(account: Account): Flow<Result<BaseResponse>> =
        executor.flow(call = { api.signup(SignupBody(account, authManager.getAuthToken())) })

    /**
     * Credentials are stored before OtpVerified is posted, so subscribers already see the new
     * tokens.
     */
    override suspend fun otp(body: OtpBody): Flow<Result<TokenResponse>> = executor.flow(call = {
        api.otp(body)
    }, callback = {
        authManager.setCredentials(it.accessToken, it.refreshToken)
        EventBus.getDefault().post(OtpVerified())
    })

    /**
     * Same order as otp: tokens are saved first, then LoggedIn is posted.
     */
    override suspend fun login(body: LoginBody): Flow<Result<TokenResponse>> = executor.flow(call = {
        api.login(body)
    }, callback = {
        authManager.setCredentials(it.accessToken, it.refreshToken)
        EventBus.getDefault().post(LoggedIn())

    })

    override suspend fun associate(): Flow<Result<BaseResponse>> = executor.flow(call = {
        api.accountAssociate(AccountAssociationBody(authManager.getAuthToken()))
    })

    override suspend fun forgotPassword(body: ForgotPasswordBody): Flow<Result<BaseResponse>> =
        executor.flow(call = {
            api.forgotPassword(body)

        })

    /**
     * Stores the returned tokens like login but posts no event.
     */
    override suspend fun newPassword(body: NewPasswordBody): Flow<Result<TokenResponse>> =
        executor.flow(call = { api.newPassword(body) }, callback = {
            authManager.setCredentials(it.accessToken, it.refreshToken)
        })

    override suspend fun postPersonalConfiguration(region: String): Flow<Result<PersonalConfiguration>> {
        // Built once, so retries send the same request
        val request = PersonalConfigurationRequest(
            region,
            authManager.getDeviceUuid(),
            remoteConfig = commonManager.getRemoteConfig(),
            appsflyerId = AppsFlyerUtils.appsFlyerID
        )
        // retry re-collects the upstream flow up to two more times when it throws, which also runs
        // the call again.
        return executor.flow(call = {
            api.personalConfigurationSync(request)
        }, callback = {
            it.appConfig?.let {
                // A null appConfig keeps the stored config, while the fields after it are always
                // overwritten.
                commonManager.setAppConfig(it)
            }
            authManager.setUserFeatures(it.features)
            commonManager.setHasPremiumAccess(it.hasPremiumAccess)
            commonManager.setWeldeDex(it.discountOffer)
            commonManager.setNewsletterAccepted(it.newsletterAccepted)
        }).retry(retries = 2)
    }
}
