/*
 * Binds a read-only multipicker row. It shows or hides a previous-answers button, routes root
 * clicks through the model's listener, and sets the title text and color. It also fills a nested
 * list with PickerReadonlyModel entries wrapped as MultipickerReadonlyItemItem. The nested
 * RecyclerView is configured once, while bind replaces its adapter every time the holder is
 * reused.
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
import de.landetro.exercise.databinding.MultipickerReadonlyItemBinding

class MultipickerReadonlyViewHolder(private val binding: MultipickerReadonlyItemBinding) :
    BaseViewHolder<MultipickerReadonlyItem>(binding.root) {

    init {
        // This runs once per holder rather than per bind, because each addItemDecoration call adds
        // another decoration and would stack the spacing on reuse.
        binding.multipicker.setup()
    }

    override fun bind(model: MultipickerReadonlyItem, clickListener: ItemClickListener) {
        val itemModel = model.model

        // Answers button
        binding.answers.setup(itemModel)

        // Root click
        itemModel.listener?.let { listener ->
            binding.clickView.setListener { view -> view.clicked(listener, itemModel.hasInteraction) }
        }

        // Title
        binding.title.setTextColor(itemModel.textColor)
        binding.title.text = itemModel.item.title

        // Multipicker list
        binding.multipicker.adapter = BaseListAdapter(ExerciseTypeFactory(), object : ItemClickListener {}).apply {
            submitList(
                itemModel.item.getItems(PickerReadonlyModel::class.java)
                    .map { MultipickerReadonlyItemItem(it) }
            )
        }
    }

    /**
     * Setup the multipicker list view.
     */
    private fun RecyclerView.setup() {
        // Nested scrolling is off so the inner list does not scroll separately from the outer
        // list.
        isNestedScrollingEnabled = false

        addItemDecoration(
            VerticalSpaceItemDecoration(
                dimen(R.dimen.exercises_picker_item_space),
                false,
                false
            )
        )

        itemAnimator = DefaultItemAnimator()
    }

    /**
     * Setup the previous answers button.
     */
    private fun FontButton.setup(model: ItemModelListener) {
        // The listener is read at click time, so if it is null then, the tap does nothing.
        if (model.item.previousAnswerButton) {
            show()
            setOnClickListener { model.listener?.openAnswers(model.item.identifier) }
        } else
            hide()
    }
}
