/*
 * Runs one of twelve screen actions, picked by `mode`, on an `owner` typed `Any`. Each branch
 * casts `owner` to the activity, fragment, view model or callback it expects, then starts a
 * coroutine, opens a screen or forwards the call. Only modes 2 and 9 read the two arguments, as a
 * Boolean and a String; the other modes ignore them. The casts are checked only when the callback
 * runs, so pairing a mode with the wrong owner throws ClassCastException at that point rather than
 * at construction.
 */
package app.consultation

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.data.ManageDataCoroutine
import app.data.ManageDataViewModel
import app.legal.ConsentCallback
import app.legal.ConsentDialogFragment
import app.login.LoginNavigation
import app.login.LoginStartCoroutine
import app.login.LoginViewModel
import app.profile.ProfileConfirmCoroutine
import app.profile.ProfileFragment
import de.landetro.android.feature.base.StarterActivity
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.authorization.ui.signup.SignupActivity
import de.landetro.common.view.BottomNoteInputActivity
import de.landetro.exercise.presentation.answers.ExerciseAnswersActivity
import de.landetro.insights.ui.insightdetails.InsightActivity
import de.landetro.onboarding.insight.MeldaRexActivity
import de.landetro.onboarding.questionnaire.OnboardingQuestionsIntroFragment
import de.landetro.onboarding.welcome.OnboardingWelcomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import meldarex.SaveInsightNote
import starter.LoadClientCoroutine

/**
 * `owner` and `mode` are fixed at construction, so one instance always runs the same branch
 * against the same object.
 */
class ActionCallback(
    val owner: Any,
    val mode: Int
) : (Any?, Any?) -> Unit {

    // Each mode is a dialog button or note callback of a different screen
    override fun invoke(first: Any?, second: Any?) {
        // Any mode outside 0..11, negatives included, falls through to the StarterActivity branch.
        when (mode) {
            // Reloads the exercise using the identifier and exercise id from the activity's args.
            // ExerciseAnswersObserver uses this mode as the action of its error popup's retry
            // button.
            0 -> {
                val activity = owner as ExerciseAnswersActivity
                val viewModel = activity.viewModel
                val identifier = activity.args.identifier
                val exerciseId = activity.args.exerciseId
                // The load runs in viewModelScope, so it is cancelled if the view model is cleared
                // first.
                viewModel.viewModelScope.launch(
                    block = LoadExercisesCoroutine(viewModel, identifier, exerciseId, null)
                )
            }
            1 -> {
                // Opens the store entry for the app's own package name.
                val activity = owner as MainActivity
                activity.navigator.openStore(activity.packageName)
            }
            2 -> {
                // Reads `first` as whether the note editor should open; a null or non-Boolean
                // value throws here.
                val withNote = first as Boolean
                val type = second as String
                val activity = owner as InsightActivity
                val viewModel = activity.viewModel
                // Stores the type before branching, so both the note path and the direct submit
                // work with it.
                viewModel.type = type
                if (withNote) {
                    val hint = activity.getString(2131951955)
                    val intent = Intent(activity, BottomNoteInputActivity::class.java)
                    // The editor starts with an empty note and a hint from a string resource. Its
                    // result comes back through the activity's noteLauncher.
                    intent.putExtra("ARGUMENT_NOTE", "")
                    intent.putExtra("ARGUMENT_HINT", hint)
                    activity.noteLauncher.launch(intent)
                } else {
                    // Without a note, submits at once with a null note.
                    activity.submitNote(null)
                }
            }
            // Passes false to the consent view model's setEnabled.
            3 -> {
                (owner as ConsentDialogFragment).viewModel.setEnabled(false)
            }
            4 -> {
                (owner as ConsentCallback).invoke()
            }
            5 -> {
                // Starts the login coroutine in the view model's own scope.
                val viewModel = owner as LoginViewModel
                viewModel.viewModelScope.launch(block = LoginStartCoroutine(viewModel, null))
            }
            6 -> {
                val activity = owner as SignupActivity
                // Leaves the signup screen through LoginNavigation created with mode 7 and null
                // arguments.
                LoginNavigation(null, 7).open(activity, null)
            }
            7 -> {
                val viewModel = (owner as ProfileFragment).viewModel
                // Runs in a new scope on the view model's dispatcher, not in viewModelScope, so
                // clearing the view model does not cancel it. launch returns at once, so the
                // repository clear and the event below run without waiting for the coroutine.
                CoroutineScope(viewModel.dispatcher).launch(block = ProfileConfirmCoroutine(viewModel, null))
                viewModel.repository.clear()
                viewModel.confirmedEvent.i(Unit)
            }
            8 -> {
                // Starts the manage-data coroutine in the view model's scope.
                val viewModel = owner as ManageDataViewModel
                viewModel.viewModelScope.launch(block = ManageDataCoroutine(viewModel, null))
            }
            9 -> {
                // Same Boolean/String contract as mode 2, but for MeldaRexActivity.
                val withNote = first as Boolean
                val type = second as String
                val activity = owner as MeldaRexActivity
                val viewModel = activity.viewModel
                viewModel.type = type
                if (withNote) {
                    val hint = activity.getString(2131951955)
                    val intent = Intent(activity, BottomNoteInputActivity::class.java)
                    intent.putExtra("ARGUMENT_NOTE", "")
                    intent.putExtra("ARGUMENT_HINT", hint)
                    activity.noteLauncher.launch(intent)
                } else {
                    // Without a note, saves directly by launching SaveInsightNote with a null
                    // note.
                    val insightViewModel = activity.viewModel
                    insightViewModel.viewModelScope.launch(
                        block = SaveInsightNote(insightViewModel, null, null)
                    )
                }
            }
            10 -> {
                (owner as OnboardingQuestionsIntroFragment).viewModel.confirmQuestionsIntro()
            }
            11 -> {
                (owner as OnboardingWelcomeFragment).viewModel.confirmWelcome()
            }
            else -> {
                // The client load runs in lifecycleScope, so it is cancelled when the activity is
                // destroyed.
                val activity = owner as StarterActivity
                activity.lifecycleScope.launch(block = LoadClientCoroutine(activity, null))
            }
        }
    }
}
