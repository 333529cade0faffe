package de.landetro.dashboard.ui.calendar.months.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import de.landetro.common.extensions.attrBackgroundTint
import de.landetro.common.extensions.resourceDrawable
import de.landetro.common.model.Mood
import de.landetro.dashboard.R

/**
 * A column that visualizes a mood.
 * @param context The context the view runs in.
 * @param attrs An attribute set that defines this view's behaviour and appearance.
 */
class DayColumnView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Created once and reused by every bindMood call, so at most one column is ever attached. Its
     * background, the column's shape, takes the mood's tint.
     */
    private val column by lazy { AppCompatImageView(this.context).apply { setBackgroundResource(R.drawable.column_dark_gray) } }

    init {
        val background = AppCompatImageView(this.context)
        background.resourceDrawable(R.drawable.column_dark_gray)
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
    fun bindMood(mood: Mood) {
        // A view can have only one parent and addView throws if it already has one, so the column
        // is detached first.
        column.parent?.let { parent ->
            (parent as ViewGroup).removeView(column)
        }

        // Moderate moods get the medium height, extreme moods the high one, any other level the
        // low one.
        val columnHeightRes = when (mood) {
            Mood.GOOD, Mood.BAD -> R.dimen.month_column_medium
            Mood.VERY_GOOD, Mood.VERY_BAD -> R.dimen.month_column_high
            else -> R.dimen.month_column_low
        }

        column.layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            resources.getDimensionPixelSize(columnHeightRes)
        ).apply {
            // Positive columns hang from the top and negative ones stand on the bottom. Any other
            // level is centred.
            gravity = when (mood) {
                Mood.GOOD, Mood.VERY_GOOD -> Gravity.TOP
                Mood.BAD, Mood.VERY_BAD -> Gravity.BOTTOM
                else -> Gravity.CENTER_VERTICAL
            }

            // A missing dimension resolves to a margin of 0
            topMargin = dimenPx(
                if (mood == Mood.VERY_GOOD) R.dimen.month_column_margin else null
            )
            // Only extreme moods get a margin, and always on the side they are anchored to.
            bottomMargin = dimenPx(
                if (mood == Mood.VERY_BAD) R.dimen.month_column_margin else null
            )
        }

        column.attrBackgroundTint(mood.color())

        // Added after the grey background from init, so the column draws on top of it.
        addView(column)
    }

    private fun dimenPx(res: Int?): Int = res?.let { resources.getDimensionPixelSize(it) } ?: 0
}
