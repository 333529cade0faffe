/*
 * Implements the profile repository by passing each ProfileApi call to LandetroRequestExecutor,
 * which returns either an RxJava Observable or a Flow of Result. A password change also stores the
 * new tokens in AuthManager. The data export writes the response body to a zip file in
 * app-specific external storage.
 */
package de.landetro.profile.repository

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import de.landetro.common.view.legal.model.ConsentRequest
import de.landetro.core.data.api.LandetroRequestExecutor
import de.landetro.core.data.api.Result
import de.landetro.core.data.api.authentication.TokenResponse
import de.landetro.core.data.api.response.BaseResponse
import de.landetro.core.data.manager.AuthManager
import de.landetro.profile.api.ProfileApi
import de.landetro.profile.data.ChangePasswordBody
import de.landetro.profile.data.Consents

import io.reactivex.rxjava3.core.Observable

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * File name of the exported user data
 */
private const val USER_DATA_FILENAME = "minddoc_app_export.zip"

/**
 * Profile repository implementation.
 */
class ProfileRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val api: ProfileApi,
    private val executor: LandetroRequestExecutor,
    private val authManager: AuthManager
) : ProfileRepository {

    override fun changePassword(body: ChangePasswordBody): Observable<TokenResponse> = executor.execute(
        api.changePassword(body),
        {
            // If the response has no body, the stored credentials stay unchanged.
            it.body()?.let {
                authManager.setCredentials(it.accessToken, it.refreshToken)
            }
        }
    )

    override fun deleteAccount(): Observable<BaseResponse> = executor.execute(api.deleteAccount())

    override fun downloadUserData(): Observable<File> {
        return executor.execute(api.downloadUserData()).flatMap {
            // The file name is always the same, so each download overwrites the previous export.
            val file = File("${context.getExternalFilesDir(null)}${File.separator}${USER_DATA_FILENAME}")
            // This only registers the file for removal at normal JVM shutdown, so the caller can
            // still read it until then.
            file.deleteOnExit()
            // The whole body is read into memory before it is written. An exception here reaches
            // the subscriber as an error of the Observable.
            file.writeBytes(it.bytes())
            return@flatMap Observable.just(file)
        }
    }

    override fun logout(): Observable<BaseResponse> = executor.execute(api.logout())

    /**
     * The return type is inferred from executor.flow. The no-argument api.consent() loads the
     * consents, while the overload below sends one.
     */
    override fun consents() = executor.flow({
        api.consent()
    })

    override fun consent(data: ConsentRequest): Flow<Result<BaseResponse>> {
        return executor.flow({
            api.consent(data)
        })
    }
}
