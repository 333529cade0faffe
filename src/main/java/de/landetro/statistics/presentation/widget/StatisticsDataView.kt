package de.landetro.statistics.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.landetro.common.view.customfont.FontTextView
import app.ui.binding.FragmentLayoutBinding
import views.ViewLookup

class StatisticsDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    /**
     * The three text views are checked in order, and missingId names the first one absent in the
     * exception. The binding is built only when all three are present.
     */
    val binding: FragmentLayoutBinding = run {
        LayoutInflater.from(context).inflate(2131558794, this)
        var missingId = 2131361901
        val first = ViewLookup.findChild<FontTextView>(2131361901, this)
        if (first != null) {
            missingId = 2131362120
            val second = ViewLookup.findChild<FontTextView>(2131362120, this)
            if (second != null) {
                missingId = 2131362693
                val third = ViewLookup.findChild<FontTextView>(2131362693, this)
                if (third != null) {
                    return@run FragmentLayoutBinding(this, first, second, third, 11)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }

    init {
        // Set after inflation, so the inflated children are stacked top to bottom.
        orientation = VERTICAL
    }
}
