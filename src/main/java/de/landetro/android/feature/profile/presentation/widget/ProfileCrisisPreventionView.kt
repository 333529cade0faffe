/*
 * Hosts the crisis prevention layout and sends taps on its two action views to a
 * ProfileCrisisPreventionListener: firstAction to first() and secondAction to second().
 */
package de.landetro.android.feature.profile.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import databinding.ProfileCrisisPreventionBinding
import listeners.ProfileCrisisPreventionListener

class ProfileCrisisPreventionView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding = ProfileCrisisPreventionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call replaces the click listeners from any earlier call, so only the latest listener
     * gets taps.
     */
    fun setListener(listener: ProfileCrisisPreventionListener) {
        binding.firstAction.setOnClickListener { listener.first() }
        binding.secondAction.setOnClickListener { listener.second() }
    }
}
