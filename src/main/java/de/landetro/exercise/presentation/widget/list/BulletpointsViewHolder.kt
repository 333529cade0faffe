/*
 * Binds a bulletpoints entry by filling its nested list with one row per titled session model,
 * each colored with the item's text color. It also wires the click view to the item's listener
 * when one is set.
 */
package de.landetro.exercise.presentation.widget.list

import androidx.recyclerview.widget.DefaultItemAnimator
import de.landetro.common.extensions.dimen
import de.landetro.common.view.VerticalSpaceItemDecoration
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.exercise.R
import de.landetro.exercise.data.SessionModel
import de.landetro.exercise.data.clicked
import de.landetro.exercise.databinding.BulletpointsItemBinding

internal class BulletpointsViewHolder(private val binding: BulletpointsItemBinding) :
    BaseViewHolder<BulletpointsItem>(binding.root) {

    override fun bind(model: BulletpointsItem, clickListener: ItemClickListener) {
        val itemModel = model.model
        val list = binding.list
        // Nested scrolling is off, so the inner list does not scroll on its own inside the outer
        // list.
        list.isNestedScrollingEnabled = false
        val bulletpointSpace = list.dimen(R.dimen.exercises_bulletpoints_item_space)
        // Holders are reused, so the spacing decoration is added only on the first bind; otherwise
        // every rebind would stack another gap.
        if (list.itemDecorationCount == 0) {
            list.addItemDecoration(VerticalSpaceItemDecoration(bulletpointSpace, false, false))
        }
        list.itemAnimator = DefaultItemAnimator()

        // Untitled session models are dropped first, so the non-null assertion below cannot fail.
        // An empty result gives an empty inner list.
        val bulletpoints = itemModel.item.getItems(SessionModel::class.java)
            .filter { it.title != null }
            .map { Bulletpoint(it.title!!, itemModel.textColor) }
            .map { BulletpointItem(it) }

        // Each bind builds a new adapter whose listener keeps the interface defaults, so the outer
        // clickListener never reaches the rows.
        val adapter = BaseListAdapter(ExerciseTypeFactory(), object : ItemClickListener {})
        adapter.submitList(bulletpoints)
        list.adapter = adapter

        itemModel.listener?.let {
            binding.clickView.setListener { view -> view.clicked(it, itemModel.hasInteraction) }
        }
    }
}
