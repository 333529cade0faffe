/*
 * Runs one of four reactions of the login screen on a single callback value, with the integer mode
 * choosing which one. Mode 0 expects a Boolean and sets the password toggle label. Mode 1 expects
 * a Throwable and maps a login failure to a field message or a dialog. Mode 2 expects a Boolean
 * and closes the screen with RESULT_OK on success. Any other mode expects a list of ConsentItem
 * and applies each one to the SDK it names. Each value is cast without a check, so a value of the
 * wrong type for the mode throws a ClassCastException. Mode 1 undoes the loading state and
 * disabled fields that LoginAction sets before a login, and mode 2 reads the started flag that
 * LoginFlowCollector sets after loading the configuration.
 */
package app.login

import android.app.Activity
import app.analytics.AnalyticsTracker
import app.button.EnabledState
import app.network.errors.AccountNotVerifiedError
import app.network.errors.ClientErrorException
import app.network.errors.InvalidEmailError
import app.network.errors.WrongCurrentPasswordError
import app.settings.SettingsManager
import app.toast.AnalyticsLogger
import com.appsflyer.AppsFlyerLib
import com.batch.android.Batch
import com.bumptech.glide.c_2
import consent.ConsentItem
import de.landetro.authorization.R
import de.landetro.authorization.ui.login.LoginActivity

/**
 * A lambda implementation used by the login screen. Depending on [mode] it updates the
 * password toggle text, handles login errors, finishes the screen after a successful login
 * or applies the consent settings.
 *
 * @param activity The instance of [LoginActivity] from which this listener is initiated.
 */
class LoginCallback(
    val activity: LoginActivity,
    val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // True selects the hide label and false the show label, so the text names the
                // action the toggle will perform next.
                val hidePassword = value as Boolean
                activity.binding.passwordToggle.setText(
                    if (hidePassword) {
                        R.string.shared_password_toggle_hide
                    } else {
                        R.string.shared_password_toggle_show
                    }
                )
            }

            1 -> with(activity) {
                val exception = value as Throwable
                // Only a ClientErrorException carrying one of three known error types gets an
                // inline message; any other client error and every other Throwable fall back to
                // the generic error dialog.
                when (exception) {
                    is ClientErrorException -> when (exception.error) {
                        is InvalidEmailError -> c_2.p0(binding.emailErrorMessage)

                        is WrongCurrentPasswordError -> showPasswordError(R.string.login_wrong_password)

                        is AccountNotVerifiedError -> showPasswordError(R.string.login_account_not_verified)

                        else -> showErrorDialog()
                    }

                    else -> showErrorDialog()
                }
                // These steps run after every error branch and restore the button and both fields
                // that LoginAction disabled when the login started, so the user can try again.
                binding.buttonState.value = EnabledState
                binding.email.isEnabled = true
                binding.password.isEnabled = true
                AnalyticsLogger.log("Login error")
            }

            2 -> {
                val success = value as Boolean
                with(activity) {
                    // A false value is ignored, so the screen stays open and nothing is logged.
                    if (success) {
                        // The view model sets started only when the loaded configuration reports
                        // onboarding complete, so the notification permission is requested only on
                        // that path.
                        if (viewModel.started) {
                            Batch.Push.requestNotificationPermission(activity)
                        }
                        // The result is set before finish so that the calling screen receives
                        // RESULT_OK.
                        setResult(Activity.RESULT_OK)
                        finish()
                        AnalyticsLogger.log("Login finish with success")
                    }
                }
            }

            else -> {
                val groups = value as List<ConsentItem>
                // Items whose type is not one of the four handled here are skipped. A missing
                // acceptance counts as refused for batch and appsflyer and as accepted for
                // firebase and crashlytics.
                groups.forEach { group ->
                    when (group.type) {
                        "batch" -> {
                            val accepted = group.isAccepted ?: false
                            if (accepted) {
                                // Opt-in and opt-out are called only when the current opted-out
                                // state differs from the consent, so a state that already matches
                                // causes no SDK call.
                                if (Batch.isOptedOut(activity)) {
                                    Batch.optIn(activity)
                                    Batch.onStart(activity)
                                }
                            } else if (!Batch.isOptedOut(activity)) {
                                Batch.optOut(activity)
                            }
                        }

                        "appsflyer" -> {
                            val accepted = group.isAccepted ?: false
                            if (accepted) {
                                AppsFlyerLib.getInstance().init(
                                    "YOUR_APPSFLYER_DEV_KEY",
                                    null,
                                    activity
                                )
                                AppsFlyerLib.getInstance().start(activity)
                                com.bumptech.glide.d_2.a =
                                    AppsFlyerLib.getInstance().getAppsFlyerUID(activity)
                            } else {
                                AppsFlyerLib.getInstance().stop(true, activity)
                                com.bumptech.glide.d_2.a = null
                            }
                            // The install event is logged whenever the APP_STORAGE_FIRST_LAUNCH
                            // preference is false or absent, whether or not tracking was accepted
                            // above.
                            if (!(activity.viewModel.user.storage as SettingsManager).reader.preferences
                                    .getBoolean("APP_STORAGE_FIRST_LAUNCH", false)
                            ) {
                                AppsFlyerLib.getInstance().logEvent(
                                    activity,
                                    "android_install",
                                    emptyMap()
                                )
                            }
                        }

                        "firebase" -> {
                            val accepted = group.isAccepted ?: true
                            // If firebaseAnalytics is null, only the trackingEnabled flag changes.
                            AnalyticsTracker.firebaseAnalytics?.setAnalyticsCollectionEnabled(accepted)
                            AnalyticsTracker.trackingEnabled = accepted
                        }

                        "crashlytics" -> {
                            val accepted = group.isAccepted ?: true
                            activity.viewModel.crashManager.setCollectionEnabled(accepted)
                        }
                    }
                }
            }
        }
    }
}
