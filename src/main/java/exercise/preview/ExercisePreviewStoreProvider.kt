/*
 * Returns one of the activity's view model provider parts, chosen by kind; any kind above 1 yields
 * the default creation extras.
 */
package exercise.preview

import de.landetro.settings.ui.exercisepreview.ExercisePreviewActivity

class ExercisePreviewStoreProvider(
    private val activity: ExercisePreviewActivity,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
