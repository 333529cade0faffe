/*
 * Builds the app's standard popup dialogs from string resources through PopupDialog.Builder. All
 * but getLeaveAppPopup return the builder unbuilt, so callers can add callbacks or styles before
 * build(). The private errorPopup supplies the shared error title, description and primary-styled
 * button, and the connection-error and retry variants reuse it with different button labels.
 */
package de.landetro.common.utils

import android.content.Context
import de.landetro.common.R
import de.landetro.common.popup.PopupAction
import de.landetro.common.popup.PopupDialog

object PopupUtils {

    /**
     * The continue button runs callback. The secondary button gets only a label and no callback
     * here. A null dismissCallback leaves onDismissCallback null.
     */
    fun getLeaveAppPopup(context: Context, callback: () -> Unit, dismissCallback: (() -> Unit)? = null): PopupDialog {
        return PopupDialog.Builder(context)
            .title(R.string.alert_externalURL_title)
            .description(R.string.alert_externalURL_message)
            .actionText(PopupAction.PRIMARY, R.string.button_text_continue)
            .simpleActionCallback(PopupAction.PRIMARY, callback)
            .actionText(PopupAction.SECONDARY, R.string.alert_externalURL_cancelAction_title)
            .apply {
                // onDismissCallback is a property rather than a chained call, so apply sets it
                // while keeping the builder as the chain's value.
                onDismissCallback = dismissCallback
            }
            .build()
    }

    fun getNoInternetPopupBuilder(context: Context): PopupDialog.Builder {
        return PopupDialog.Builder(context)
            .title(R.string.no_internet_error_title)
            .description(R.string.errorMessage_inlineError_noInternet)
            .actionText(PopupAction.PRIMARY, R.string.button_text_okay)
            .actionStyle(PopupAction.PRIMARY, PopupAction.Style.PRIMARY)

    }

    fun getConnectionErrorPopupBuilder(context: Context): PopupDialog.Builder {
        return errorPopup(context, R.string.button_text_okay)
    }

    /**
     * Same content as the connection-error popup, but the primary button shows the try-again label
     * and passes the dialog and the pressed action to callback.
     */
    fun retryErrorPopup(context: Context, callback: (PopupDialog, PopupAction) -> Unit): PopupDialog.Builder {
        return errorPopup(context, R.string.errorMessage_tryAgain)
            .actionCallback(PopupAction.PRIMARY, callback)
    }

    fun getErrorPopupBuilder(context: Context): PopupDialog.Builder {
        return PopupDialog.Builder(context)
            .title(context.getString(R.string.errorMessage_genericError_title))
            .description(context.getString(R.string.errorMessage_noInternetConnection_description))
            .actionText(PopupAction.PRIMARY, context.getString(R.string.button_text_okay))
            .actionStyle(PopupAction.PRIMARY, PopupAction.Style.PRIMARY)
    }

    /**
     * Here callback is attached to the secondary button, while the primary button has only its
     * label.
     */
    fun getBatchPopupBuilder(context: Context, callback: () -> Unit): PopupDialog.Builder {
        return PopupDialog.Builder(context)
            .title(R.string.batch_modal_title)
            .description(R.string.batch_modal_body)
            .actionText(PopupAction.PRIMARY, R.string.batch_modal_primary_button)
            .actionText(PopupAction.SECONDARY, R.string.batch_modal_secondary_button)
            .simpleActionCallback(PopupAction.SECONDARY, callback)
    }

    /**
     * button is a string resource id, resolved here with getString so that actionText receives
     * text.
     */
    private fun errorPopup(context: Context, button: Int): PopupDialog.Builder {
        return PopupDialog.Builder(context)
            .title(R.string.errorMessage_title)
            .description(R.string.errorMessage_fromServer)
            .actionText(PopupAction.PRIMARY, context.getString(button))
            .actionStyle(PopupAction.PRIMARY, PopupAction.Style.PRIMARY)
    }
}
