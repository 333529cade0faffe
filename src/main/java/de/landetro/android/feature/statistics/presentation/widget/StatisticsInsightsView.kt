/*
 * Lists insights in a vertical RecyclerView, or shows a no-data view when the list is null or
 * empty. A non-empty list is passed, with the adapter's current items, to AnswerListUpdater, and
 * the list becomes visible only after that call.
 */
package de.landetro.android.feature.statistics.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import cd.StatisticsInsightsBinding
import de.landetro.android.widget.SpacingItemDecoration
import hd.hide
import hd.show
import ob.AdapterItem
import pb.ItemAdapter
import rb.AnswerListUpdater
import vi.Insight

class StatisticsInsightsView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val binding = StatisticsInsightsBinding.inflate(LayoutInflater.from(context), this)

    private val adapter = ItemAdapter<AdapterItem<out RecyclerView.ViewHolder>>()

    init {
        orientation = VERTICAL

        binding.content.apply {
            adapter = this@StatisticsInsightsView.adapter
            // Nested scrolling is off and the item animator is removed, so changes from
            // AnswerListUpdater appear without animation.
            isNestedScrollingEnabled = false
            itemAnimator = null

            // This list also gets a spacing decoration, which the moods and tags lists do not.
            SpacingItemDecoration().attachTo(binding.content)
        }
    }

    fun setInsights(insights: List<Insight>?) {
        // On null or empty input the adapter keeps its previous items; they are only hidden.
        if (insights.isNullOrEmpty()) {
            binding.content.hide()
            binding.noData.show()
        } else {
            binding.noData.hide()
            AnswerListUpdater.update(adapter.items, insights)
            binding.content.show()
        }
    }
}
