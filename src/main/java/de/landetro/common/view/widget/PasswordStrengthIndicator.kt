/*
 * Five equal-width segments that light up to show password strength. init adds five segment views,
 * each tinted inactive, with weight 1 and 3 dp spacers between them. setLevel tints segments 0
 * through level in that level's colour and the rest in the inactive colour, and it skips calls
 * that repeat the current level.
 */
package de.landetro.common.view.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import de.landetro.android.R
import de.landetro.common.extensions.backgroundDrawable
import de.landetro.common.extensions.backgroundTint

class PasswordStrengthIndicator(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    // Transparent spacer placed between the segments
    private val itemsDivider: Drawable by lazy {
        GradientDrawable().apply {
            val size = (3 * resources.displayMetrics.density).toInt()
            setSize(size, size)
        }
    }

    /**
     * A colour resource id, not a colour value; backgroundTint receives the id.
     */
    private val inactiveColor = R.color.password_strength_indicator_inactive_color
    /**
     * -1 matches the all-inactive state that init produces, so a first call with any level from 0
     * to 4 repaints.
     */
    private var level = -1

    init {
        orientation = HORIZONTAL

        for (i in 0..4) {
            val v = View(context)
            v.backgroundDrawable(R.drawable.password_strength_segment)
            v.backgroundTint(inactiveColor)
            // Width 0 with weight 1 splits the row's width equally among the five segments.
            v.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
                .apply { weight = 1f }
            addView(v)
        }

        dividerDrawable = itemsDivider
        showDividers = SHOW_DIVIDER_MIDDLE
    }

    fun setLevel(level: Int) {
        if (level == this.level) return
        this.level = level
        // Levels outside 0 to 4 map to the inactive colour, so every segment ends up inactive.
        val colorRes = when (level) {
            0 -> R.color.password_strength_very_weak
            1 -> R.color.password_strength_weak
            2 -> R.color.password_strength_fair
            3 -> R.color.password_strength_good
            4 -> R.color.password_strength_strong
            else -> R.color.password_strength_indicator_inactive_color
        }
        for (i in 0 until childCount) {
            val v = getChildAt(i)
            // Example: level 2 tints segments 0, 1 and 2 with the fair colour and leaves 3 and 4
            // inactive.
            v.backgroundTint(if (i <= level) colorRes else inactiveColor)
        }
    }

    companion object {
        @JvmField
        val initialValue = 0
    }
}
