/*
 * Lists tag items in a vertical RecyclerView, or shows a no-data view when the list is null or
 * empty. A non-empty list is passed, with the adapter's items, to AnswerListUpdater before the
 * list is shown.
 */
package de.landetro.android.feature.statistics.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import cd.StatisticsTagsBinding
import hd.hide
import hd.show
import ob.AdapterItem
import pb.ItemAdapter
import rb.AnswerListUpdater
import sk.TagItem

class StatisticsTagsView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val binding = StatisticsTagsBinding.inflate(LayoutInflater.from(context), this)

    private val adapter = ItemAdapter<AdapterItem<out RecyclerView.ViewHolder>>()

    init {
        orientation = VERTICAL

        binding.content.apply {
            adapter = this@StatisticsTagsView.adapter
            isNestedScrollingEnabled = false
            itemAnimator = null
        }
    }

    fun setTags(tags: List<TagItem>?) {
        // Each branch hides one of the two views and shows the other. Null or empty input leaves
        // the adapter's earlier items untouched.
        if (tags.isNullOrEmpty()) {
            binding.content.hide()
            binding.noData.show()
        } else {
            binding.noData.hide()
            AnswerListUpdater.update(adapter.items, tags)
            binding.content.show()
        }
    }
}
