/*
 * Serves several course-activity callbacks from one function type, chosen by the action code. Code
 * 0 builds course arguments from intent extras, with missing extras as empty strings. Codes 1 and
 * 2 return dimensions as Int and Float. Code 3 reloads the view model, and any other code launches
 * pauseCourse in the view model scope.
 */
package app.discover.course

import androidx.lifecycle.viewModelScope
import app.registry.getDimenPx
import de.landetro.discover.ui.course.CourseActivity
import kotlinx.coroutines.launch

class Provider(val activity: CourseActivity, val action: Int) : () -> Any {
    override fun invoke(): Any = when (action) {
        0 -> {
            val intent = activity.intent
            CourseArgs(
                intent.getStringExtra("ARGUMENT_COURSE") ?: "",
                intent.getStringExtra("ARGUMENT_COURSE_TYPE") ?: ""
            )
        }
        1 -> activity.getDimenPx(2131165314)
        2 -> activity.getDimenPx(2131165313).toFloat()
        3 -> {
            activity.viewModel.reload()
            Unit
        }
        else -> {
            val viewModel = activity.viewModel
            // The click handler reaches this branch with action 4 as the popup's secondary-button
            // callback.
            viewModel.viewModelScope.launch { viewModel.pauseCourse() }
            Unit
        }
    }
}
