/*
 * Reacts to each text edit on several screens by casting the stored target to the screen type that
 * kind names, then updating that screen's buttons, password feedback, view model or list. Kinds 0
 * and 1 enable a submit control once the field has text. Kind 2 scores and validates a new
 * password. Kinds 3 and 5 push a trimmed note into a view model. Kind 4 filters tag items by the
 * query, and every other value filters an exercise preview list. A target that does not match its
 * kind fails with a ClassCastException at the cast.
 */
package app.clicks

import android.view.View
import app.buttonstate.EnabledState
import app.buttonstate.RedeemStateIdle
import gallalix.items.ActivityItem
import app.ui.SimpleTextWatcher
import app.validation.PasswordValidator
import com.bumptech.glide.c_2
import de.landetro.authorization.ui.forgotpassword.ForgotPasswordActivity
import de.landetro.authorization.ui.newpassword.NewPasswordActivity
import de.landetro.common.view.customfont.FontTextView
import de.landetro.gallalix.gallalix.GallalixFragment
import de.landetro.gallalix.gallalix.tags.GallalixTagsFragment
import de.landetro.onboarding.gallalix.OnboardingGallalixFragment
import de.landetro.paywall.presentation.redeemcode.RedeemCodeActivity
import de.landetro.settings.ui.exercisepreview.ExercisePreviewActivity
import exercise.preview.ExerciseFilter

/**
 * Text watcher shared by several screens; [kind] selects which screen [target] is.
 */
class TextWatcherAdapter(
    val target: Any,
    val kind: Int
) : SimpleTextWatcher() {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (kind) {
            // An empty field gives the idle state, and a single typed character is enough for
            // EnabledState, because no format check happens here.
            0 -> (target as RedeemCodeActivity).binding.validateButton.setState(if (s.length > 0) EnabledState else RedeemStateIdle)
            1 -> (target as ForgotPasswordActivity).binding.submitButton.setEnabled(s.length > 0)
            2 -> {
                val password = s.toString()
                val activity = target as NewPasswordActivity
                // -1 clears the strength indicator for an empty password
                activity.binding.strengthIndicator.setStrength(
                    if (password.length == 0) -1 else activity.strengthEstimator.estimate(password).score
                )
                val input = s.toString()
                val errorRes = PasswordValidator.validate(input)
                // Save is enabled only when the validator returns no error resource and the field
                // is not empty, so an empty input keeps the button disabled even if validate
                // returns null.
                activity.binding.saveButton.setEnabled(errorRes == null && input.length > 0)
                val errorView: FontTextView = activity.binding.errorText
                // An error is shown only while there is input and an error, so clearing the field
                // takes the else branch instead of flagging the empty password.
                if (errorRes != null && input.length != 0) {
                    c_2.m0(errorView, errorRes)
                } else {
                    c_2.M(errorView)
                }
            }
            3 -> {
                val viewModel = (target as GallalixFragment).viewModel
                val note = s.toString()
                // The note is trimmed before it reaches the view model, so leading and trailing
                // whitespace is never stored; kind 5 does the same for the onboarding screen.
                viewModel.note.setValue(note.trim())
            }
            4 -> {
                super.onTextChanged(s, start, before, count)
                val fragment = target as GallalixTagsFragment
                val clearSearch: View = fragment.binding.clearSearch
                // When hidden, the clear button becomes INVISIBLE rather than GONE, so it keeps
                // its layout space and the search field does not shift.
                if (s.length != 0) {
                    c_2.p0(clearSearch)
                } else {
                    clearSearch.visibility = View.INVISIBLE
                }
                // Only ActivityItem entries of allItems are searched, so any other entry is left
                // out of the result even when the query is empty.
                val activityItems = (fragment.allItems as Iterable<*>).filterIsInstance<ActivityItem>()
                val matches = activityItems.filter { item ->
                    val query = s.toString()
                    // An empty query keeps every activity item; otherwise the tag label must
                    // contain the query in any letter case, so "run" matches a label "Running".
                    if (query.length == 0) true else item.tag.label.contains(query, ignoreCase = true)
                }
                fragment.tagsAdapter.setItems(matches)
                // The adapter gets the matches first, then the fragment receives the empty flag,
                // the raw text and the same list to update its result display.
                fragment.updateSearchResults(matches.isEmpty(), s, matches)
            }
            5 -> {
                val viewModel = (target as OnboardingGallalixFragment).viewModel
                val note = s.toString()
                viewModel.note.setValue(note.trim())
            }
            else -> {
                // Any kind outside 0 to 5 lands here, so the target must then be an
                // ExercisePreviewActivity.
                super.onTextChanged(s, start, before, count)
                val adapter = (target as ExercisePreviewActivity).adapter
                // A new ExerciseFilter is built around the activity's adapter on every change and
                // is given the raw, untrimmed text.
                ExerciseFilter(adapter).filter(s)
            }
        }
    }
}
