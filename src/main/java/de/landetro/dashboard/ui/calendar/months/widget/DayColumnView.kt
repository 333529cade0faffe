package de.landetro.dashboard.ui.calendar.months.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.c_2
import de.landetro.dashboard.R
import app.mood.types.MoodLevel
import app.registry.ResourceUtils

/**
 * A column that visualizes a mood.
 * @param context The context the view runs in.
 * @param attrs An attribute set that defines this view's behaviour and appearance.
 */
class DayColumnView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Created once and reused by every bindMood call, so at most one column is ever attached.
     */
    private val column by lazy { AppCompatImageView(this.context) }

    init {
        val background = AppCompatImageView(this.context)
        c_2.d0(background, R.drawable.column_dark_gray)
        addView(background)
    }

    /**
     * Removes the column.
     */
    fun removeColumn() {
        column.parent?.let { parent ->
            (parent as ViewGroup).removeView(column)
        }
    }

    /**
     * Renders a new column for a specific mood.
     * @param mood The mood to render.
     */
    fun bindMood(mood: MoodLevel) {
        // A view can have only one parent and addView throws if it already has one, so the column
        // is detached first.
        column.parent?.let { parent ->
            (parent as ViewGroup).removeView(column)
        }

        // Moderate moods get the medium height, extreme moods the high one, any other level the
        // low one.
        val columnHeightRes = when (mood) {
            MoodLevel.MODERATE_POSITIVE, MoodLevel.MODERATE_NEGATIVE -> R.dimen.month_column_medium
            MoodLevel.EXTREME_POSITIVE, MoodLevel.EXTREME_NEGATIVE -> R.dimen.month_column_high
            else -> R.dimen.month_column_low
        }

        column.layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ResourceUtils.dimenPx(this, columnHeightRes)
        ).apply {
            // Positive columns hang from the top and negative ones stand on the bottom. Any other
            // level is centred.
            gravity = when (mood) {
                MoodLevel.MODERATE_POSITIVE, MoodLevel.EXTREME_POSITIVE -> Gravity.TOP
                MoodLevel.MODERATE_NEGATIVE, MoodLevel.EXTREME_NEGATIVE -> Gravity.BOTTOM
                else -> Gravity.CENTER_VERTICAL
            }

            // A missing dimension resolves to a margin of 0
            topMargin = ResourceUtils.dimenPx(
                this@DayColumnView,
                if (mood == MoodLevel.EXTREME_POSITIVE) R.dimen.month_column_margin else null
            )
            // Only extreme moods get a margin, and always on the side they are anchored to.
            bottomMargin = ResourceUtils.dimenPx(
                this@DayColumnView,
                if (mood == MoodLevel.EXTREME_NEGATIVE) R.dimen.month_column_margin else null
            )
        }

        c_2.e(ResourceUtils.colorStateList(column.context, mood.tintResId), column)

        // Added after the grey background from init, so the column draws on top of it.
        addView(column)
    }
}
