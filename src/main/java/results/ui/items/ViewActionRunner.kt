/*
 * Maps an integer action code to one of many small tasks, and each task first casts the untyped
 * target to the screen, view or view model it expects. Some codes return a value such as a
 * dimension, drawable, argument object, decoration or helper. Codes that only cause side effects
 * return Unit, or null for code 3. A target of the wrong type for its code throws
 * ClassCastException, and any code outside 0 to 23 dismisses a dialog.
 */
package results.ui.items

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.weldedex.WeldeDexDialog
import app.coursecategory.CourseCategoryFragment
import app.cytatix.CytaTixViewModel
import app.extensions.getDimension
import app.extensions.getDrawableCompat
import app.insights2.ResultDetailsFragment
import app.insights2.ScreenLauncher
import app.legal.ConsentViewModel
import app.legal.LegalPageArgs
import app.misc.ActivityHelper
import app.notifications2.NotificationsTroubleshootViewModel
import onboarding.OnboardingViewModel
import pdf.viewer.PdfViewerArgs
import app.popup.AlertButtonStyle
import app.popup.ButtonStyle
import app.popup.PopupBuilder
import app.popup.PopupDialog
import app.results2.FindPractitionerFragment
import app.ui.BottomNoteInputArgs
import app.ui.NetworkAwareActivity
import app.ui.VerticalSpacingItemDecoration
import app.util.ActivityUtils
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.common.view.BottomNoteInputActivity
import de.landetro.common.view.legal.LegalPageActivity
import de.landetro.common.view.pdf.presentation.PdfViewerActivity
import de.landetro.common.view.widget.MediaTypesView
import de.landetro.common.view.widget.PasswordStrengthIndicator
import de.landetro.discover.ui.category.CourseCategoryActivity
import de.landetro.gallalix.questions.widget.QuestionAnswersView
import de.landetro.onboarding.insight.InsightGeneratorActivity
import de.landetro.onboarding.insight.MeldaRexActivity
import de.landetro.onboarding.gallalix.OnboardingGallalixFragment
import de.landetro.onboarding.questionnaire.OnboardingQuestionsFragment
import de.landetro.onboarding.questionnaire.OnboardingQuestionsIntroFragment
import de.landetro.onboarding.widget.OnboardingProgressView
import de.landetro.results.ui.overview.widget.ResultsDaysOverviewView
import de.landetro.results.ui.overview.widget.ResultsPagerView
import kotlinx.coroutines.launch

// Runs the small action selected by [action] on the given target.
class ViewActionRunner(private val view: Any, private val action: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (action) {
            // Codes 0, 1, 4 and 8 each return a dimension resource, read through the target or its
            // context.
            0 -> (view as ResultsDaysOverviewView).getDimension(2131165899)
            1 -> (view as ResultsPagerView).context.getDimension(2131165900)
            // Opens a new FindPractitionerFragment; the navigator's activity must be a
            // MainActivity, or the cast throws.
            2 -> {
                ((view as ResultDetailsFragment).navigator.activity as MainActivity).openFragment(FindPractitionerFragment())
                Unit
            }
            3 -> {
                (view as FragmentActivity).reportFullyDrawn()
                null
            }
            4 -> (view as QuestionAnswersView).getDimension(2131165884)
            5 -> {
                val activity = view as NetworkAwareActivity
                // The popup is built and shown only while the activity is neither destroyed nor
                // finishing, otherwise nothing happens.
                if (!ActivityUtils.isDestroyed(activity) && !activity.isFinishing) {
                    val builder = PopupBuilder(activity)
                    builder.title(2131952093)
                    builder.message(2131951830)
                    // The same PRIMARY button slot receives both its label and its style.
                    val style = ButtonStyle.PRIMARY
                    builder.buttonText(style, 2131951716)
                    builder.buttonStyle(style, AlertButtonStyle.PRIMARY)
                    PopupDialog(builder).show()
                }
                Unit
            }
            6 -> {
                val intent = (view as BottomNoteInputActivity).intent
                // Missing extras become empty strings, so BottomNoteInputArgs never gets null
                // values.
                val note = intent.getStringExtra("ARGUMENT_NOTE") ?: ""
                val hint = intent.getStringExtra("ARGUMENT_HINT") ?: ""
                BottomNoteInputArgs(note, hint)
            }
            7 -> (view as CytaTixViewModel).resultCytaTix.versions
            8 -> (view as FindPractitionerFragment).getDimension(2131165423)
            9 -> {
                val viewModel = view as OnboardingViewModel
                // Passes the view model's collected answers to its repository for saving.
                viewModel.repository.saveAnswers(viewModel.answers)
                Unit
            }
            10 -> {
                val viewModel = view as ConsentViewModel
                // fetch runs in a coroutine tied to the view model's scope, so invoke returns
                // before it completes, and the work is cancelled if the view model is cleared.
                viewModel.viewModelScope.launch { viewModel.fetch() }
                Unit
            }
            11 -> {
                val intent = (view as LegalPageActivity).intent
                // The page type extra is required; if it is absent, !! throws
                // NullPointerException.
                LegalPageArgs(intent.getStringExtra("ARG_PAGE_TYPE")!!)
            }
            12 -> {
                val activity = view as InsightGeneratorActivity
                // Starts the screen for launcher code 11, then finishes this activity so it is
                // removed from the back stack.
                ScreenLauncher(11).start(activity, null)
                activity.finish()
                Unit
            }
            // Builds a spacing decoration from one of the activity's dimensions, with both Boolean
            // flags false.
            13 -> VerticalSpacingItemDecoration((view as MeldaRexActivity).getDimension(2131165436), false, false)
            14 -> ActivityHelper((view as OnboardingGallalixFragment).requireActivity())
            15 -> {
                val intent = (view as PdfViewerActivity).intent
                val filePath = intent.getStringExtra("ARGUMENT_PDF_FILE_PATH") ?: ""
                val shareUrl = intent.getStringExtra("ARGUMENT_PDF_SHARE_URL") ?: ""
                // As with code 6, absent extras fall back to empty strings.
                PdfViewerArgs(filePath, shareUrl)
            }
            16 -> {
                // Steps the onboarding questions back by one page, but only while they are
                // visible. On the first page it transitions to page 0 and disables back. On a
                // later page it targets the previous one.
                val fragment = view as OnboardingQuestionsFragment
                if (fragment.questionsVisible) {
                    val currentItem = fragment.binding.pager.currentItem
                    if (currentItem == 0) {
                        if (fragment.questionsVisible) {
                            fragment.transitionToPage(0, false, false)
                        }
                        fragment.viewModel.isBackEnabled = false
                    } else {
                        // For example, current item 3 gives previous 2.
                        val previous = currentItem - 1
                        val animate = fragment.questionsVisible
                        if (animate) {
                            fragment.transitionToPage(previous, false, !animate)
                        } else if (!animate) {
                            fragment.viewModel.isBackEnabled = previous != 0
                            fragment.showStep(++fragment.step)
                            fragment.binding.pager.setCurrentItem(previous, true)
                        }
                    }
                }
                Unit
            }
            17 -> {
                val fragment = view as OnboardingQuestionsIntroFragment
                // introShown is set before branching, so the intro counts as shown on either path.
                fragment.viewModel.introShown = true
                // Only an explicit false navigates away. A null value, like true, starts the
                // questions.
                if (fragment.viewModel.isRegistered.value == false) {
                    fragment.findNavController().navigate(2131361870, null)
                } else {
                    fragment.viewModel.startQuestions()
                }
                Unit
            }
            // Codes 18 to 20 return a drawable resource, loaded through the target view.
            18 -> (view as MediaTypesView).getDrawableCompat(2131231222)
            19 -> (view as PasswordStrengthIndicator).getDrawableCompat(2131231255)
            20 -> (view as OnboardingProgressView).getDrawableCompat(2131231251)
            21 -> {
                (view as CourseCategoryActivity).viewModel.refresh()
                Unit
            }
            22 -> {
                (view as CourseCategoryFragment).viewModel.refresh()
                Unit
            }
            23 -> {
                (view as NotificationsTroubleshootViewModel).syncState(false)
                Unit
            }
            else -> {
                (view as WeldeDexDialog).dialog?.dismiss()
                Unit
            }
        }
    }
}
