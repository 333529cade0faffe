/*
 * Shows a paywall card: a vertical box with the light_gray_rounded_10_background drawable and 16
 * dp padding around the inflated content, whose button runs a callback the owner supplies.
 */
package de.landetro.android.feature.results.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import cd.ResultsPaywallBinding
import de.landetro.android.R
import hd.dpToPx
import hd.setBackgroundRes

class ResultsPaywallView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * The two-argument inflate places the layout's views under this LinearLayout.
     */
    private val binding: ResultsPaywallBinding = ResultsPaywallBinding.inflate(
            LayoutInflater.from(context), this
    )

    private val padding by lazy { dpToPx(16) }

    init {
        setBackgroundRes(R.drawable.light_gray_rounded_10_background)
        orientation = VERTICAL
        // Uses the same 16 dp on all four sides.
        setPadding(padding, padding, padding, padding)
    }

    private fun invokeCallback(callback: () -> Unit, view: View) {
        callback.invoke()
    }

    /**
     * Each call replaces the button's previous listener, so only the last callback runs.
     */
    fun setOnButtonClick(callback: () -> Unit) {
        binding.button.setOnClickListener { invokeCallback(callback, it) }
    }
}
