/*
 * Carries the launch arguments for GallalixActivity. intent writes them into Intent extras, and
 * deserializeFrom reads the same keys back, so the key strings must match in both methods.
 * Nullable values are either left out of the intent or read back as null. The API-level branches
 * use the typed getters on Android 13 and later.
 */
package de.landetro.gallalix.gallalix

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable

import de.landetro.common.view.ActivityArgs
import de.landetro.gallalix.data.LandetroDayItem
import de.landetro.gallalix.data.Questions
import de.landetro.gallalix.alsavia.AlsaviaMode

import org.joda.time.DateTime

data class GallalixActivityArgs(
    val questions: Questions? = null,
    val date: DateTime? = null,
    val yesClicked: Boolean? = null,
    val isSessionReset: Boolean = false,
    val day: LandetroDayItem? = null,
    val fromDashboard: Boolean = false,
    val mode: AlsaviaMode? = AlsaviaMode.Add
) : ActivityArgs {

    companion object {

        /**
         * Missing extras fall back to defaults: booleans become false and the others null, so mode
         * comes back null rather than Add when its extra is absent.
         */
        fun deserializeFrom(intent: Intent): GallalixActivityArgs {

            val questions  = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("ARG_QUESTIONS", Questions::class.java)
            } else {
                // Older API levels use the untyped getter with a safe cast, so a value of the
                // wrong type yields null.
                intent.getParcelableExtra<Parcelable>("ARG_QUESTIONS") as? Questions
            }

            val date = if (intent.hasExtra("ARG_DATE")){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("ARG_DATE", DateTime::class.java)
                } else {
                    intent.getSerializableExtra("ARG_DATE") as? DateTime
                }
            } else {
                null
            }
            // hasExtra keeps an unset answer separate from false: null means the extra was never
            // put.
            val yesClicked =
                if (intent.hasExtra("ARG_YES_CLICKED")) intent.getBooleanExtra("ARG_YES_CLICKED", false)
                else null

            val isSessionReset = intent.getBooleanExtra("ARG_SESSION_RESET", false)

            val day = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("ARG_DAY", LandetroDayItem::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("ARG_DAY") as? LandetroDayItem
            }

            val fromDashboard = intent.getBooleanExtra("FROM_DASHBOARD", false)

            val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("ARG_MODE", AlsaviaMode::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("ARG_MODE") as? AlsaviaMode
            }

            return GallalixActivityArgs(questions, date, yesClicked, isSessionReset, day, fromDashboard, mode)
        }

    }

    override fun intent(activity: Context): Intent {
        val intent =
            Intent(activity, GallalixActivity::class.java).apply {
                putExtra("ARG_QUESTIONS", questions)
                // Only non-null values are put, which matches the hasExtra checks on read.
                date?.let { putExtra("ARG_DATE", it) }
                yesClicked?.let { putExtra("ARG_YES_CLICKED", it) }
                putExtra("ARG_SESSION_RESET", isSessionReset)
                putExtra("ARG_DAY", day)
                putExtra("FROM_DASHBOARD", fromDashboard)
                putExtra("ARG_MODE", mode)
            }
        return intent
    }
}
