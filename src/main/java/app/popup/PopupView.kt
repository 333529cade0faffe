/*
 * Inflates the popup layout into this LinearLayout and exposes its children through a binding;
 * construction fails if any required child is absent. PopupDialog fills the views and calls the
 * style helpers, and setActionListener tags both buttons with their ButtonStyle so that a single
 * listener can tell them apart. Button styling picks a typeface, text colour and background for
 * each AlertButtonStyle.
 */
package app.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import app.ui.tabs.TextStyle
import compat.Drawables
import databinding.ExerciseBackItemBinding
import views.ViewBindings

class PopupView(
    context: Context
) : LinearLayout(context) {

    /**
     * Inflated with attachToRoot false and then added by hand, so the inflated root, not this
     * layout, becomes the binding's root view.
     */
    val binding: ExerciseBackItemBinding = let {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.exercise_back_item, this, false)

        addView(view)

        // every child is required; the id of the first missing one is reported
        var missingId = 2131361877
        if ((ViewBindings.findChildView(2131361877, view) as LinearLayout?) != null) {
            missingId = 2131362136
            val message = ViewBindings.findChildView(2131362136, view) as AppCompatTextView?
            if (message != null) {
                missingId = 2131362391
                val image = ViewBindings.findChildView(2131362391, view) as AppCompatImageView?
                if (image != null) {
                    missingId = 2131362764
                    val primaryButton = ViewBindings.findChildView(2131362764, view) as AppCompatButton?
                    if (primaryButton != null) {
                        missingId = 2131362855
                        val secondaryButton = ViewBindings.findChildView(2131362855, view) as AppCompatButton?
                        if (secondaryButton != null) {
                            missingId = 2131362999
                            val title = ViewBindings.findChildView(2131362999, view) as AppCompatTextView?
                            if (title != null) {
                                return@let ExerciseBackItemBinding(
                                    view as LinearLayout,
                                    message,
                                    image,
                                    primaryButton,
                                    secondaryButton,
                                    title,
                                    4
                                )
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup failed; getResourceName turns the id into its resource
        // name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * A resource id of 0 hides the image and skips loading; any other id shows the view and loads
     * the drawable.
     */
    fun setImage(imageRes: Int) {
        with(binding.image) {
            isVisible = imageRes != 0

            if (imageRes != 0) {
                setImageDrawable(Drawables.getDrawable(context, imageRes))
            }
        }
    }

    fun setPrimaryButtonStyle(style: AlertButtonStyle) {
        applyButtonStyle(binding.primaryButton, style)
    }

    fun setSecondaryButtonStyle(style: AlertButtonStyle) {
        applyButtonStyle(binding.secondaryButton, style)
    }


    /**
     * The typeface is set for every style; SECONDARY and ALERT share one background and differ
     * only in text colour, while PRIMARY uses white text on the rounded button shape.
     */
    fun applyButtonStyle(button: AppCompatButton, style: AlertButtonStyle) {
        with(button) {
            typeface = TextStyle.BUTTON.getTypeface(context)

            when (style) {
                AlertButtonStyle.PRIMARY -> {
                    setTextColor(context.getColor(android.R.color.white))
                    background = Drawables.getDrawable(context, R.drawable.shape_rounded_button)
                }
                AlertButtonStyle.SECONDARY -> {
                    setTextColor(context.getColor(R.color.M3_Black_Grey))
                    background = Drawables.getDrawable(context, R.drawable.rounded_button_alert_rounded)
                }
                AlertButtonStyle.ALERT -> {
                    setTextColor(context.getColor(R.color.M3_Red_Orange))
                    background = Drawables.getDrawable(context, R.drawable.rounded_button_alert_rounded)
                }
            }
        }
    }

    /**
     * The tags let one listener, such as PopupDialog.onClick, tell the buttons apart by casting
     * the tag, and they are set here before the listener is attached so that no click arrives
     * untagged.
     */
    fun setActionListener(listener: View.OnClickListener) {
        with(binding) {
            primaryButton.tag = ButtonStyle.PRIMARY
            secondaryButton.tag = ButtonStyle.SECONDARY

            primaryButton.setOnClickListener(listener)
            secondaryButton.setOnClickListener(listener)
        }
    }
}
