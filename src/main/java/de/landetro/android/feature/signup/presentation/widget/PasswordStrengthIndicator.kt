/*
 * Shows a password's strength as a row of five equal-width segments with fixed-width gaps between
 * them. Construction adds every segment tinted with the inactive colour. setStrength then tints
 * segments 0 through the given strength with the colour PasswordStrengthColors returns for that
 * strength, and tints the rest inactive; it returns early when the value has not changed.
 */
package de.landetro.android.feature.signup.presentation.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import de.landetro.android.R
import hd.setBackgroundDrawableRes
import hd.tintBackground
import mk.PasswordStrengthColors

class PasswordStrengthIndicator(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Has a width but zero height, so as the middle divider it only adds horizontal space between
     * segments.
     */
    private val itemsDivider: Drawable by lazy {
        val width = resources.getDimensionPixelSize(R.dimen.password_strength_indicator_item_divider_width)
        return@lazy GradientDrawable().apply { setSize(width, 0) }
    }

    @ColorRes private val inactiveColor = R.color.password_strength_inactive

    /**
     * Starts at -1, so the first setStrength call with any other value repaints.
     */
    private var strength = -1

    init {
        orientation = HORIZONTAL

        repeat(5) {
            addView(createItemView())
        }

        dividerDrawable = itemsDivider
        showDividers = SHOW_DIVIDER_MIDDLE
    }

    private fun createItemView() = View(context).apply {
        setBackgroundDrawableRes(R.drawable.password_strength_indicator_background)
        tintBackground(inactiveColor)
        layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply { weight = 1f }
    }

    fun setStrength(strength: Int) {
        if (strength == this.strength) return

        this.strength = strength

        @ColorRes val activeColor = PasswordStrengthColors.colorFor(strength)
        for (i in 0 until childCount) {
            val child = getChildAt(i)

            // Segments up to and including index strength are active: strength 2 colours segments
            // 0, 1 and 2, -1 leaves all five inactive, and 4 or more colours all five.
            @ColorRes val color = if (i > strength) inactiveColor else activeColor
            child.tintBackground(color)
        }
    }
}
