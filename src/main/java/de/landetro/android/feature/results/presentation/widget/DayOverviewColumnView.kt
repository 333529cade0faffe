/*
 * Draws one day's column. A fixed empty-state image stays as the first child, and a single
 * reusable image view is laid over it, sized and placed from either a DayMood or a MoodInfo. Each
 * show call detaches that image view, gives it new layout params and an image, and adds it back on
 * top; removeColumn leaves only the empty image.
 */
package de.landetro.android.feature.results.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import cf.DayMood
import cf.MoodInfo
import cf.MoodInfoLayout
import de.landetro.android.R
import hd.dpToPx
import hd.setImage
import hd.setImageRes
import ji.DayMoodLayout

class DayOverviewColumnView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Created once and reused by every show call, so at most one column image sits in this frame
     * at a time.
     */
    private val column: AppCompatImageView by lazy { AppCompatImageView(context) }

    /**
     * Width wraps the image; height, gravity and margins come from DayMoodLayout in dp and are
     * converted to pixels here.
     */
    private fun createDayLayoutParams(mood: DayMood) =
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(DayMoodLayout.size(mood)))
                    .apply {
                        gravity = DayMoodLayout.gravity(mood)
                        topMargin = dpToPx(DayMoodLayout.topMargin(mood))
                        bottomMargin = dpToPx(DayMoodLayout.bottomMargin(mood))
                    }

    private fun createWeekLayoutParams(mood: MoodInfo) =
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(MoodInfoLayout.size(mood)))
                    .apply {
                        gravity = MoodInfoLayout.gravity(mood)
                        topMargin = dpToPx(MoodInfoLayout.topMargin(mood))
                        bottomMargin = dpToPx(MoodInfoLayout.bottomMargin(mood))
                    }

    init {
        // Added first, so FrameLayout draws it beneath any column added later.
        addView(AppCompatImageView(context).apply { setImageRes(R.drawable.ic_result_day_overview_empty) })
    }

    fun removeColumn() = column.parent?.let { (it as ViewGroup).removeView(column) }

    fun showDayMood(mood: DayMood) {
        // addView throws if the child still has a parent, so the column is detached first; on the
        // first call it has none and nothing is removed.
        column.parent?.let { (it as ViewGroup).removeView(column) }
        column.layoutParams = createDayLayoutParams(mood)
        column.setImage(mood.imageResource)
        addView(column)
    }

    fun showWeekMood(mood: MoodInfo) {
        column.parent?.let { (it as ViewGroup).removeView(column) }
        column.layoutParams = createWeekLayoutParams(mood)
        column.setImage(mood.imageResource)
        addView(column)
    }
}
