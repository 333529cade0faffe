/*
 * A vertical section that wraps a tag list, which is configured at construction to scroll with its
 * parent rather than by itself.
 */
package de.landetro.statistics.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import de.landetro.statistics.databinding.StatisticsTagsViewBinding
import de.landetro.common.view.customfont.FontTextView

class StatisticsTagsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    val binding: StatisticsTagsViewBinding = StatisticsTagsViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        val list = binding.content
        list.isNestedScrollingEnabled = false
        // Removing the animator makes item inserts, removals and changes show immediately, without
        // animation.
        list.itemAnimator = null
    }
}
