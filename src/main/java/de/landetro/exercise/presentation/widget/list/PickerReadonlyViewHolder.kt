/*
 * Binds a read-only picker row. It shows the title in the model's text color and hands row taps to
 * the shared clicked helper only when the model has a listener. It shows or hides the
 * previous-answers button, then fills a nested RecyclerView with the item's PickerReadonlyModel
 * entries, each wrapped in a PickerReadonlyItemItem. Every bind builds a fresh nested adapter,
 * while setup keeps spacing decorations from piling up across rebinds.
 */
package de.landetro.exercise.presentation.widget.list

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import de.landetro.common.extensions.dimen
import de.landetro.common.extensions.hide
import de.landetro.common.extensions.show
import de.landetro.common.view.VerticalSpaceItemDecoration
import de.landetro.common.view.customfont.FontButton
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.exercise.R
import de.landetro.exercise.data.ItemModelListener
import de.landetro.exercise.data.PickerReadonlyModel
import de.landetro.exercise.data.clicked
import de.landetro.exercise.databinding.PickerReadonlyItemBinding

class PickerReadonlyViewHolder(private val binding: PickerReadonlyItemBinding) :
    BaseViewHolder<PickerReadonlyItem>(binding.root) {
    override fun bind(model: PickerReadonlyItem, clickListener: ItemClickListener) {
        with(binding) {
            val itemModel = model.model
            picker.setup()
            answers.setup(itemModel)
            itemModel.listener?.let {
                clickView.setListener { view -> view.clicked(it, itemModel.hasInteraction) }
            }
            title.setTextColor(itemModel.textColor)
            title.text = itemModel.item.title

            // The nested adapter gets a listener object that overrides nothing, so taps on the
            // listed entries are not sent anywhere by this row.
            picker.adapter = BaseListAdapter(ExerciseTypeFactory(), object : ItemClickListener {}).apply {
                submitList(
                    itemModel.item.getItems(PickerReadonlyModel::class.java).map { PickerReadonlyItemItem(it) }
                )
            }
        }
    }

    private fun RecyclerView.setup() {
        isNestedScrollingEnabled = false
        // Recycled holders go through setup again on every bind, so without this check each bind
        // would add one more spacing decoration and the gap between entries would keep growing.
        if (itemDecorationCount == 0) {
            addItemDecoration(
                VerticalSpaceItemDecoration(
                    this.dimen(R.dimen.exercises_picker_item_space),
                    false,
                    false
                )
            )
        }
        itemAnimator = DefaultItemAnimator()
    }

    private fun FontButton.setup(model: ItemModelListener) {
        // A tap asks the listener, if one is set, to open earlier answers for this item's
        // identifier.
        if (model.item.previousAnswerButton) {
            show()
            setOnClickListener {
                model.listener?.openAnswers(model.item.identifier)
            }
        } else {
            hide()
        }
    }
}
