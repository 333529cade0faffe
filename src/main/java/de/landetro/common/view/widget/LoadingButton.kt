package de.landetro.common.view.widget

import layouts.CardBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2
import de.landetro.common.view.customfont.FontButton
import states.ButtonState
import states.EnabledState
import states.LoadingState
import views.ViewBindings

/**
 * A button with a loading overlay. setState drives both the enabled flag and the overlay's
 * visibility.
 */
class LoadingButton(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    val binding : CardBinding

    init {
        LayoutInflater.from(context).inflate(2131558677, this)
        val button = ViewBindings.findChildViewById(2131361961, this) as FontButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(2131361961)
            )
        val loading = ViewBindings.findChildViewById(2131362547, this) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(2131362547)
            )
        binding = CardBinding(this, button, loading, 12)
        // Values are read by their index in this array; only index 0, the text, is used.
        context.obtainStyledAttributes(
            attrs,
            intArrayOf(
                android.R.attr.text,
                android.R.attr.enabled,
                android.R.attr.state_enabled
            )
        ).apply {
            button.text = getText(0)
            recycle()
        }
    }

    fun setState(state: ButtonState){
        // Only EnabledState enables the button; LoadingState and every other state disable it.
        isEnabled = state == EnabledState
        c_2.K(binding.loading as FrameLayout, state == LoadingState)
    }

    /**
     * Forwarded to the inner button, which takes the clicks; otherwise it would stay clickable
     * while this layout is disabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        (binding.button as FontButton).isEnabled = enabled
    }

    /**
     * The listener goes on the inner button, not on this layout, and a new call replaces the old
     * one.
     */
    fun setOnClickListener(function: () -> Unit){
        (binding.button as FontButton).setOnClickListener { function() }
    }

    companion object {
        @JvmField
        val initialValue = 0
    }
}
