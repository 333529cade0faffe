/*
 * Shows a fixed list of mood statistics in a RecyclerView. Each row is inflated from its binding
 * and filled with the mood's face drawable, its text and its count. The list is set at
 * construction, and nothing here changes it or signals changes.
 */
package de.landetro.statistics.presentation.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.landetro.common.extensions.resourceDrawable
import de.landetro.statistics.databinding.ItemStatisticsMoodBinding
import de.landetro.statistics.model.StatisticsMood

internal class StatisticsMoodsAdapter(
    private val tags: List<StatisticsMood>
) : RecyclerView.Adapter<StatisticsMoodsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false for attachToRoot lets the RecyclerView add the row itself, while the
        // parent still supplies the layout parameters.
        val binding = ItemStatisticsMoodBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(tags[position])
    }

    override fun getItemCount() = tags.size

    internal class ViewHolder(
        private val binding: ItemStatisticsMoodBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: StatisticsMood) {
            with(binding) {
                val mood = item.mood
                face.resourceDrawable(mood.borderlessFace())
                // The view is named through binding because the local mood hides the view of the
                // same name inside with(binding).
                binding.mood.setText(mood.text())
                count.text = item.count.toString()
            }
        }
    }
}
