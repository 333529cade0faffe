package de.landetro.authorization.api

import configuration.NewsletterRequest
import requests.ForgotPasswordRequest
import requests.LoginRequest
import requests.NewPasswordRequest
import requests.OtpRequest
import requests.SignupRequest
import app.userconfig.EmptyResponse
import app.userconfig.PersonalConfiguration
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import app.auth.TokenResponse

/**
 * Interface that defines methods for accessing the authorization API
 */
internal interface AuthorizationApi {

	/**
	 * Sends a HTTP POST request to create an account
	 *
	 * @param[request]
	 * @return [Response]
	 */
	@POST("landetro/mobile/v3/account")
	suspend fun signup(
		@Body request: SignupRequest,
	): Response<EmptyResponse>

	/**
	 * Sends a HTTP POST request to associate the account
	 *
	 * @return [Response]
	 */
	@POST("landetro/mobile/v3/account/associate")
	suspend fun accountAssociate(): Response<EmptyResponse>

	/**
	 * Sends a HTTP POST request to log a user in
	 *
	 * @param[request]
	 * @return [Response]
	 */
	@POST("users/auth/login")
	suspend fun login(
		@Body request: LoginRequest,
	): Response<TokenResponse>

	/**
	 * Sends a HTTP POST request to the profile email endpoint
	 *
	 * @param request
	 * @return [Response]
	 */
	@POST("users/profile/email")
	suspend fun otp(
		@Body request: OtpRequest,
	): Response<TokenResponse>

	/**
	 * Sends a HTTP POST request to reset a users password
	 *
	 * @param request
	 * @return [Response]
	 */
	@POST("users/auth/password/reset")
	suspend fun newPassword(
		@Body request: NewPasswordRequest,
	): Response<TokenResponse>

	/**
	 * Sends a HTTP POST request to send a users password reset email
	 *
	 * @param request
	 * @return [Response]
	 */
	@POST("users/emails/forgot-password")
	suspend fun forgotPassword(
		@Body request: ForgotPasswordRequest,
	): Response<EmptyResponse>

	/**
	 * Sends a HTTP POST request to sync the personal configuration
	 *
	 * @param request
	 * @return [Response]
	 */
	@POST("api/personal_configuration")
	suspend fun personalConfigurationSync(
		@Body request: NewsletterRequest,
	): Response<PersonalConfiguration>
}
