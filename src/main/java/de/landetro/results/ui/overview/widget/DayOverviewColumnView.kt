/*
 * Shows one day's mood as a vertical column inside a frame. The init block adds a fixed image with
 * the column drawable. Each configure call then re-adds a tinted column on top of it. The column's
 * height, vertical gravity and margins are picked from the mood. Both images live in this frame,
 * so the column drawn last covers part of the base image.
 */
package de.landetro.results.ui.overview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import android.content.res.ColorStateList
import de.landetro.results.R
import de.landetro.common.extensions.attrColor
import de.landetro.common.extensions.dimen
import de.landetro.common.model.Mood

class DayOverviewColumnView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    // Its background, the column's shape, takes the mood's tint.
    private val column: AppCompatImageView by lazy {
        AppCompatImageView(context).apply { setBackgroundResource(R.drawable.day_overview_column_background) }
    }

    /**
     * Sets the mood level to show a fitting column for.
     *
     * @param mood The MoodLevel to set.
     */
    fun configure(mood: Mood) {
        // The column is reused, so on a repeat configure call it is detached first; adding a view
        // that still has a parent throws IllegalStateException.
        column.parent?.let { (it as ViewGroup).removeView(column) }
        column.run {
            val imageTint = mood.color()
            // Height steps: VERY_GOOD and VERY_BAD get the half height, GOOD and BAD the short
            // height, and any other mood the full height.
            val imageHeight = this@DayOverviewColumnView.dimen(when (mood) {
                Mood.VERY_GOOD, Mood.VERY_BAD -> R.dimen.day_overview_column_height_half
                Mood.GOOD, Mood.BAD -> R.dimen.day_overview_column_height_short
                else -> R.dimen.day_overview_column_height_full
            })
            // Good moods hang from the top and bad ones from the bottom. For example, Mood.BAD
            // gets the short height, bottom gravity and a corner-radius bottom margin.
            val layoutGravity = when (mood) {
                Mood.VERY_GOOD, Mood.GOOD -> Gravity.TOP
                Mood.VERY_BAD, Mood.BAD -> Gravity.BOTTOM
                else -> Gravity.CENTER_VERTICAL
            }
            // Only GOOD and BAD get a margin, equal to the corner radius; every other mood passes
            // null to dimen.
            val layoutTopMargin = this@DayOverviewColumnView.dimen(when (mood) {
                Mood.GOOD -> R.dimen.day_overview_column_corner_radius
                else -> null
            })
            val layoutBottomMargin = this@DayOverviewColumnView.dimen(when (mood) {
                Mood.BAD -> R.dimen.day_overview_column_corner_radius
                else -> null
            })

            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, imageHeight).also {
                it.gravity = layoutGravity
                it.topMargin = layoutTopMargin
                it.bottomMargin = layoutBottomMargin
            }
            // The value from mood.color() is resolved through attrColor and applied as a
            // single-color tint to the column's background.
            backgroundTintList = ColorStateList.valueOf(attrColor(imageTint))
        }
        addView(column)
    }

    /**
     * This untinted image is added before any configure call, so the column added later is drawn
     * above it.
     */
    init {
        addView(AppCompatImageView(context).apply {
            setImageResource(R.drawable.day_overview_column_background)
        })
    }

}
