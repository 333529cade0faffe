/*
 * Wraps an inner button and a loading indicator in one view. android:text is copied onto the inner
 * button at construction. Enabled state, click listener and clicks are all forwarded to the inner
 * button, and setState drives both the enabled state and the indicator.
 */
package de.landetro.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.LoadingButtonBinding
import extensions.setVisible
import loading.LoadingState

class LoadingButton constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val binding = LoadingButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attributes: AttributeSet) {
        val attrs = context.obtainStyledAttributes(
            attributes,
            intArrayOf(
                android.R.attr.text,
                android.R.attr.enabled,
                android.R.attr.state_enabled
            )
        )
        // Index 0 is android.R.attr.text, the first entry of the requested array. The result is
        // null when the attribute is absent.
        binding.button.text = attrs.getText(0)
        attrs.recycle()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.button.isEnabled = enabled
    }

    fun setOnClickListener(function: () -> Unit) {
        binding.button.setOnClickListener {
            function.invoke()
        }
    }

    /**
     * Returns false while disabled. Otherwise it returns callOnClick's result, which is true only
     * if a listener is set.
     */
    fun performClickIfEnabled(): Boolean = if (isEnabled) binding.button.callOnClick() else false

    fun setState(state: LoadingState) {
        // Any state other than Idle disables the button. For example, Loading disables it and also
        // shows the indicator.
        isEnabled = state == LoadingState.Idle
        binding.loading.setVisible(state == LoadingState.Loading)
    }

    companion object
}
