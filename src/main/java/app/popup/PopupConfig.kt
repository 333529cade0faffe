/*
 * Holds the settings a PopupDialog reads when it is built: an optional image, title, message, two
 * button texts with their styles and callbacks, and cancelability. The ButtonStyle-keyed setters
 * route each value to the primary or secondary field, and the Res setters resolve a string
 * resource through context at once and store the resulting text.
 */
package app.popup

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class PopupConfig(val context: Context) {
    /**
     * 0 means no image; PopupView hides the image view for it.
     */
    @DrawableRes
    var imageRes = 0

    var title: CharSequence? = null
    var message: CharSequence? = null

    /**
     * A null text hides the matching button in PopupDialog.
     */
    var primaryText: CharSequence? = null
    var secondaryText: CharSequence? = null

    /**
     * Runs on click before the matching action callback and receives the dialog and the button
     * that was pressed.
     */
    var primaryClickCallback: ((PopupDialog, ButtonStyle) -> Unit)? = null
    var secondaryClickCallback: ((PopupDialog, ButtonStyle) -> Unit)? = null

    var primaryActionCallback: (() -> Unit)? = null
    var secondaryActionCallback: (() -> Unit)? = null

    var primaryStyle = AlertButtonStyle.PRIMARY
    var secondaryStyle = AlertButtonStyle.SECONDARY

    /**
     * Fixed at true, so PopupDialog dismisses after either button's callbacks have run.
     */
    val dismissOnAction = true

    var cancelable = true

    /**
     * The receiver-style lambda is stored as a plain two-argument function, so PopupDialog calls
     * it with the dialog as the first argument.
     */
    fun setClickCallback(action: ButtonStyle, callback: PopupDialog.(ButtonStyle) -> Unit) {
        when (action) {
            ButtonStyle.PRIMARY -> primaryClickCallback = callback
            ButtonStyle.SECONDARY -> secondaryClickCallback = callback
        }
    }

    fun setStyle(action: ButtonStyle, style: AlertButtonStyle) {
        when (action) {
            ButtonStyle.PRIMARY -> primaryStyle = style
            ButtonStyle.SECONDARY -> secondaryStyle = style
        }
    }

    fun setTextRes(action: ButtonStyle, @StringRes textRes: Int) {
        setText(action, context.getText(textRes))
    }

    fun setText(action: ButtonStyle, text: CharSequence?) {
        when (action) {
            ButtonStyle.PRIMARY -> primaryText = text
            ButtonStyle.SECONDARY -> secondaryText = text
        }
    }

    fun setMessageRes(@StringRes textRes: Int) {
        this.message = context.getText(textRes)
    }

    fun setActionCallback(action: ButtonStyle, callback: () -> Unit) {
        when (action) {
            ButtonStyle.PRIMARY -> primaryActionCallback = callback
            ButtonStyle.SECONDARY -> secondaryActionCallback = callback
        }
    }

    fun setTitleRes(@StringRes textRes: Int) {
        this.title = context.getText(textRes)
    }
}
