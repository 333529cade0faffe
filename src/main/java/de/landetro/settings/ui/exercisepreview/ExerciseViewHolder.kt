/*
 * Binds one exercise preview row: the title text, a date set through setTextWithVisibility, and a
 * click that reports the preview to the listener.
 */
package de.landetro.settings.ui.exercisepreview

import de.landetro.common.extensions.setTextWithVisibility
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.settings.databinding.ExercisePreviewItemBinding

class ExerciseViewHolder(
    private val binding: ExercisePreviewItemBinding
) : BaseViewHolder<ExerciseItem>(binding.root) {

    override fun bind(model: ExerciseItem, clickListener: ItemClickListener) {
        val exercise = model.model
        // each item forwards clicks to the listener with its exercise
        with(binding) {
            title.setText(exercise.title)
            date.setTextWithVisibility(exercise.date)
            // The listener must implement ExercisePreviewListener, otherwise a click throws
            // ClassCastException.
            root.setOnClickListener { (clickListener as ExercisePreviewListener).onExercisePreviewClicked(exercise) }
        }
    }
}
