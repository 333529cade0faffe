/*
 * Turns authorization API results in the starter screen into navigation: it opens the main screen,
 * launches the logout or login flow, or shows a re-login popup. The kind is fixed at construction
 * and picks one of two handlings. Because the collector is passed to a flow's collect, emit runs
 * once for each result the flow produces.
 */
package starter

import app.consultation.ActionCallback
import logging.ErrorLogger
import app.login.LoginLaunchArgs
import app.network.ApiResult
import app.network.ErrorResult
import app.network.SuccessResult
import app.network.errors.ClientErrorException
import app.network.errors.UnauthorizedException
import app.popup.AlertButtonStyle
import app.popup.ButtonStyle
import app.popup.PopupConfig
import app.popup.PopupDialog
import de.landetro.android.R
import de.landetro.android.feature.base.StarterActivity
import kotlinx.coroutines.flow.FlowCollector
import onboarding.LogoutIntentBuilder

class AuthStateCollector(
    private val activity: StarterActivity,
    private val kind: Int,
) : FlowCollector<ApiResult>{
    override suspend fun emit(value: ApiResult) {
        // kind 0 handles login results, any other kind handles client loading results
        when (kind) {
            // In kind 0, only ErrorResult values do anything; success and every other result pass
            // through with no effect.
            0 -> if (value is ErrorResult) {
                // Even on an error, a user who is already logged in goes on to the main screen;
                // anyone else gets the logout flow and this activity is finished.
                if (activity.getUser().isLoggedIn()) {
                    activity.openMainActivity()
                } else {
                    LogoutIntentBuilder(false).launch(activity, null)
                    activity.finish()
                }
                // This check runs after either branch above, so a user who is not activated also
                // gets the login screen with that error key.
                if (!activity.getUser().isActivated()) {
                    LoginLaunchArgs("LOGIN_ERROR_USER_NOT_ACTIVATED", 6).launch(activity, null)
                }
            }
            else -> when (value) {
                is ErrorResult -> {
                    // The cause is logged before the branch below, so every client-loading error
                    // reaches the error log whatever happens next.
                    val throwable = value.error.getCause()
                    ErrorLogger.logError(throwable)
                    // Only a client error wrapping UnauthorizedException signs the user out, and
                    // the sign-out runs before the logout launch and finish.
                    if (throwable is ClientErrorException && throwable.getError() is UnauthorizedException) {
                        activity.userAuth.signOut()
                        LogoutIntentBuilder(true).launch(activity, null)
                        activity.finish()
                    } else {
                        // Any other error keeps the user on this screen and offers a re-login
                        // popup with one primary button, wired to an ActionCallback on this
                        // activity.
                        PopupDialog(
                            PopupConfig(activity).apply {
                                setTitleRes(R.string.popup_relogin_title)
                                setMessageRes(R.string.popup_relogin_body)
                                setText(ButtonStyle.PRIMARY, activity.getString(R.string.popup_relogin_button_text))
                                setStyle(ButtonStyle.PRIMARY, AlertButtonStyle.PRIMARY)
                                setClickCallback(ButtonStyle.PRIMARY, ActionCallback(activity, 12))
                            },
                        ).show()
                    }
                }
                is SuccessResult -> {
                    // A successful client load moves on to the main screen; any other result type
                    // is ignored.
                    activity.openMainActivity()
                }
                else -> Unit
            }
        }
    }
}
