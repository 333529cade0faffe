/*
 * Builds a dialog pinned to the bottom of the screen from values collected in a Builder. Callers
 * chain setters, then call build(). The private constructor copies every stored value into a
 * PopupContentView once, in init. The dialog registers itself as that view's click listener, so
 * clicks come back to onClick, which runs the primary or secondary callback and may then dismiss.
 * The Builder is kept by reference, so later Builder changes reach onClick but not the layout
 * already built.
 */
package de.landetro.core.popup

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import de.landetro.core.R

/*
Dialog anchored to the bottom of the screen showing an image, a title,
a description and a primary and a secondary action, configured through Builder.
 */
class PopupDialog private constructor(builder: Builder) :
    Dialog(builder.context2, R.style.Landetro_PopupDialog), View.OnClickListener {

    /**
     * init maps DIVIDED to showDividers(), SPACED to showSpacing(), and STICKY to no change.
     */
    enum class PopupActionsSpacing { STICKY, DIVIDED, SPACED }

    enum class PopupActionsPositioning { STACKED, LINED_UP }

    /**
     * Kept after init so onClick reads the callbacks and dismissOnClick at click time instead of
     * copying them here.
     */
    private val builder: Builder = builder
    private val contentView: PopupContentView

    init {
        // Uses the dialog's own context, which Dialog builds from builder.context2 and the popup
        // style, rather than the Builder's raw context.
        contentView = PopupContentView(context).apply {
            setImage(builder.image)
            setTitle(builder.title)
            setDescription(builder.description)
            setPrimaryButtonText(builder.primaryButtonText)
            setPrimaryButtonStyle(builder.primaryButtonStyle)
            setSecondaryButtonText(builder.secondaryButtonText)
            setSecondaryButtonStyle(builder.secondaryButtonStyle)

            // Setup layout according to configurations
            when (builder.actionsSpacing) {
                PopupActionsSpacing.DIVIDED -> showDividers()
                PopupActionsSpacing.SPACED -> showSpacing()
                PopupActionsSpacing.STICKY -> Unit
            }
            // Positioning does not change the layout
            when (builder.actionsPositioning) {
                PopupActionsPositioning.LINED_UP -> Unit
                PopupActionsPositioning.STACKED -> Unit
            }

            // Register clicks
            setActionListener(this@PopupDialog)
        }
        // Present view
        setContentView(contentView)
        // Anchor the dialog to the bottom of the screen
        window.attributes = window.attributes.apply { gravity = Gravity.BOTTOM }
    }

    /**
     * The clicked view's tag must hold a PopupAction. The callback runs before dismiss(), so it
     * still sees a showing dialog and may dismiss it itself.
     */
    override fun onClick(view: View) {
        when (view.tag as PopupAction) {
            PopupAction.PRIMARY -> {
                // Execute callback
                builder.primaryCallback?.invoke(this, PopupAction.PRIMARY)
                // dismiss
                if (builder.dismissOnClick) dismiss()
            }
            PopupAction.SECONDARY -> {
                // Execute callback
                builder.secondaryCallback?.invoke(this, PopupAction.SECONDARY)
                // dismiss
                if (builder.dismissOnClick) dismiss()
            }
        }
    }

    /**
     * Every setter stores one value and returns this same Builder for chaining. Anything left
     * unset keeps its default: image 0, null texts and callbacks, GREEN primary and GRAY secondary
     * style.
     */
    class Builder(private val context: Context) {

        /**
         * Exposes the private context so the PopupDialog constructor can hand it to Dialog's super
         * constructor, which runs before init.
         */
        val context2: Context
            get() = context

        var image: Int = 0
            private set
        var title: CharSequence? = null
            private set
        var description: CharSequence? = null
            private set
        var primaryButtonText: CharSequence? = null
            private set
        var secondaryButtonText: CharSequence? = null
            private set
        var primaryButtonStyle: PopupAction.Style = PopupAction.Style.GREEN
            private set
        var secondaryButtonStyle: PopupAction.Style = PopupAction.Style.GRAY
            private set
        var primaryCallback: ((PopupDialog, PopupAction) -> Unit)? = null
            private set
        var secondaryCallback: ((PopupDialog, PopupAction) -> Unit)? = null
            private set
        var dismissOnClick: Boolean = true
            private set
        var actionsSpacing: PopupActionsSpacing = PopupActionsSpacing.STICKY
            private set

        var actionsPositioning: PopupActionsPositioning = PopupActionsPositioning.STACKED
            private set

        fun setImage(image: Int): Builder {
            this.image = image
            return this
        }

        /**
         * Resolves the resource through context.getText, keeping any styled text, then delegates
         * to the CharSequence overload.
         */
        fun setTitle(textRes: Int): Builder {
            setTitle(context.getText(textRes))
            return this
        }

        fun setTitle(title: CharSequence?): Builder {
            this.title = title
            return this
        }

        fun setDescription(textRes: Int): Builder {
            setDescription(context.getText(textRes))
            return this
        }

        fun setDescription(title: CharSequence?): Builder {
            this.description = title
            return this
        }

        /**
         * Same resource resolution as setTitle, then routed by action in the CharSequence overload
         * below.
         */
        fun setActionText(action: PopupAction, textRes: Int): Builder {
            setActionText(action, context.getText(textRes))
            return this
        }

        /**
         * Stores the style in the field for the given action; the other action's style is left as
         * it was.
         */
        fun setActionStyle(action: PopupAction, style: PopupAction.Style): Builder {
            when (action) {
                PopupAction.PRIMARY -> {
                    primaryButtonStyle = style
                }
                PopupAction.SECONDARY -> {
                    secondaryButtonStyle = style
                }
            }
            return this
        }

        fun setActionText(action: PopupAction, title: CharSequence?): Builder {
            when (action) {
                PopupAction.PRIMARY -> {
                    primaryButtonText = title
                }
                PopupAction.SECONDARY -> {
                    secondaryButtonText = title
                }
            }
            return this
        }

        /**
         * Setting a callback again for the same action replaces the earlier one. The callback gets
         * the dialog and the action that fired.
         */
        fun setActionCallback(action: PopupAction,
                              callback: (PopupDialog, PopupAction) -> Unit): Builder {
            when (action) {
                PopupAction.PRIMARY -> {
                    primaryCallback = callback
                }
                PopupAction.SECONDARY -> {
                    secondaryCallback = callback
                }
            }
            return this
        }

        /**
         * Switches from the default STICKY spacing, so init calls showSpacing() on the content
         * view.
         */
        fun useSpacedActions(): Builder {
            this.actionsSpacing = PopupActionsSpacing.SPACED
            return this
        }

        /**
         * Each call creates a new dialog that shares this Builder instance instead of a snapshot
         * of it.
         */
        fun build(): PopupDialog {
            return PopupDialog(this)
        }

    }

}
