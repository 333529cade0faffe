/*
 * Click callback that the exercise view holder casts its listener to, receiving the clicked
 * preview.
 */
package de.landetro.settings.ui.exercisepreview

import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.settings.data.ExercisePreview

interface ExercisePreviewListener : ItemClickListener {
    fun onExercisePreviewClicked(exercise: ExercisePreview)
}
