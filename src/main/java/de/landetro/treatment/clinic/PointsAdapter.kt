/*
 * Shows a fixed list of ClinicSection entries in a RecyclerView, one ClinicItemBinding row per
 * entry. onCreateViewHolder inflates the row without attaching it to the parent, and
 * onBindViewHolder passes each entry to ViewHolder.bind, which fills that row.
 */
package de.landetro.treatment.clinic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.landetro.common.extensions.handleVisibility
import de.landetro.common.extensions.setTextWithVisibility
import de.landetro.treatment.data.ClinicSection
import de.landetro.treatment.databinding.ClinicItemBinding

class PointsAdapter(val items: List<ClinicSection>) : RecyclerView.Adapter<PointsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): PointsAdapter.ViewHolder {
        val itemBinding = ClinicItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: PointsAdapter.ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: ClinicItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ClinicSection) {
            // The bullet is toggled by whether the title is missing, so untitled entries render
            // differently from titled ones.
            binding.bullet.handleVisibility(item.title == null)
            // Title and details may both be null, so each one goes through setTextWithVisibility.
            binding.title.setTextWithVisibility(item.title)
            binding.details.setTextWithVisibility(item.details)
        }
    }
}
