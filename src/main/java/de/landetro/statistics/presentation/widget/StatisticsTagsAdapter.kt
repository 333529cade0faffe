/*
 * Shows a fixed list of tag statistics in a RecyclerView, one row per tag with its name and count,
 * using view binding for each row.
 */
package de.landetro.statistics.presentation.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.landetro.statistics.databinding.ItemStatisticsTagBinding
import de.landetro.statistics.model.StatisticsTag

internal class StatisticsTagsAdapter(
    private val tags: List<StatisticsTag>
) : RecyclerView.Adapter<StatisticsTagsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemStatisticsTagBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions run from zero to getItemCount minus one, so each one maps directly to an entry
        // of tags.
        holder.bind(tags[position])
    }

    override fun getItemCount() = tags.size

    internal class ViewHolder(
        private val binding: ItemStatisticsTagBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs again whenever a recycled holder is reused, so both fields are overwritten each
         * time and nothing from an earlier tag remains.
         */
        fun bind(item: StatisticsTag) {
            with(binding) {
                tag.text = item.name
                count.text = item.count.toString()
            }
        }
    }
}
