package de.landetro.statistics.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding.FragmentLayoutBinding
import views.ViewLookup

class StatisticsMoodDaytimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    /**
     * Requires three StatisticsDaytimeView children. Each one reads its own styled attributes
     * while it is being inflated here. missingId names the first child absent.
     */
    val binding: FragmentLayoutBinding = run {
        LayoutInflater.from(context).inflate(2131558797, this)
        var missingId = 2131362213
        val first = ViewLookup.findChild<StatisticsDaytimeView>(2131362213, this)
        if (first != null) {
            missingId = 2131362588
            val second = ViewLookup.findChild<StatisticsDaytimeView>(2131362588, this)
            if (second != null) {
                missingId = 2131362625
                val third = ViewLookup.findChild<StatisticsDaytimeView>(2131362625, this)
                if (third != null) {
                    return@run FragmentLayoutBinding(this, first, second, third, 12)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }

    init {
        // The three daytime rows are stacked vertically.
        orientation = VERTICAL
    }
}
