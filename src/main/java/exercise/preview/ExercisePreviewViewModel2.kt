/*
 * Keeps the repository the preview loader reads from, plus the list and loading fields for the
 * screen.
 */
package exercise.preview

import androidx.lifecycle.H_2
import androidx.lifecycle.ViewModel
import settings.notifications.NotificationSettingsRepository

class ExercisePreviewViewModel2(
    val repository: NotificationSettingsRepository
) : ViewModel() {
    val items = H_2<List<ExerciseListItem>>()
    val loading = H_2<Boolean>()
}
