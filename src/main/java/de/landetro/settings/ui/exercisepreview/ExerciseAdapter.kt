/*
 * Shows exercise previews in a recycler list with one view holder type, which inflates
 * ExercisePreviewItemBinding, and filters the previews by title through the Android Filter API.
 * The full list is kept in originalList and must be assigned before filtering starts. Each filter
 * pass derives a subset from that full list and submits it to the list adapter, so earlier filters
 * never narrow later ones.
 */
package de.landetro.settings.ui.exercisepreview

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.common.view.recyclerview.ViewHolderTypeFactory
import de.landetro.settings.databinding.ExercisePreviewItemBinding

class ExerciseAdapter(listener: ItemClickListener) :
        BaseListAdapter(
            object : ViewHolderTypeFactory {
                override fun create(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
                    return ExerciseViewHolder(
                        ExercisePreviewItemBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
            },
            listener
        ), Filterable {

    // This is the unfiltered source for every filter pass, and reading it before assignment
    // throws.
    lateinit var originalList: List<ExerciseItem>

    override fun getFilter() = object : Filter() {

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            return FilterResults().apply {
                // Null or empty text restores the full list. Any other text matches
                // case-sensitively, so "run" does not match "Running".
                values = if (constraint.isNullOrEmpty()) originalList else originalList.filter {
                    it.model.title.contains(constraint)
                }
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            submitList(results?.values as? List<ExerciseItem>)
        }
    }
}
