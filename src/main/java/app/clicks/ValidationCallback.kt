/*
 * Receives the outcome of asynchronous work and routes it by kind. Kind 0 handles a voucher code
 * check for the redeem code screen, and any other kind handles a loaded personal configuration for
 * a deep link router. For kind 0, success returns the validation result and finishes the activity,
 * an error restores the input and shows a message, and completion is logged. For other kinds,
 * success sets analytics identity and Batch state, then either restarts the app task or asks for
 * consent; errors are only logged.
 */
package app.clicks

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.analytics.AnalyticsHolder
import app.buttonstate.EnabledState
import app.deeplink.DeepLinkRouter
import app.legal.ConsentDialogFragment
import logging.ErrorLogger
import app.network.errors.AuthError
import app.network.errors.ClientErrorException
import app.network.errors.InvalidCodeError
import app.offers.model.VoucherValidation
import app.popup.ButtonStyle
import app.popup.PopupConfig
import app.popup.PopupDialog
import app.rx.ObserverBase
import app.session.UserSession
import app.toast.AnalyticsLogger
import app.user.UserProperties
import app.userconfig.PersonalConfiguration
import com.batch.android.Batch
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.M1_2
import com.google.android.gms.internal.measurement.j0_2
import de.landetro.android.feature.base.StarterActivity
import de.landetro.common.view.customfont.FontTextView
import de.landetro.paywall.presentation.redeemcode.RedeemCodeActivity

/**
 * For kind 0 the target must be an M1_2 whose c casts to RedeemCodeActivity, and for any other
 * kind it must be a DeepLinkRouter. finishTask gates the auth popup in kind 0 and the task restart
 * in the other kinds.
 */
class ValidationCallback(
    val kind: Int,
    val target: Any,
    val finishTask: Boolean
) : ObserverBase() {

    override fun onComplete() {
        when (kind) {
            // Only kind 0 logs completion; every other kind returns without doing anything.
            0 -> AnalyticsLogger.log("validate code success")
            else -> return
        }
    }

    override fun onSuccess(value: Any) {
        when (kind) {
            0 -> {
                val response = value as VoucherValidation
                val view: Activity = (target as M1_2).c as RedeemCodeActivity
                // The VoucherValidation is returned under PRODUCTS_EXTRA with RESULT_OK, so the
                // activity that started this screen can read it from the result intent.
                val intent = Intent().apply { putExtra("PRODUCTS_EXTRA", response) }
                view.setResult(Activity.RESULT_OK, intent)
                view.finish()
            }
            else -> {
                val configuration = value as PersonalConfiguration
                val router = target as DeepLinkRouter
                val userManager = router.userManager
                val session = userManager.session as UserSession
                // The analytics user id and the premium property are set only for a logged-in
                // session.
                if (session.isLoggedIn()) {
                    // the view must be attached
                    router.view
                    val userId = session.userId()
                    val isPremium = configuration.isPremium
                    val measurement = AnalyticsHolder.analytics().a
                    measurement.e(j0_2(measurement, userId, 0))
                    val analytics = AnalyticsHolder.analytics()
                    // The premium flag is sent as the string "true" or "false".
                    analytics.a.g(null, "is_premium", isPremium.toString(), false)
                }
                // Batch setup needs both stored consent and Batch enabled for the user. A user who
                // opted out is opted back in, and Batch is started for the activity.
                if (configuration.hasConsent && userManager.isBatchEnabled()) {
                    val activity = router.view
                    val id = configuration.id
                    if (Batch.isOptedOut(activity)) {
                        Batch.optIn(activity)
                        Batch.onStart(activity)
                    }
                    // The identifier is rewritten only when it differs from the configuration id,
                    // so a repeated load for the same user skips both the save and the properties
                    // update.
                    if (Batch.User.getIdentifier(activity) != id) {
                        Batch.User.editor().setIdentifier(id).save()
                        val presenter = activity.presenter
                        val properties = UserProperties(null, null, null, null, null, true, 255)
                        presenter.userService.updateProperties(null, properties)
                    }
                }
                // finishTask takes precedence here: when it is set, the consent dialog is never
                // shown, because every activity in the task is finished and StarterActivity starts
                // in a cleared task.
                if (finishTask) {
                    val activity = router.view
                    activity.finishAffinity()
                    val intent = Intent(activity, StarterActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    activity.startActivity(intent)
                } else if (!configuration.hasConsent) {
                    val activity: FragmentActivity = router.view
                    val fragmentManager = activity.supportFragmentManager
                    // The tag lookup keeps a repeated success from stacking a second consent
                    // dialog, and the dialog is made non-cancelable so back or outside taps cannot
                    // dismiss it.
                    if (fragmentManager.findFragmentByTag("consent_dialog") == null) {
                        val dialog: DialogFragment = ConsentDialogFragment()
                        dialog.isCancelable = false
                        dialog.show(fragmentManager, "consent_dialog")
                    }
                }
            }
        }
    }

    override fun onError(throwable: Throwable) {
        when (kind) {
            0 -> {
                val presenter = target as M1_2
                ErrorLogger.root.log(throwable)
                val view = presenter.c as RedeemCodeActivity
                val isClientError = throwable is ClientErrorException
                // A client error whose reason is InvalidCodeError selects one message resource,
                // and any other failure, client error or not, selects the other.
                val messageRes = if (isClientError && (throwable as ClientErrorException).reason is InvalidCodeError) 2131952311 else 2131952312
                val errorView: FontTextView = view.binding.error
                c_2.m0(errorView, messageRes)
                (presenter.c as RedeemCodeActivity).binding.validateButton.setState(EnabledState)
                (presenter.c as RedeemCodeActivity).binding.codeInput.setEnabled(true)
                // The popup appears only when finishTask is true and the client error's reason is
                // AuthError; its primary button runs an ActionCallback of kind 1 on the activity.
                if (finishTask && isClientError && (throwable as ClientErrorException).reason is AuthError) {
                    val activity = presenter.c as RedeemCodeActivity
                    val callback = ActionCallback(activity, 1)
                    val config = PopupConfig(activity)
                    config.setTitle(2131952310)
                    config.setMessage(2131952309)
                    val style = ButtonStyle.PRIMARY
                    config.setButtonText(style, 2131952308)
                    config.setButtonCallback(style, callback)
                    PopupDialog(config).show()
                }
                // This event is logged on every kind 0 error, after the error text, button state
                // and input have been restored.
                AnalyticsLogger.log("validate code error")
            }
            else -> ErrorLogger.root.log(throwable)
        }
    }
}
