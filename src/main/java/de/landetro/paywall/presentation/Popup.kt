/*
 * Adds a Context extension that builds the payment-failed dialog from string resources.
 */
package de.landetro.paywall.presentation

import android.content.Context

import de.landetro.common.popup.PopupAction
import de.landetro.common.popup.PopupDialog
import de.landetro.paywall.R

/**
 * Only a primary action is set, and it carries the okay text; the built dialog is returned.
 */
fun Context.getPaymentFailedPopup() = PopupDialog.Builder(this)
    .title(R.string.payment_failed_popup_title)
    .description(R.string.alert_paymentFailed_message)
    .actionText(PopupAction.PRIMARY, R.string.button_text_okay)
    .build()
