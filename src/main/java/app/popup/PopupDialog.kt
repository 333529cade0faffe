/*
 * Shows a dialog built from a PopupConfig. The constructor creates a PopupView, copies the
 * config's image, texts and button styles into it, makes itself the button click listener and the
 * dismiss listener, applies cancelability and sets the view as content. Texts, image and styles
 * are read only during construction, while the callbacks are read when a button is clicked. A
 * click runs that button's click callback, then its action callback, then dismisses.
 */
package app.popup

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import androidx.core.view.isVisible
import app.ui.tabs.TextStyle

class PopupDialog(val config: PopupConfig) :
    Dialog(config.context, R.style.MixedToolsTheme_Dialog),
    View.OnClickListener,
    DialogInterface.OnDismissListener {

    init {
        val view = PopupView(context)

        with(view) {
            // Image
            setImage(config.imageRes)

            // Title
            config.title.let { title ->
                with(binding.title) {
                    isVisible = title != null
                    typeface = TextStyle.BOLD_TEXT.getTypeface(context)
                    setText(title)
                }
            }

            // Message
            config.message.let { message ->
                with(binding.message) {
                    isVisible = message != null
                    typeface = TextStyle.BODY.getTypeface(context)
                    setText(message)
                }
            }

            // Primary button
            config.primaryText.let { text ->
                with(binding.primaryButton) {
                    isVisible = text != null
                    setText(text)
                }
                setPrimaryButtonStyle(config.primaryStyle)
            }


            // Secondary button
            config.secondaryText.let { text ->
                with(binding.secondaryButton) {
                    isVisible = text != null
                    setText(text)
                }
                setSecondaryButtonStyle(config.secondaryStyle)
            }

            // Inside with(view) this resolves to the Dialog's own setOnDismissListener, since
            // PopupView declares none.
            setOnDismissListener(this@PopupDialog)
            setActionListener(this@PopupDialog)
        }

        setCancelable(config.cancelable)
        setContentView(view)
    }

    override fun onClick(v: View) {
        // The tag is set to a ButtonStyle by PopupView.setActionListener; a clicked view without
        // such a tag would fail this cast.
        when (v.tag as ButtonStyle) {
            ButtonStyle.PRIMARY -> {
                config.primaryClickCallback?.invoke(this, ButtonStyle.PRIMARY)
                config.primaryActionCallback?.invoke()

                if (config.dismissOnAction) {
                    dismiss()
                }
            }
            ButtonStyle.SECONDARY -> {
                config.secondaryClickCallback?.invoke(this, ButtonStyle.SECONDARY)
                config.secondaryActionCallback?.invoke()

                if (config.dismissOnAction) {
                    dismiss()
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // nothing happens on dismiss
    }
}
