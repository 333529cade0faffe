/*
 * Draws a horizontal row of 17 equal-width step views separated by a divider to show onboarding
 * progress. setCurrentPosition and selectUpTo select steps, while fillAllSteps and resetSteps
 * switch every step between a green and the normal background, with activeStep remembering which
 * of the two was applied last.
 */
package de.landetro.android.feature.onboarding.presentation.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import de.landetro.android.R
import extensions.setBackgroundRes
import kotlin.math.max

class OnboardingProgressView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val divider: Drawable? by lazy {
        ContextCompat.getDrawable(context, R.drawable.onboarding_progress_view_divider)
    }
    /**
     * One LayoutParams instance is shared by every step; width 0 with weight 1 splits the row
     * equally.
     */
    private val stepParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
        weight = 1F
    }

    private var activeStep = 0
    private var currentPosition = 0

    init {
        orientation = HORIZONTAL
        setDividerDrawable(divider)
        showDividers = SHOW_DIVIDER_MIDDLE

        for (i in 0 until 17) {
            addView(createStep(), i)
        }

        // Toggles child 0, so the first step starts selected and opaque.
        setCurrentPosition(0)
    }

    private fun applyToSteps(position: Int, action: (View) -> Unit) {
        // A repeated call with the same flag does nothing; since activeStep starts at 0,
        // resetSteps before any fillAllSteps is skipped.
        if (position == activeStep) return
        activeStep = position

        for (i in 0 until childCount) {
            action(getChildAt(i))
        }
    }

    private fun activateStep(view: View) {
        view.isSelected = true
        view.alpha = 1F
    }

    private fun createStep() =
        View(context).apply {
            layoutParams = stepParams
            setBackgroundRes(R.drawable.onboarding_progress_view_step)
            alpha = 0.5F
            isSelected = false
        }

    private fun toggleStep(view: View) {
        view.isSelected = !view.isSelected
        // Unselected steps fade to half alpha only while the bar is not filled; after fillAllSteps
        // they stay opaque.
        view.alpha = if (!view.isSelected && activeStep != 1) 0.5F else 1F
    }

    fun fillAllSteps() {
        applyToSteps(1) {
            it.alpha = 1F
            it.setBackgroundRes(R.drawable.onboarding_progress_view_step_green)
        }
    }

    fun resetSteps() {
        applyToSteps(0) {
            it.alpha = if (it.isSelected) 1F else 0.5F
            it.setBackgroundRes(R.drawable.onboarding_progress_view_step)
        }
    }

    fun selectUpTo(count: Int) {
        (0 until count).forEach { activateStep(getChildAt(it)) }
    }

    fun setCurrentPosition(position: Int) {
        // Toggling the larger of the new and old index selects the new step when moving forward
        // and deselects the old one when moving back, e.g. 2 to 3 selects child 3, and 3 to 2
        // deselects child 3.
        val view = getChildAt(max(position, currentPosition))
        toggleStep(view)
        currentPosition = position
    }
}
