package de.landetro.android.feature.landetro.presentation.months.dayview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import cd.DayOverviewBinding
import de.landetro.android.R
import hd.loadImage
import hd.setBackgroundCompat

/**
 * The timer shown in the day overview.
 */
class DayOverviewTimer(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Passing this as the parent attaches the inflated views directly to this layout, so the
     * settings in init apply to them.
     */
    private val binding = DayOverviewBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundCompat(R.drawable.day_overview_timer_background)
        // Lays the icon and time side by side, centred vertically.
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Sets the icon associated with the timer.
     */
    fun setIcon(icon: String) {
        binding.icon.loadImage(icon)
    }

    /**
     * Sets the timer time.
     */
    fun setTime(time: String) {
        binding.time.text = time
    }

}
