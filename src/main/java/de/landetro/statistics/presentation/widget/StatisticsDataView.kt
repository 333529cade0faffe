/*
 * Hosts an inflated data layout in a vertical LinearLayout; the binding is public, so callers
 * reach the child views directly.
 */
package de.landetro.statistics.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.landetro.common.view.customfont.FontTextView
import de.landetro.statistics.databinding.StatisticsDataViewBinding

class StatisticsDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    val binding: StatisticsDataViewBinding = StatisticsDataViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }
}
