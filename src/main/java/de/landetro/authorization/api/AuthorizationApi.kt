package de.landetro.authorization.api

import de.landetro.authorization.model.AccountAssociationBody
import de.landetro.authorization.model.ForgotPasswordBody
import de.landetro.authorization.model.LoginBody
import de.landetro.authorization.model.NewPasswordBody
import de.landetro.authorization.model.OtpBody
import de.landetro.authorization.model.SignupBody
import de.landetro.core.data.api.request.PersonalConfigurationRequest
import de.landetro.core.data.api.response.BaseResponse
import de.landetro.core.data.api.response.PersonalConfiguration
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import de.landetro.core.data.api.authentication.TokenResponse

/**
 * Interface that defines methods for accessing the authorization API
 */
interface AuthorizationApi {

	/**
	 * Sends a HTTP POST request to create an account
	 *
	 * @param[request]
	 * @return [Response]
	 */
	@POST("landetro/mobile/v3/account")
	suspend fun signup(
		@Body request: SignupBody,
	): Response<BaseResponse>

	/**
	 * Sends a HTTP POST request to associate the account
	 *
	 * @return [Response]
	 */
	@POST("landetro/mobile/v3/account/associate")
	suspend fun accountAssociate(@Body request: AccountAssociationBody): Response<BaseResponse>

	/**
	 * Sends a HTTP POST request to log a user in
	 *
	 * @param[request]
	 * @return [Response]
	 */
	@POST("users/auth/login")
	suspend fun login(
		@Body request: LoginBody,
	): Response<TokenResponse>

	/**
	 * Sends a HTTP POST request to the profile email endpoint
	 *
	 * @param request
	 * @return [Response]
	 */
	@POST("users/profile/email")
	suspend fun otp(
		@Body request: OtpBody,
	): Response<TokenResponse>

	/**
	 * Sends a HTTP POST request to reset a users password
	 *
	 * @param request
	 * @return [Response]
	 */
	@POST("users/auth/password/reset")
	suspend fun newPassword(
		@Body request: NewPasswordBody,
	): Response<TokenResponse>

	/**
	 * Sends a HTTP POST request to send a users password reset email
	 *
	 * @param request
	 * @return [Response]
	 */
	@POST("users/emails/forgot-password")
	suspend fun forgotPassword(
		@Body request: ForgotPasswordBody,
	): Response<BaseResponse>

	/**
	 * Sends a HTTP POST request to sync the personal configuration
	 *
	 * @param request
	 * @return [Response]
	 */
	@POST("api/personal_configuration")
	suspend fun personalConfigurationSync(
		@Body request: PersonalConfigurationRequest,
	): Response<PersonalConfiguration>
}
