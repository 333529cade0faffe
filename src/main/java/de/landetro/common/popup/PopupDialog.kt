/*
 * Builds a themed popup dialog from a mutable Builder, which collects the image, texts, button
 * styles, callbacks and flags; build() hands the builder to the private constructor. The init
 * block copies texts, styles and the image into a PopupLayout only once, so reassigning them on
 * the builder later does not change an open dialog. Callbacks and autoDismiss, by contrast, are
 * read from the builder on every click. Clicks arrive in onClick, which picks the action from the
 * view tag, runs both callback kinds and then dismisses if asked.
 */
package de.landetro.common.popup

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.landetro.common.R

/**
 * A class to display popups inside a dialog.
 */
class PopupDialog private constructor(
        private val builder: Builder)
    : Dialog(builder.context, R.style.Landetro_PopupDialog),
        View.OnClickListener, DialogInterface.OnDismissListener {

    private val popup: PopupLayout = PopupLayout(context)

    override fun onClick(view: View) {
        // The tag must be a PopupAction; a null or any other tag makes this cast throw.
        val action = view.tag as PopupAction
        when (action) {
            PopupAction.PRIMARY -> {
                // The two-argument callback runs before the no-argument one, and both run when
                // both are set. A null callback is skipped.
                builder.onPrimaryCallback?.invoke(this, PopupAction.PRIMARY)
                builder.onSimplePrimaryCallback?.invoke()
                // autoDismiss is true by default; when it is false, the callback has to close the
                // dialog it receives.
                if (builder.autoDismiss) {
                    dismiss()
                }
            }
            PopupAction.SECONDARY -> {
                builder.onSecondaryCallback?.invoke(this, PopupAction.SECONDARY)
                builder.onSimpleSecondaryCallback?.invoke()
                if (builder.autoDismiss) {
                    dismiss()
                }
            }
        }
    }

    /**
     * Runs on every dismissal, including button auto-dismiss and cancel when the dialog is
     * cancelable, because the dialog registers itself as its own dismiss listener.
     */
    override fun onDismiss(dialog: DialogInterface) {
        builder.onDismissCallback?.invoke()
    }

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so this block must
     * stay below popup or it would use an uninitialised field.
     */
    init {
        popup.setImage(builder.image)
        popup.setTitle(builder.title)
        popup.setDescription(builder.description)
        popup.setPrimaryButtonText(builder.primaryText)
        popup.setPrimaryButtonStyle(builder.primaryStyle)
        popup.setSecondaryButtonText(builder.secondaryText)
        popup.setSecondaryButtonStyle(builder.secondaryStyle)
        // A later outside call to setOnDismissListener would replace this listener and stop
        // onDismissCallback from firing.
        setOnDismissListener(this)
        popup.setActionListener(this)
        setCancelable(builder.isCancelable)
        setContentView(popup)
    }

    /**
     * Builder to create new popup dialog objects.
     */
    class Builder(val context: Context) {
        /**
         * Stays 0 unless image() is called; 0 is never a valid resource ID.
         */
        var image = 0
        var title: CharSequence? = null
        var description: CharSequence? = null
        var primaryText: CharSequence? = null
        var primaryStyle: PopupAction.Style = PopupAction.Style.PRIMARY
        var secondaryText: CharSequence? = null
        var secondaryStyle: PopupAction.Style = PopupAction.Style.SECONDARY
        var autoDismiss = true
        var isCancelable = true

        /**
         * A popup is able to show a drawable at the top.
         */
        fun image(@DrawableRes imageRes: Int): Builder {
            this.image = imageRes
            return this
        }

        /**
         * An optional title for the popup.
         */
        fun title(@StringRes titleRes: Int): Builder {
            // Resolves the text right away with the builder's context and stores it through the
            // CharSequence overload.
            title(context.getText(titleRes))
            return this
        }

        /**
         * An optional title for the popup.
         */
        fun title(title: CharSequence): Builder {
            this.title = title
            return this
        }

        /**
         * An optional description for the popup.
         */
        fun description(@StringRes descriptionRes: Int): Builder {
            description(context.getText(descriptionRes))
            return this
        }

        /**
         * An optional description for the popup.
         */
        fun description(description: CharSequence): Builder {
            this.description = description
            return this
        }

        /**
         * The button text of one of the two possible actions.
         */
        fun actionText(action: PopupAction, @StringRes textRes: Int): Builder {
            actionText(action, context.getText(textRes))
            return this
        }

        /**
         * The button text of one of the two possible actions.
         */
        fun actionText(action: PopupAction, text: CharSequence): Builder {
            // Each action has a single slot, so a second call for the same action overwrites the
            // first.
            when (action) {
                PopupAction.PRIMARY -> primaryText = text
                PopupAction.SECONDARY -> secondaryText = text
            }
            return this
        }

        /**
         * The possible style of an action.
         */
        fun actionStyle(action: PopupAction, style: PopupAction.Style): Builder {
            when (action) {
                PopupAction.PRIMARY -> primaryStyle = style
                PopupAction.SECONDARY -> secondaryStyle = style
            }
            return this
        }

        /**
         * A callback for both actions.
         */
        fun actionCallback(action: PopupAction, callback: (dialog: PopupDialog,
                                                           action: PopupAction) -> Unit): Builder {
            // Full and simple callbacks are stored in separate fields, so one of each can be set
            // for the same action.
            when (action) {
                PopupAction.PRIMARY -> onPrimaryCallback = callback
                PopupAction.SECONDARY -> onSecondaryCallback = callback
            }
            return this
        }

        /**
         * A callback for both actions.
         */
        fun simpleActionCallback(action: PopupAction, callback: () -> Unit): Builder {
            when (action) {
                PopupAction.PRIMARY -> onSimplePrimaryCallback = callback
                PopupAction.SECONDARY -> onSimpleSecondaryCallback = callback
            }
            return this
        }

        /**
         * A possible dismiss callback.
         */
        var onDismissCallback: (() -> Unit)? = null

        /**
         * A possible primary callback.
         */
        var onPrimaryCallback: ((dialog: PopupDialog, action: PopupAction) -> Unit)? = null
        var onSimplePrimaryCallback: (() -> Unit)? = null

        /**
         * A possible secondary callback.
         */
        var onSecondaryCallback: ((dialog: PopupDialog, action: PopupAction) -> Unit)? = null
        var onSimpleSecondaryCallback: (() -> Unit)? = null

        /**
         * Whether or not the popup should be cancellable.
         */
        fun isCancelable(isCancelable: Boolean): Builder {
            this.isCancelable = isCancelable
            return this
        }

        /**
         * Build the dialog.
         */
        fun build(): PopupDialog {
            // Every call creates a new dialog sharing this builder, so callbacks changed
            // afterwards affect all dialogs built from it.
            return PopupDialog(this)
        }
    }

}
