/*
 * Applies a value emitted for the preview screen by kind: kind 0 takes it as the exercise list,
 * and any other kind takes it as the loading flag.
 */
package exercise.preview

import com.bumptech.glide.c_2
import de.landetro.settings.ui.exercisepreview.ExercisePreviewActivity

class ExercisePreviewObserver(
    private val activity: ExercisePreviewActivity,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val items = value as List<ExerciseListItem>
                // The original list is replaced before the update, so later filtering starts from
                // these items.
                activity.previewAdapter.apply { originalList = items }
                activity.previewAdapter.updateItems(items)
            }
            else -> {
                val isLoading = value as Boolean
                c_2.K(activity.binding.loading, isLoading)
            }
        }
    }
}
