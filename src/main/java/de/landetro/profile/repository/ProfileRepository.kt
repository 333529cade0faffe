package de.landetro.profile.repository

import de.landetro.common.view.legal.model.ConsentRequest
import de.landetro.core.data.api.Result
import de.landetro.core.data.api.authentication.TokenResponse
import de.landetro.core.data.api.response.BaseResponse
import de.landetro.profile.data.ChangePasswordBody
import de.landetro.profile.data.Consents

import io.reactivex.rxjava3.core.Observable

import java.io.File

import kotlinx.coroutines.flow.Flow

/**
 * A repository to load and access feature specific data.
 */
interface ProfileRepository {
    /**
     * Returns all consents of the user.
     */
    fun consents(): Flow<Result<Consents>>

    /**
     * Sets the consent based on the provided [data].
     */
    fun consent(data: ConsentRequest): Flow<Result<BaseResponse>>

    /**
     * Change the password with [body].
     */
    fun changePassword(body: ChangePasswordBody): Observable<TokenResponse>

    /**
     * Logout API request.
     */
    fun logout(): Observable<BaseResponse>

    /**
     * Delete account.
     */
    fun deleteAccount(): Observable<BaseResponse>

    /**
     * Downloads the user data.
     * Returns File(zip)
     */
    fun downloadUserData(): Observable<File>
}
