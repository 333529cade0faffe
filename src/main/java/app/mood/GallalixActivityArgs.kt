/*
 * Bundles the launch options for GallalixActivity and turns them into an Intent, writing each
 * field under a string key that GallalixSupplier reads back to rebuild the same object.
 */
package app.mood

import android.content.Context
import android.content.Intent
import app.alsavia.ModeArgument
import app.gallalix.LandetroDayItem
import app.gallalix.Questions
import app.ui.IntentFactory
import de.landetro.gallalix.gallalix.GallalixActivity
import org.joda.time.DateTime

internal data class GallalixActivityArgs(
    val questions: Questions? = null,
    val date: DateTime? = null,
    val yesClicked: Boolean? = null,
    val isSessionReset: Boolean = false,
    val day: LandetroDayItem? = null,
    val fromDashboard: Boolean = false,
    val mode: ModeArgument?,
): IntentFactory {
    override fun createIntent(activity: Context): Intent {
        return Intent(activity,GallalixActivity::class.java).apply {
            putExtra("ARG_QUESTIONS", questions)
            // Date and yesClicked are written only when set, so the reader's hasExtra check can
            // tell an absent value from a present one; the other fields are always written.
            if (date != null) {
                putExtra("ARG_DATE", date)
            }
            if (yesClicked != null) {
                putExtra("ARG_YES_CLICKED", yesClicked)
            }
            putExtra("ARG_SESSION_RESET", isSessionReset)
            putExtra("ARG_DAY", day)
            putExtra("FROM_DASHBOARD", fromDashboard)
            putExtra("ARG_MODE", mode)
        }
    }
}
