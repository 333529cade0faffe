/*
 * A button with a loading overlay. init inflates a layout holding a button and a FrameLayout,
 * binds both, and copies android:text from XML onto the inner button. setState maps a ButtonState
 * onto the enabled flag and the overlay's visibility, and setEnabled forwards the flag to the
 * inner button so the container and the button stay in step. Clicks go to the inner button.
 */
package de.landetro.common.view.widget

import de.landetro.android.R
import de.landetro.common.databinding.LoadingButtonBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import de.landetro.common.extensions.handleVisibility
import de.landetro.common.view.customfont.FontButton

class LoadingButton(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    val binding : LoadingButtonBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_loading_button, this)
        val button = ViewBindings.findChildViewById<FontButton>(this, R.id.button_2)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.button_2)
            )
        val loading = ViewBindings.findChildViewById<FrameLayout>(this, R.id.loading)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.loading)
            )
        binding = LoadingButtonBinding(this, button, loading)
        // TypedArray indexes follow the order of this array, so index 0 is android:text.
        context.obtainStyledAttributes(
            attrs,
            intArrayOf(
                android.R.attr.text,
                android.R.attr.enabled,
                android.R.attr.state_enabled
            )
        ).apply {
            // Gives null when the attribute is missing, which leaves the button without text.
            button.text = getText(0)
            recycle()
        }
    }

    fun setState(state: ButtonState){
        // Only Enabled enables the button, and only Loading shows the overlay; for example,
        // Loading gives a disabled button with the overlay visible.
        isEnabled = state == ButtonState.Enabled
        binding.loading.handleVisibility(state == ButtonState.Loading)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.button.isEnabled = enabled
    }

    /**
     * Attaches the lambda to the inner button rather than to this container.
     */
    fun setOnClickListener(function: () -> Unit){
        binding.button.setOnClickListener { function() }
    }

    companion object {
        @JvmField
        val initialValue = 0
    }
}
