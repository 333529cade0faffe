package de.landetro.results.ui.overview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.c_2
import de.landetro.results.R
import extensions.color
import extensions.dimen
import app.mood.types.MoodLevel

class DayOverviewColumnView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val column: AppCompatImageView by lazy { AppCompatImageView(context) }

    /**
     * Sets the mood level to show a fitting column for.
     *
     * @param mood The MoodLevel to set.
     */
    fun setMood(mood: MoodLevel) {
        // column is reused across calls, and addView throws if the view still has a parent, so it
        // is detached before being configured and re-added.
        column.parent?.let { (it as ViewGroup).removeView(column) }
        column.run {
            val imageTint = mood.tintResId
            // VERY_GOOD and VERY_BAD use the half height, GOOD and BAD the short one, and every
            // other level the full one.
            val imageHeight = this@DayOverviewColumnView.dimen(when (mood) {
                MoodLevel.VERY_GOOD, MoodLevel.VERY_BAD -> R.dimen.day_overview_column_height_half
                MoodLevel.GOOD, MoodLevel.BAD -> R.dimen.day_overview_column_height_short
                else -> R.dimen.day_overview_column_height_full
            })
            // Positive levels hang from the top, negative ones from the bottom, and the rest sit
            // centred.
            val layoutGravity = when (mood) {
                MoodLevel.VERY_GOOD, MoodLevel.GOOD -> Gravity.TOP
                MoodLevel.VERY_BAD, MoodLevel.BAD -> Gravity.BOTTOM
                else -> Gravity.CENTER_VERTICAL
            }
            // Only GOOD gets a top margin and only BAD a bottom margin, each equal to the column
            // corner radius.
            val layoutTopMargin = this@DayOverviewColumnView.dimen(when (mood) {
                MoodLevel.GOOD -> R.dimen.day_overview_column_corner_radius
                else -> null
            })
            val layoutBottomMargin = this@DayOverviewColumnView.dimen(when (mood) {
                MoodLevel.BAD -> R.dimen.day_overview_column_corner_radius
                else -> null
            })

            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, imageHeight).also {
                it.gravity = layoutGravity
                it.topMargin = layoutTopMargin
                it.bottomMargin = layoutBottomMargin
            }
            c_2.e(context.color(imageTint), this)
        }
        // Added after the background, so the column is drawn on top of it.
        addView(column)
    }

    /**
     * Runs once at construction, so the background is always the first child and sits behind the
     * column.
     */
    init {
        addView(AppCompatImageView(context).apply {
            c_2.d0(this, R.drawable.day_overview_column_background)
        })
    }

}
