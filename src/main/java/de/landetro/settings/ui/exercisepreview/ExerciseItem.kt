/*
 * Wraps one exercise preview as a list row, identified by the preview's string form.
 */
package de.landetro.settings.ui.exercisepreview

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.settings.R
import de.landetro.settings.data.ExercisePreview

class ExerciseItem(
        val model: ExercisePreview
) : ListItemType(R.id.item_exercise_preview) {

    override fun identifier() = model.toString()
}
