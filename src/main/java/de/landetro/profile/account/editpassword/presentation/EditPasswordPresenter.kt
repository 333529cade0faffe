/*
 * Runs the change-password use case and turns its outcome into calls on the attached view. A
 * request first disables the button and fields and clears old errors. Completion shows the success
 * view, while an error is logged, mapped to a field or general error, and then re-enables input.
 * setView must come before changePassword, and destroy disposes the use case.
 */
package de.landetro.profile.account.editpassword.presentation

import de.landetro.core.data.api.authentication.TokenResponse
import de.landetro.core.data.api.exception.ClientError
import de.landetro.core.data.api.exception.ClientErrorException
import de.landetro.profile.data.ChangePasswordBody
import de.landetro.profile.domain.interceptor.ChangePasswordUseCase

import io.reactivex.rxjava3.observers.DisposableObserver

import javax.inject.Inject

import timber.log.Timber

class EditPasswordPresenter @Inject constructor(
    private val changePassword: ChangePasswordUseCase
) : EditPasswordContract.Presenter {

    private lateinit var view: EditPasswordContract.View

    override fun setView(view: EditPasswordContract.View) {
        this.view = view
    }

    override fun destroy() {
        changePassword.dispose()
    }

    override fun resume() {}

    override fun changePassword(currentPassword: String, newPassword: String) {
        // lock input
        view.buttonState(false)
        view.lockInput()
        view.clearErrors()

        // call change password use case
        changePassword.execute(ChangePasswordObserver(), ChangePasswordBody(currentPassword, newPassword))
    }

    /**
     * Every failure ends in onError, so input is unlocked again and the user can retry whichever
     * error was shown.
     */
    private fun handleError(throwable: Throwable) {
        Timber.e(throwable)
        when (throwable) {
            is ClientErrorException -> handleClientError(throwable.error)
            else -> view.generalError()
        }

        onError()
    }

    /**
     * An authentication error marks the current-password field and a password error marks the
     * new-password field. Any other client error shows the general popup.
     */
    private fun handleClientError(error: ClientError) {
        when (error) {
            is ClientError.AuthenticationError -> view.currentPasswordError()
            is ClientError.PasswordError -> view.newPasswordError()
            else -> view.generalError()
        }
    }

    override fun pause() {}

    private fun onError() {
        // unlock input
        view.buttonState(true)
        view.unlockInput()
    }

    /**
     * It is an inner class so its callbacks can reach the presenter's view and handleError.
     */
    private inner class ChangePasswordObserver : DisposableObserver<TokenResponse>() {
        override fun onError(throwable: Throwable) {
            handleError(throwable)
        }

        /**
         * The token response is ignored. Only completion counts as success, and input stays locked
         * afterwards.
         */
        override fun onNext(response: TokenResponse) {}

        override fun onComplete() {
            view.showPasswordChangedView()
        }
    }
}
