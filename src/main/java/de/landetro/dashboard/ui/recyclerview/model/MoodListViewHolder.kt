/*
 * Shows the mood row: a loading indicator while data is pending, and otherwise a nested horizontal
 * list built from the journal's moods. bind chooses between these states, setMoodList builds the
 * entries and installs a fresh adapter, and handleMoodList picks the empty or filled header. The
 * spacing decoration is added once, in init.
 */
package de.landetro.dashboard.ui.recyclerview.model

import de.landetro.common.extensions.dimen
import de.landetro.common.extensions.handleVisibility
import de.landetro.common.view.HorizontalSpaceItemDecoration
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.dashboard.R
import de.landetro.dashboard.databinding.ItemMoodListBinding
import de.landetro.dashboard.model.SelectedMood
import de.landetro.dashboard.ui.recyclerview.DashboardTypeFactoryImpl

import java.util.ArrayList

class MoodListViewHolder(val binding: ItemMoodListBinding) : BaseViewHolder<MoodListItem>(binding.root) {

    init {
        val margin = binding.root.dimen(R.dimen.content_margin)
        binding.moodList.addItemDecoration(HorizontalSpaceItemDecoration(margin))
    }

    override fun bind(model: MoodListItem, clickListener: ItemClickListener) {
        binding.loading.handleVisibility(model.isLoading)
        // While loading, the nested list keeps its previous adapter and entries.
        if (!model.isLoading) {
            setMoodList(binding, model.journalDetails?.moods, clickListener)
        }
    }

    private fun setMoodList(binding: ItemMoodListBinding, moodDetails: List<SelectedMood>?, clickListener: ItemClickListener) {
        val list = arrayListOf<ListItemType>()
        if (moodDetails != null) {
            handleMoodList(list, moodDetails)
        } else {
            // No mood details: show the Mood selection button
            list.add(AddMoodEmptyItem())
        }
        // Each bind creates a new adapter, and the click listener passed in reaches the nested
        // items.
        binding.moodList.adapter = BaseListAdapter(DashboardTypeFactoryImpl(), clickListener).apply { submitList(list) }
    }

    private fun handleMoodList(list: ArrayList<ListItemType>, moodList: List<SelectedMood>) {
        // Empty moods and null details both end in a single AddMoodEmptyItem. Two moods give
        // AddMoodFilledItem followed by two MoodCardItem entries.
        if (moodList.isEmpty()) {
            list.add(AddMoodEmptyItem())
        } else {
            list.add(AddMoodFilledItem())
            moodList.forEach { mood -> list.add(MoodCardItem(mood)) }
        }
    }
}
