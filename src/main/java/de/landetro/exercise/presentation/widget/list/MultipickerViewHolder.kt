package de.landetro.exercise.presentation.widget.list

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import de.landetro.common.extensions.dimen
import de.landetro.common.extensions.hide
import de.landetro.common.extensions.setTextWithVisibility
import de.landetro.common.extensions.show
import de.landetro.common.view.VerticalSpaceItemDecoration
import de.landetro.common.view.customfont.FontButton
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.exercise.R
import de.landetro.exercise.data.ItemModelListener
import de.landetro.exercise.databinding.MultipickerItemBinding
import de.landetro.exercise.presentation.ExerciseListener

class MultipickerViewHolder(private val binding: MultipickerItemBinding) :
    BaseViewHolder<MultipickerItem>(binding.root) {

    /**
     * Answers of the bound item, set on bind from its selected options, toggled by handleAnswer and
     * appended by addCustomAnswer. The maps passed on hold this list itself, so later changes while
     * the same item is bound show through them.
     */
    var answers = ArrayList<PickerAnswer>()

    init {
        binding.multipicker.setup()
    }

    /**
     * A custom answer is appended even if an equal one is already present. The whole list is then
     * reported under itemIdentifier.
     */
    fun addCustomAnswer(
        itemIdentifier: String,
        answer: PickerAnswer,
        callback: (HashMap<String, Any>) -> Unit
    ) {
        answers.add(answer)

        callback(hashMapOf(itemIdentifier to answers))
    }

    override fun bind(model: MultipickerItem, clickListener: ItemClickListener) {
        val itemModel = model.model

        // Answers button
        binding.answersButton.setup(itemModel)

        // Add button
        binding.addButton.setTextWithVisibility(itemModel.item.title)
        // Hands the adapter position and item identifier to the listener; without a listener the
        // tap does nothing.
        binding.addButton.setOnClickListener {
            itemModel.listener?.openUserMultipickerInput(itemModel.position, itemModel.item.identifier)
        }

        // The bound item's selected options, preselected ones included; a new list, so a map
        // already passed on for an earlier item keeps that item's answers.
        answers = itemModel.item.getMultipickerList().filter { it.isSelected }
            .mapTo(ArrayList()) { PickerAnswer(it.title, it.value) }

        // Multipicker list
        binding.multipicker.adapter = BaseListAdapter(ExerciseTypeFactory(), clickListener(itemModel)).apply {
            submitList(itemModel.item.getMultipickerList().map { MultipickerItemItem(it) })
        }
    }

    /**
     * Setup the multipicker list view.
     */
    private fun RecyclerView.setup() {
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
        if (model.item.previousAnswerButton) {
            show()
            setOnClickListener { model.listener?.openAnswers(model.item.identifier) }
        } else
            hide()
    }

    private fun clickListener(model: ItemModelListener) = object : MultipickerListener {
        override fun onItemClicked(position: Int, answer: PickerAnswer) {
            // The answer is toggled only when a listener exists, but the tapped position is stored
            // either way.
            model.listener?.let { handleAnswer(model.item.identifier, answer, it) }

            model.item.setMultipickerSelection(position)
        }
    }

    /**
     * Toggles by data-class equality, so title and value must both match. Tapping the same option
     * twice leaves the list as before. The next button shows only while at least one answer is
     * selected.
     */
    internal fun handleAnswer(identifier: String, answer: PickerAnswer, listener: ExerciseListener) {
        if (answers.contains(answer))
            answers.remove(answer)
        else
            answers.add(answer)

        listener.setInput(hashMapOf(identifier to answers))
        listener.handleNextButtonVisibility(answers.isNotEmpty())
    }
}
