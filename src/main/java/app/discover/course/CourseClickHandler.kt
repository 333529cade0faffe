/*
 * Handles clicks in the course activity, with the action code fixing the behaviour. Code 0 logs a
 * pricing event and opens pricing for the course. Code 1 asks for confirmation in a popup before
 * pausing. Code 2 closes the activity. Any other code toggles the favorite state from the view
 * model's current value.
 */
package app.discover.course

import android.view.View
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsLogger
import app.logging.Logger
import app.popup.ButtonStyle
import app.popup.PopupConfig
import app.popup.PopupDialog
import de.landetro.discover.ui.course.CourseActivity
import kotlinx.coroutines.launch

class OnClickListener(val activity: CourseActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                AnalyticsLogger.track("pricing_course_ad")
                activity.navigator.openPricing("course")
            }
            1 -> {
                // Action 4 falls into Provider's else branch, so pauseCourse is launched only when
                // the secondary button is pressed.
                val callback = Provider(activity, 4)
                val config = PopupConfig(activity)
                config.setTitle(2131951785)
                config.setMessage(2131951784)
                val secondary = ButtonStyle.SECONDARY
                config.setButtonText(secondary, 2131951783)
                config.setButtonAction(secondary, callback)
                // The primary button gets text but no action of its own here.
                config.setButtonText(ButtonStyle.PRIMARY, 2131951782)
                PopupDialog(config).show()
            }
            2 -> activity.finish()
            else -> {
                val viewModel = activity.viewModel
                val isFavorite = viewModel.favorite.value as Boolean?
                if (isFavorite != null) {
                    Logger.info("handle favorite")
                    // Only additions are tracked in analytics; removals just toggle.
                    if (!isFavorite) {
                        AnalyticsLogger.trackEvent("courses_favorite_add", "course_id", viewModel.courseId())
                    }
                    // The value from before the click is passed to toggleFavorite.
                    viewModel.viewModelScope.launch { viewModel.toggleFavorite(isFavorite) }
                }
            }
        }
    }
}
