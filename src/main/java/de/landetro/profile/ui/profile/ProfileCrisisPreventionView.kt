/*
 * A FrameLayout that inflates a two-button layout into itself. It forwards the first button's
 * clicks to the listener's onHotLineClick and the second's to onAgreementClick.
 */
package de.landetro.profile.ui.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import crisis.CrisisPreventionListener
import app.binding.TwoButtonBinding

class ProfileCrisisPreventionView(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs) {

    private val binding = TwoButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call replaces the previous click handlers, and until the first call both buttons do
     * nothing.
     */
    fun setListener(listener: CrisisPreventionListener) {
        with(binding) {
            firstButton.setOnClickListener { listener.onHotLineClick() }
            secondButton.setOnClickListener { listener.onAgreementClick() }
        }
    }
}
