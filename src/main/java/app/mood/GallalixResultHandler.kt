/*
 * Callback for GallalixActivity whose action depends on kind: 0 refreshes the screen for the
 * current destination, while 1 and every other kind hand the argument back as an OK result and
 * finish the activity.
 */
package app.mood

import android.app.Activity
import android.content.Intent
import app.gallalix.Feedback
import app.gallalix.LandetroDayItem
import app.toast.AnalyticsLogger
import de.landetro.gallalix.gallalix.GallalixActivity

internal class GallalixResultHandler(
    private val activity: GallalixActivity,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(argument: Any?): Any {
        when (kind) {
            0 -> {
                // The argument is ignored here, and nothing happens while the nav controller has
                // no current destination.
                val destination = activity.navController.currentDestination
                if (destination != null) {
                    activity.updateForDestination(destination.id)
                }
            }
            1 -> {
                // The cast throws if the argument is null or not a Feedback.
                val answers = argument as Feedback
                AnalyticsLogger.log("finish gallalix with answers")
                val intent = Intent()
                intent.putExtra("ANSWERS_REQUEST", answers)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            else -> {
                // Any kind other than 0 or 1 expects a LandetroDayItem here.
                val day = argument as LandetroDayItem
                val intent = Intent()
                intent.putExtra("EDIT_DAY_EXTRA", day)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
        return Unit
    }
}
