/*
 * Binds an interactive picker row whose nested list holds the item's SessionModel entries, each
 * wrapped in a PickerItemItem. A pick in that list goes to the PickerListener built below. It
 * stores the chosen answers under the item's identifier and then asks the listener for the next
 * page. The previous-answers button opens earlier answers instead and is hidden when
 * previousAnswerButton is false. The nested adapter is rebuilt on every bind.
 */
package de.landetro.exercise.presentation.widget.list

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import de.landetro.common.extensions.dimen
import de.landetro.common.extensions.hide
import de.landetro.common.extensions.show
import de.landetro.common.view.VerticalSpaceItemDecoration
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.exercise.R
import de.landetro.exercise.data.ItemModelListener
import de.landetro.exercise.data.SessionModel
import de.landetro.exercise.databinding.PickerItemBinding

class PickerViewHolder(private val binding: PickerItemBinding) :
    BaseViewHolder<PickerItem>(binding.root) {
    override fun bind(model: PickerItem, clickListener: ItemClickListener) {
        with(binding) {
            val itemModel = model.model
            picker.setup()

            if (itemModel.item.previousAnswerButton) {
                answers.show()
                answers.setOnClickListener {
                    itemModel.listener?.openAnswers(itemModel.item.identifier)
                }
            } else {
                answers.hide()
            }

            picker.adapter = BaseListAdapter(ExerciseTypeFactory(), clickListener(itemModel)).apply {
                submitList(
                    itemModel.item.getItems(SessionModel::class.java).map { PickerItemItem(it) }
                )
            }
        }
    }

    private fun RecyclerView.setup() {
        isNestedScrollingEnabled = false
        // Recycled holders run this again on each bind, so an unguarded add would stack spacing
        // decorations and widen the gaps.
        if (itemDecorationCount == 0) addItemDecoration(
            VerticalSpaceItemDecoration(
                this.dimen(R.dimen.exercises_picker_item_space),
                false,
                false
            )
        )
        itemAnimator = DefaultItemAnimator()
    }

    // Stores the picked answers under the item's identifier and moves on to the next page
    private fun clickListener(model: ItemModelListener) = object : PickerListener {
        override fun onItemClicked(answers: List<PickerAnswer>) {
            // With no listener, the picked answers are dropped and the page does not advance.
            model.listener?.let { listener ->
                listener.setInput(
                    hashMapOf(
                        model.item.identifier to answers
                    )
                )
                // This runs after setInput, so the answers are handed over before the page
                // changes.
                listener.openNextPage()
            }
        }
    }
}
