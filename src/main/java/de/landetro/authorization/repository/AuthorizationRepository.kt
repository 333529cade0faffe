/*
 * Contract for authorization data operations in which every method is a suspend call returning a
 * Flow of Result values, so callers must collect the flow to receive each outcome.
 */
package de.landetro.authorization.repository

import de.landetro.authorization.model.Account
import de.landetro.authorization.model.ForgotPasswordBody
import de.landetro.authorization.model.LoginBody
import de.landetro.authorization.model.NewPasswordBody
import de.landetro.authorization.model.OtpBody
import de.landetro.core.data.api.Result
import de.landetro.core.data.api.authentication.TokenResponse
import de.landetro.core.data.api.response.BaseResponse
import de.landetro.core.data.api.response.PersonalConfiguration
import kotlinx.coroutines.flow.Flow

interface AuthorizationRepository {

    suspend fun postPersonalConfiguration(region: String): Flow<Result<PersonalConfiguration>>

    suspend fun login(body: LoginBody): Flow<Result<TokenResponse>>

    /**
     * Takes a bare Account rather than a body object, so any apikey sent with it must be supplied
     * by the implementation.
     */
    suspend fun signup(account: Account): Flow<Result<BaseResponse>>

    suspend fun otp(body: OtpBody): Flow<Result<TokenResponse>>

    suspend fun forgotPassword(body: ForgotPasswordBody): Flow<Result<BaseResponse>>

    suspend fun newPassword(body: NewPasswordBody): Flow<Result<TokenResponse>>

    /**
     * Takes no arguments, so whatever it sends must come from the implementation's own state.
     */
    suspend fun associate(): Flow<Result<BaseResponse>>
}
