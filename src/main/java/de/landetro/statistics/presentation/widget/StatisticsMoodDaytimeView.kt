/*
 * Hosts an inflated layout in a vertical LinearLayout and exposes its binding publicly, so callers
 * fill the child views themselves.
 */
package de.landetro.statistics.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.landetro.statistics.databinding.StatisticsMoodDaytimeViewBinding

class StatisticsMoodDaytimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    val binding: StatisticsMoodDaytimeViewBinding = StatisticsMoodDaytimeViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }
}
