/*
 * Supplier for GallalixActivity that either handles a back press or rebuilds the launch arguments,
 * chosen by kind. For kind 0 it lets the view model take the press on the questions screen in
 * answer mode; otherwise it finishes or pops the back stack, then signals backPressed. Any other
 * kind reads the extras written by GallalixActivityArgs.createIntent and returns a new
 * GallalixActivityArgs.
 */
package app.mood

import android.os.Build
import android.os.Parcelable
import app.alsavia.AnswerMode
import app.alsavia.ModeArgument
import app.gallalix.LandetroDayItem
import app.gallalix.Questions
import de.landetro.gallalix.gallalix.GallalixActivity
import org.joda.time.DateTime

internal class GallalixSupplier(
    private val activity: GallalixActivity,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // On the questions screen the view model may handle back itself
                if (activity.interceptBackOnQuestions) {
                    val destination = activity.navController.currentDestination
                    if (destination != null && destination.id == R.id.NavigationQuestions &&
                        activity.viewModel.mode == AnswerMode
                    ) {
                        // Returning early here skips both the navigation and the backPressed
                        // signal below.
                        activity.viewModel.questionsBackRequest.value = true
                        return Unit
                    }
                }
                val navController = activity.navController
                val destination = navController.currentDestination
                // When the current destination equals what c_2.z returns for the graph, the
                // activity finishes instead of popping; any other destination pops one entry and
                // the activity stays open.
                if (destination == com.bumptech.glide.c_2.z(activity.navController.graph)) {
                    activity.finish()
                } else {
                    activity.navController.popBackStack()
                }
                // Set on both the finish path and the pop path.
                activity.viewModel.backPressed.value = true
                return Unit
            }
            else -> {
                // Rebuilds GallalixActivityArgs from the extras. The keys must match those
                // written in createIntent.
                val intent = activity.intent
                // Each Parcelable read uses the typed overload from Android 14 on, and otherwise
                // an untyped read with a safe cast, so a value of another type becomes null there.
                val questions: Questions?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    questions = intent.getParcelableExtra("ARG_QUESTIONS", Questions::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    questions = intent.getParcelableExtra<Parcelable>("ARG_QUESTIONS") as? Questions
                }
                val date: DateTime?
                if (intent.hasExtra("ARG_DATE")) {
                    // Without ARG_DATE the date stays null, matching createIntent, which omits the
                    // key when no date was given.
                    date = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        intent.getSerializableExtra("ARG_DATE", DateTime::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getSerializableExtra("ARG_DATE") as? DateTime
                    }
                } else {
                    date = null
                }
                // Kept nullable because getBooleanExtra alone would turn a missing key into false,
                // losing the difference between not set and false.
                val clicked: Boolean?
                if (intent.hasExtra("ARG_YES_CLICKED")) {
                    clicked = intent.getBooleanExtra("ARG_YES_CLICKED", false)
                } else {
                    clicked = null
                }
                // sessionReset and fromDashboard fall back to false when their keys are missing.
                val sessionReset = intent.getBooleanExtra("ARG_SESSION_RESET", false)
                val day: LandetroDayItem?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    day = intent.getParcelableExtra("ARG_DAY", LandetroDayItem::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    day = intent.getParcelableExtra<Parcelable>("ARG_DAY") as? LandetroDayItem
                }
                val fromDashboard = intent.getBooleanExtra("FROM_DASHBOARD", false)
                val modeArg: ModeArgument?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    modeArg = intent.getParcelableExtra("ARG_MODE", ModeArgument::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    modeArg = intent.getParcelableExtra<Parcelable>("ARG_MODE") as? ModeArgument
                }
                // Arguments are passed by position, so their order must follow the constructor:
                // questions, date, yesClicked, isSessionReset, day, fromDashboard, mode.
                return GallalixActivityArgs(
                    questions,
                    date,
                    clicked,
                    sessionReset,
                    day,
                    fromDashboard,
                    modeArg
                )
            }
        }
    }
}
