/*
 * Turns one integer selector into one of twenty-nine layout-inflating routines for different
 * screens or, for selector 15, a scroll action, all behind a single no-argument function object.
 * invoke dispatches on caseIndex. Each inflating routine casts host to the screen type it expects,
 * inflates that screen's layout with no parent, then looks up required child views in a fixed
 * order. In all routines but the onboarding one, view_missingId is set to the id about to be
 * looked up, so a null lookup falls through to one throw naming that view. When every lookup
 * succeeds, the found views and the cast root go into the matching binding class. The only state
 * is the two constructor values, so each call inflates a new view tree.
 */
package app.callbacks

import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton

import app.authorization.EmailVerificationBinding
import app.authorization.ForgotPasswordBinding
import app.authorization.LoginBinding
import app.authorization.NewPasswordBinding
import app.authorization.SignupBinding
import app.binding.HotlineBinding
import app.binding.SwitchableViewBinding
import app.common.AuthorizationBinding
import app.common.BottomNoteBinding
import app.common.LegalPageBinding
import app.common.PdfViewerBinding
import app.dashboard.CalendarBinding
import app.dashboard.FrameBinding
import app.dashboard.RemoteInfoBinding
import app.discover.CourseBinding
import app.discover.CourseCategoryBinding
import app.exercise.ExerciseAnswersBinding
import app.exercise.ExerciseBinding
import app.main.MainBinding
import app.gallalix.InsightListBinding
import app.gallalix.GallalixBinding
import app.gallalix.AlviTecBinding
import app.onboarding.InsightGeneratorBinding
import app.onboarding.OnboardingBinding
import app.onboarding.MeldaRexBinding
import app.paywall.RedeemCodeBinding
import app.results.ResultGeneratorBinding
import app.selection.dialog.SelectionDialog
import app.settings.ExercisePreviewBinding
import app.treatment.ClinicBinding
import app.ui.binding.SelmevoBinding
import app.view.binding.ContentLayoutBinding
import app.view.binding.InsightDetailsBinding
import app.views.ViewFinder

import de.landetro.android.R
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.authorization.ui.emailverification.EmailVerificationActivity
import de.landetro.authorization.ui.forgotpassword.ForgotPasswordActivity
import de.landetro.authorization.ui.login.LoginActivity
import de.landetro.authorization.ui.newpassword.NewPasswordActivity
import de.landetro.authorization.ui.signup.SignupActivity
import de.landetro.common.view.AuthorizationActivity
import de.landetro.common.view.BottomNoteInputActivity
import de.landetro.common.view.NonScrollViewPager
import de.landetro.common.view.customfont.FontButton
import de.landetro.common.view.customfont.FontEditText
import de.landetro.common.view.customfont.FontTextView
import de.landetro.common.view.legal.LegalPageActivity
import de.landetro.common.view.pdf.presentation.PdfViewPager
import de.landetro.common.view.pdf.presentation.PdfViewerActivity
import de.landetro.common.view.widget.CircleProgressBar
import de.landetro.common.view.widget.ErrorView
import de.landetro.common.view.widget.LoadingButton
import de.landetro.common.view.widget.PasswordStrengthIndicator
import de.landetro.selmevo.presentation.SelmevoActivity
import de.landetro.dashboard.ui.calendar.CalendarActivity
import de.landetro.dashboard.ui.remoteinfo.RemoteInfoActivity
import de.landetro.discover.ui.category.CourseCategoryActivity
import de.landetro.discover.ui.course.CourseActivity
import de.landetro.exercise.presentation.ExerciseActivity
import de.landetro.exercise.presentation.answers.ExerciseAnswersActivity
import de.landetro.insights.ui.insightdetails.InsightActivity
import de.landetro.gallalix.gallalix.GallalixActivity
import de.landetro.gallalix.questions.explanation.AlviTecActivity
import de.landetro.onboarding.OnboardingActivity
import de.landetro.onboarding.insight.InsightGeneratorActivity
import de.landetro.onboarding.insight.MeldaRexActivity
import de.landetro.paywall.presentation.redeemcode.RedeemCodeActivity
import de.landetro.profile.ui.hotline.HotlineActivity
import de.landetro.results.ui.generator.ResultGeneratorActivity
import de.landetro.settings.ui.exercisepreview.ExercisePreviewActivity
import de.landetro.treatment.clinic.ClinicActivity

// Inflates the view binding of the host selected by caseIndex; case 15 scrolls a ScrollView host to its bottom.
class ViewBindingFactory(
    val host: KeyEvent.Callback,
    val caseIndex: Int
) : () -> Any {
    /**
     * Values 0 through 28 each have their own branch. Every other value falls to the course
     * binding in else, including 29, negative numbers and anything above 29. The result is typed
     * Any because the branches return unrelated binding classes and, for 15, Unit, so a caller
     * must cast it to the type that matches the index it built the instance with. A host that does
     * not match the index fails at the first cast inside the chosen routine with
     * ClassCastException, before anything is inflated.
     */
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> inflateExerciseBinding()
            1 -> inflateRedeemCodeBinding()
            2 -> inflateExerciseAnswersBinding()
            3 -> inflateClinicBinding()
            4 -> inflateMainBinding()
            5 -> inflateSelmevoBinding()
            6 -> inflateInsightBinding()
            7 -> inflateHotlineBinding()
            8 -> inflateEmailVerificationBinding()
            9 -> inflateForgotPasswordBinding()
            10 -> inflateLoginBinding()
            11 -> inflateNewPasswordBinding()
            12 -> inflateSignupBinding()
            13 -> inflateCalendarBinding()
            14 -> inflateGallalixBinding()
            // This is the only branch that inflates nothing, and the only one where host must be a
            // ScrollView rather than an activity or dialog.
            15 -> invokeScrollView()
            16 -> inflateResultGeneratorBinding()
            17 -> inflateInsightListBinding()
            18 -> inflateAlviTecBinding()
            19 -> inflateAuthorizationBinding()
            20 -> inflateBottomNoteBinding()
            21 -> inflateRemoteInfoBinding()
            22 -> inflateOnboardingBinding()
            23 -> inflateLegalPageBinding()
            24 -> inflateInsightGeneratorBinding()
            25 -> inflateMeldaRexBinding()
            26 -> inflatePdfViewerBinding()
            27 -> inflateExercisePreviewBinding()
            28 -> inflateCourseCategoryBinding()
            else -> inflateCourseBinding()
        }
    }

    /**
     * host must be an ExerciseActivity, or the cast throws ClassCastException. The layout is
     * inflated with a null parent and attachToRoot false. The returned view is therefore the
     * detached root of the layout, with no layout params from a parent, and it becomes the
     * binding's root. Six children are required and all six are kept.
     */
    private fun inflateExerciseBinding(): Any {
        val view = (host as ExerciseActivity).layoutInflater.inflate(R.layout.activity_exercise, null, false)
        // view_missingId always holds the id of the lookup about to run. When a lookup yields
        // null, control drops out of every enclosing if and reaches the throw with this variable
        // naming the view that failed. Example: close and errorView are found but fab is not, so
        // view_missingId is R.id.fab when the throw runs.
        var view_missingId = R.id.close
        // Casting to a nullable type lets a missing view through as null so the chain can report
        // it. A view of some other class under this id instead throws ClassCastException here and
        // never reaches the missing-view message.
        val close = ViewFinder.findChildViewById(R.id.close, view) as AppCompatImageView?
        if (close != null) {
            // The root is cast only after close is found, so a wrong root type is reported as
            // ClassCastException only when close exists. The same ConstraintLayout goes into
            // ExerciseBinding twice, as its first and third arguments.
            val root = view as ConstraintLayout
            view_missingId = R.id.errorView
            val errorView = ViewFinder.findChildViewById(R.id.errorView, view) as ErrorView?
            if (errorView != null) {
                view_missingId = R.id.fab
                val fab = ViewFinder.findChildViewById(R.id.fab, view) as FloatingActionButton?
                if (fab != null) {
                    view_missingId = R.id.loader
                    val loader = ViewFinder.findChildViewById(R.id.loader, view) as ProgressBar?
                    if (loader != null) {
                        view_missingId = R.id.viewPager
                        val viewPager = ViewFinder.findChildViewById(R.id.viewPager, view) as NonScrollViewPager?
                        if (viewPager != null) {
                            view_missingId = R.id.progressBar
                            val progressBar = ViewFinder.findChildViewById(R.id.progressBar, view) as ProgressBar?
                            if (progressBar != null) {
                                // The argument order must follow ExerciseBinding's constructor.
                                // loader and progressBar are both ProgressBar, so swapping them
                                // would still compile but would bind the wrong views.
                                return ExerciseBinding(
                                    root,
                                    close,
                                    root,
                                    errorView,
                                    fab,
                                    loader,
                                    viewPager,
                                    progressBar
                                )
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the recorded id into its full resource name for the message. The
        // exception type is NullPointerException even though nothing was dereferenced, so callers
        // catching it see the same type as a real null dereference.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(view_missingId)}")
    }

    /**
     * host must be a RedeemCodeActivity. Five children are looked up, but closeIcon is only
     * checked. The FontTextView found under R.id.errorView is passed on as the binding's error
     * text.
     */
    private fun inflateRedeemCodeBinding(): Any {
        val view =
            (host as RedeemCodeActivity).layoutInflater.inflate(R.layout.activity_redeem_code, null, false)
        // The check order is close, closeIcon, redeem_code_input, errorView, primaryButton. When
        // several views are missing, only the first of these that is absent gets named.
        var view_missingId = R.id.close
        val close = ViewFinder.findChildViewById(R.id.close, view) as FrameLayout?
        if (close != null) {
            view_missingId = R.id.closeIcon
            // closeIcon is checked for presence only. Removing it from the layout still makes
            // inflation fail, even though the binding never receives it.
            if ((ViewFinder.findChildViewById(R.id.closeIcon, view) as AppCompatImageView?) != null) {
                view_missingId = R.id.redeem_code_input
                val redeemCodeInput = ViewFinder.findChildViewById(R.id.redeem_code_input, view) as FontEditText?
                if (redeemCodeInput != null) {
                    view_missingId = R.id.errorView
                    val errorText = ViewFinder.findChildViewById(R.id.errorView, view) as FontTextView?
                    if (errorText != null) {
                        view_missingId = R.id.primaryButton
                        val primaryButton = ViewFinder.findChildViewById(R.id.primaryButton, view) as LoadingButton?
                        if (primaryButton != null) {
                            // The root is cast to FrameLayout only here, after every lookup has
                            // passed. A layout whose root changes type therefore fails only at
                            // this point.
                            return RedeemCodeBinding(
                                view as FrameLayout,
                                close,
                                redeemCodeInput,
                                errorText,
                                primaryButton
                            )
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(view_missingId)}")
    }

    /**
     * host must be an ExerciseAnswersActivity. The chain starts with answersList rather than
     * close, so a layout missing both views reports answersList. closeIcon is checked but not
     * kept, leaving four children plus the root for the binding.
     */
    private fun inflateExerciseAnswersBinding(): Any {
        val view =
            (host as ExerciseAnswersActivity).layoutInflater.inflate(R.layout.activity_exercise_answers, null, false)
        var view_missingId = R.id.answersList
        val answersList = ViewFinder.findChildViewById(R.id.answersList, view) as RecyclerView?
        if (answersList != null) {
            view_missingId = R.id.close
            val close = ViewFinder.findChildViewById(R.id.close, view) as FrameLayout?
            if (close != null) {
                view_missingId = R.id.closeIcon
                // The presence-only check on closeIcon keeps it required even though only its
                // close container reaches the binding.
                if ((ViewFinder.findChildViewById(R.id.closeIcon, view) as AppCompatImageView?) != null) {
                    view_missingId = R.id.infoView
                    val infoView = ViewFinder.findChildViewById(R.id.infoView, view) as LinearLayout?
                    if (infoView != null) {
                        view_missingId = R.id.loader
                        val loader = ViewFinder.findChildViewById(R.id.loader, view) as ProgressBar?
                        if (loader != null) {
                            // The root must be a FrameLayout at this point. The argument order is
                            // answersList, close, infoView, loader, matching the lookup order.
                            return ExerciseAnswersBinding(
                                view as FrameLayout,
                                answersList,
                                close,
                                infoView,
                                loader
                            )
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(view_missingId)}")
    }

    /**
     * host must be a ClinicActivity. All seven looked-up children are kept. close_button and close
     * are different ids with different types, a FontButton and an AppCompatImageView, and both
     * reach the binding.
     */
    private fun inflateClinicBinding(): Any {
        val view = (host as ClinicActivity).layoutInflater.inflate(R.layout.activity_clinic, null, false)
        // close_button is checked first, so a layout that lacks every child reports close_button.
        var view_missingId = R.id.close_button
        val closeButton = ViewFinder.findChildViewById(R.id.close_button, view) as FontButton?
        if (closeButton != null) {
            view_missingId = R.id.close
            val close = ViewFinder.findChildViewById(R.id.close, view) as AppCompatImageView?
            if (close != null) {
                view_missingId = R.id.contentText
                val contentText = ViewFinder.findChildViewById(R.id.contentText, view) as FontTextView?
                if (contentText != null) {
                    view_missingId = R.id.contentTitle
                    val contentTitle = ViewFinder.findChildViewById(R.id.contentTitle, view) as FontTextView?
                    if (contentTitle != null) {
                        view_missingId = R.id.imageHeader
                        val imageHeader = ViewFinder.findChildViewById(R.id.imageHeader, view) as AppCompatImageView?
                        if (imageHeader != null) {
                            // type_recycler is the only list in this chain. Its id uses an
                            // underscore, unlike most ids here, and must match the layout exactly.
                            view_missingId = R.id.type_recycler
                            val typeRecycler = ViewFinder.findChildViewById(R.id.type_recycler, view) as RecyclerView?
                            if (typeRecycler != null) {
                                view_missingId = R.id.title
                                val title = ViewFinder.findChildViewById(R.id.title, view) as FontTextView?
                                if (title != null) {
                                    // The root is cast to FrameLayout at the return, so the root
                                    // type is checked only after all seven children are found.
                                    return ClinicBinding(
                                        view as FrameLayout,
                                        closeButton,
                                        close,
                                        contentText,
                                        contentTitle,
                                        imageHeader,
                                        typeRecycler,
                                        title
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(view_missingId)}")
    }

    /**
     * host must be a MainActivity. Unlike most routines, the root is cast to FrameLayout before
     * any lookup, so a wrong root type fails even when children are missing. activityContainer is
     * required but not kept.
     */
    private fun inflateMainBinding(): Any {
        val view = (host as MainActivity).layoutInflater.inflate(R.layout.activity_main, null, false)
        val root = view as FrameLayout
        var view_missingId = R.id.activityContainer
        // activityContainer is checked for presence and then discarded. It stays required for
        // inflation to succeed.
        if ((ViewFinder.findChildViewById(R.id.activityContainer, view) as FrameLayout?) != null) {
            view_missingId = R.id.bottomNavigation
            val bottomNavigation = ViewFinder.findChildViewById(R.id.bottomNavigation, view) as BottomNavigationView?
            if (bottomNavigation != null) {
                view_missingId = R.id.toolbar
                val toolbar = ViewFinder.findChildViewById(R.id.toolbar, view) as Toolbar?
                if (toolbar != null) {
                    view_missingId = R.id.toolbarContent
                    // toolbarContent is looked up as a plain View with no cast, so any view class
                    // is accepted under this id.
                    val toolbarContent: View? = ViewFinder.findChildViewById(R.id.toolbarContent, view)
                    if (toolbarContent != null) {
                        // The found view is passed as both arguments of SwitchableViewBinding,
                        // together with the constant 7. MainBinding then receives this wrapper in
                        // place of the raw view. The wrapper is built before the toolbarTitle
                        // check, so it is created even when that last lookup then fails.
                        val toolbarContentBinding = SwitchableViewBinding(toolbarContent, toolbarContent, 7)
                        view_missingId = R.id.toolbarTitle
                        val toolbarTitle = ViewFinder.findChildViewById(R.id.toolbarTitle, view) as FontTextView?
                        if (toolbarTitle != null) {
                            // MainBinding takes the root, bottomNavigation, toolbar, the wrapper
                            // and toolbarTitle, in that order.
                            return MainBinding(
                                root,
                                bottomNavigation,
                                toolbar,
                                toolbarContentBinding,
                                toolbarTitle
                            )
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(view_missingId)}")
    }

    /**
     * Inflates activity_selmevo detached. Eight views are required, but only five of them reach
     * the binding together with the root.
     */
    private fun inflateSelmevoBinding(): Any {
        // host must be a SelmevoActivity; any other host fails the cast before the layout is
        // inflated.
        val view =
            (host as SelmevoActivity).layoutInflater.inflate(R.layout.activity_selmevo, null, false)
        // The root is cast to LinearLayout before any lookup. A layout with a different root type
        // fails here with ClassCastException, whatever children are present.
        val root = view as LinearLayout
        var view_missingId = R.id.bottomNavigation
        // bottomNavigation is expected as a FrameLayout here. In the main screen the same id is a
        // BottomNavigationView, so each layout decides the class found under this id.
        if ((ViewFinder.findChildViewById(R.id.bottomNavigation, view) as FrameLayout?) != null) {
            view_missingId = R.id.emergency_divider
            // emergency_divider is taken as a plain View with no cast, so any view class satisfies
            // it.
            val emergencyDivider: View? = ViewFinder.findChildViewById(R.id.emergency_divider, view)
            if (emergencyDivider != null) {
                view_missingId = R.id.emergency_options
                val emergencyOptions = ViewFinder.findChildViewById(R.id.emergency_options, view) as LinearLayout?
                if (emergencyOptions != null) {
                    view_missingId = R.id.podcast_button
                    val podcastButton = ViewFinder.findChildViewById(R.id.podcast_button, view) as FontButton?
                    if (podcastButton != null) {
                        view_missingId = R.id.questions_list
                        val questionsList = ViewFinder.findChildViewById(R.id.questions_list, view) as RecyclerView?
                        if (questionsList != null) {
                            view_missingId = R.id.talk_to_therapist
                            val talkToTherapist = ViewFinder.findChildViewById(R.id.talk_to_therapist, view) as FontButton?
                            if (talkToTherapist != null) {
                                view_missingId = R.id.toolbar
                                // toolbar is required only for presence. Its Toolbar cast still
                                // throws if the id holds another view class.
                                if ((ViewFinder.findChildViewById(R.id.toolbar, view) as Toolbar?) != null) {
                                    view_missingId = R.id.toolbarTitle
                                    // toolbarTitle is the last check. Both it and toolbar must
                                    // exist even though neither reaches SelmevoBinding.
                                    if ((ViewFinder.findChildViewById(R.id.toolbarTitle, view) as FontTextView?) != null) {
                                        // The binding gets the root and the five kept children, in
                                        // lookup order.
                                        return SelmevoBinding(
                                            root,
                                            emergencyDivider,
                                            emergencyOptions,
                                            podcastButton,
                                            questionsList,
                                            talkToTherapist
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(view_missingId)}")
    }

    /**
     * host must be an InsightActivity, but the result is a ContentLayoutBinding. There are ten
     * lookups. txtComponentName and viewNoInsightTextPaneImage are checked only. insightDetails
     * and loader are wrapped in their own binding objects before they are passed on.
     */
    private fun inflateInsightBinding(): Any {
        val view = (host as InsightActivity).layoutInflater.inflate(R.layout.activity_insight, null, false)
        var view_missingId = R.id.close
        val close = ViewFinder.findChildViewById(R.id.close, view) as AppCompatImageView?
        if (close != null) {
            view_missingId = R.id.errorView
            val errorView = ViewFinder.findChildViewById(R.id.errorView, view) as ErrorView?
            if (errorView != null) {
                view_missingId = R.id.insightDetails
                // insightDetails is found as a plain View, because it is handed whole to its own
                // binding rather than used by itself.
                val insightDetails: View? = ViewFinder.findChildViewById(R.id.insightDetails, view)
                if (insightDetails != null) {
                    // bind runs here, in the middle of the chain. Anything it throws is raised
                    // before the remaining lookups, not through the missing-view throw below.
                    val insightDetailsBinding = InsightDetailsBinding.bind(insightDetails)
                    view_missingId = R.id.txtComponentName
                    // txtComponentName is presence-only. It keeps the layout honest but is not
                    // given to the binding.
                    if ((ViewFinder.findChildViewById(R.id.txtComponentName, view) as FontTextView?) != null) {
                        view_missingId = R.id.loader
                        // loader is looked up untyped, then cast without a question mark on the
                        // next line. A loader that is not a FrameLayout throws ClassCastException
                        // there rather than a missing-view error.
                        val loader: View? = ViewFinder.findChildViewById(R.id.loader, view)
                        if (loader != null) {
                            // The FrameLayout is wrapped in FrameBinding with the constant 3, and
                            // that wrapper is what ContentLayoutBinding receives for the loader.
                            val loaderBinding = FrameBinding(loader as FrameLayout, 3)
                            view_missingId = R.id.viewNoInsightText
                            val viewNoInsightText =
                                ViewFinder.findChildViewById(R.id.viewNoInsightText, view) as FontTextView?
                            if (viewNoInsightText != null) {
                                view_missingId = R.id.viewNoInsightTextPane
                                val viewNoInsightTextPane =
                                    ViewFinder.findChildViewById(R.id.viewNoInsightTextPane, view) as LinearLayoutCompat?
                                if (viewNoInsightTextPane != null) {
                                    view_missingId = R.id.viewNoInsightTextPaneImage
                                    // The pane image must exist, but only the pane itself and its
                                    // text views reach the binding.
                                    if ((ViewFinder.findChildViewById(R.id.viewNoInsightTextPaneImage, view) as AppCompatImageView?) != null) {
                                        view_missingId = R.id.viewNoInsightTextSubtitle
                                        val viewNoInsightTextSubtitle =
                                            ViewFinder.findChildViewById(R.id.viewNoInsightTextSubtitle, view) as FontTextView?
                                        if (viewNoInsightTextSubtitle != null) {
                                            // Argument order is root, close, errorView, the two
                                            // wrapper bindings, and the three no-insight views.
                                            // The root is cast to FrameLayout only here.
                                            return ContentLayoutBinding(
                                                view as FrameLayout,
                                                close,
                                                errorView,
                                                insightDetailsBinding,
                                                loaderBinding,
                                                viewNoInsightText,
                                                viewNoInsightTextPane,
                                                viewNoInsightTextSubtitle
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(view_missingId)}")
    }

    /**
     * host must be a HotlineActivity. Only three children are looked up and all are kept. The
     * subtitle is expected to be a FontButton, not a text view.
     */
    private fun inflateHotlineBinding(): Any {
        val view =
            (host as HotlineActivity).layoutInflater.inflate(R.layout.activity_hotline, null, false)
        // The first two lookups follow the usual pattern of setting the id before each check.
        var view_missingId = R.id.callButton
        val callButton = ViewFinder.findChildViewById(R.id.callButton, view) as FontButton?
        if (callButton != null) {
            view_missingId = R.id.close
            val close = ViewFinder.findChildViewById(R.id.close, view) as AppCompatImageView?
            if (close != null) {
                // The root is cast after close is found. A non-FrameLayout root therefore throws
                // ClassCastException before subtitle is examined.
                val root = view as FrameLayout
                // view_missingId is not updated before this lookup. The assignment after the if
                // covers it, because it runs only when subtitle is null, so the message still
                // names subtitle.
                val subtitle = ViewFinder.findChildViewById(R.id.subtitle, view) as FontButton?
                if (subtitle != null) {
                    return HotlineBinding(
                        root,
                        callButton,
                        close,
                        subtitle
                    )
                }
                // This line is reached only when subtitle was missing. It must stay between the if
                // and the throw, or the message would name close instead.
                view_missingId = R.id.subtitle
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(view_missingId)}")
    }

    /**
     * host must be an EmailVerificationActivity. Four button and text children are required and
     * kept. The root is cast to LinearLayout at the return, so its type is checked only after
     * every child is found.
     */
    private fun inflateEmailVerificationBinding(): Any {
        val view = (host as EmailVerificationActivity).layoutInflater.inflate(R.layout.activity_email_verification, null, false)
        var view_missingId = R.id.logout
        val logout = ViewFinder.findChildViewById(R.id.logout, view) as FontButton?
        if (logout != null) {
            view_missingId = R.id.resend
            val resend = ViewFinder.findChildViewById(R.id.resend, view) as FontButton?
            if (resend != null) {
                // resend and resendAgain are separate ids, and both must be present.
                view_missingId = R.id.resendAgain
                val resendAgain = ViewFinder.findChildViewById(R.id.resendAgain, view) as FontButton?
                if (resendAgain != null) {
                    view_missingId = R.id.text
                    val text = ViewFinder.findChildViewById(R.id.text, view) as FontTextView?
                    if (text != null) {
                        // The argument order is root, logout, resend, resendAgain, text. resend
                        // and resendAgain have the same type, so swapping them would compile but
                        // would bind the wrong buttons.
                        return EmailVerificationBinding(
                            view as LinearLayout,
                            logout,
                            resend,
                            resendAgain,
                            text
                        )
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(view_missingId)}")
    }

    /**
     * host must be a ForgotPasswordActivity. Nine lookups run. closeIcon is checked only, and the
     * other eight are kept. The root is cast partway through, after emailError is found.
     */
    private fun inflateForgotPasswordBinding(): Any {
        val view = (host as ForgotPasswordActivity).layoutInflater.inflate(R.layout.activity_forgot_password, null, false)
        var view_missingId = R.id.backButton
        val backButton = ViewFinder.findChildViewById(R.id.backButton, view) as FontButton?
        if (backButton != null) {
            view_missingId = R.id.close
            val close = ViewFinder.findChildViewById(R.id.close, view) as FrameLayout?
            if (close != null) {
                view_missingId = R.id.closeIcon
                // closeIcon is required for presence only, as on the other close-button screens.
                if ((ViewFinder.findChildViewById(R.id.closeIcon, view) as AppCompatImageView?) != null) {
                    view_missingId = R.id.email
                    val email = ViewFinder.findChildViewById(R.id.email, view) as FontEditText?
                    if (email != null) {
                        view_missingId = R.id.emailError
                        val emailError = ViewFinder.findChildViewById(R.id.emailError, view) as FontTextView?
                        if (emailError != null) {
                            // Placing the root cast here means a wrong root type is reported only
                            // when the first five lookups pass. Earlier failures still report the
                            // missing view.
                            val root = view as LinearLayout
                            view_missingId = R.id.support
                            val support = ViewFinder.findChildViewById(R.id.support, view) as FontButton?
                            if (support != null) {
                                view_missingId = R.id.termsAndPrivacy
                                // termsAndPrivacy and termsAndPrivacyLayout are separate views: a
                                // FontButton and the LinearLayout that holds it. Both are kept.
                                val termsAndPrivacy = ViewFinder.findChildViewById(R.id.termsAndPrivacy, view) as FontButton?
                                if (termsAndPrivacy != null) {
                                    view_missingId = R.id.termsAndPrivacyLayout
                                    val termsAndPrivacyLayout =
                                        ViewFinder.findChildViewById(R.id.termsAndPrivacyLayout, view) as LinearLayout?
                                    if (termsAndPrivacyLayout != null) {
                                        // Eight arguments follow lookup order, with the root
                                        // first.
                                        return ForgotPasswordBinding(
                                            root,
                                            backButton,
                                            close,
                                            email,
                                            emailError,
                                            support,
                                            termsAndPrivacy,
                                            termsAndPrivacyLayout
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(view_missingId)}")
    }

    /**
     * host must be a LoginActivity. Ten lookups run. closeIcon is the only presence-only check, so
     * nine children plus the root reach LoginBinding.
     */
    private fun inflateLoginBinding(): Any {
        val view = (host as LoginActivity).layoutInflater.inflate(R.layout.activity_login, null, false)
        var view_missingId = R.id.close
        val close = ViewFinder.findChildViewById(R.id.close, view) as FrameLayout?
        if (close != null) {
            view_missingId = R.id.closeIcon
            if ((ViewFinder.findChildViewById(R.id.closeIcon, view) as AppCompatImageView?) != null) {
                view_missingId = R.id.email
                val email = ViewFinder.findChildViewById(R.id.email, view) as FontEditText?
                if (email != null) {
                    view_missingId = R.id.emailError
                    val emailError = ViewFinder.findChildViewById(R.id.emailError, view) as FontTextView?
                    if (emailError != null) {
                        view_missingId = R.id.forgotPassword
                        val forgotPassword = ViewFinder.findChildViewById(R.id.forgotPassword, view) as FontButton?
                        if (forgotPassword != null) {
                            view_missingId = R.id.helpButton
                            val helpButton = ViewFinder.findChildViewById(R.id.helpButton, view) as FontButton?
                            if (helpButton != null) {
                                // loginOptions uses the AppCompat LinearLayoutCompat, not the
                                // platform LinearLayout. A plain LinearLayout under this id would
                                // fail the cast.
                                view_missingId = R.id.loginOptions
                                val loginOptions = ViewFinder.findChildViewById(R.id.loginOptions, view) as LinearLayoutCompat?
                                if (loginOptions != null) {
                                    // primaryButton is a LoadingButton here, as on the redeem-code
                                    // and signup screens.
                                    view_missingId = R.id.primaryButton
                                    val primaryButton = ViewFinder.findChildViewById(R.id.primaryButton, view) as LoadingButton?
                                    if (primaryButton != null) {
                                        view_missingId = R.id.password
                                        val password = ViewFinder.findChildViewById(R.id.password, view) as FontEditText?
                                        if (password != null) {
                                            view_missingId = R.id.passwordError
                                            val passwordError =
                                                ViewFinder.findChildViewById(R.id.passwordError, view) as FontTextView?
                                            if (passwordError != null) {
                                                // The root is cast to FrameLayout only at the
                                                // return. email and password are both FontEditText,
                                                // and emailError and passwordError are both
                                                // FontTextView, so these pairs must not be swapped
                                                // in the argument list.
                                                return LoginBinding(
                                                    view as FrameLayout,
                                                    close,
                                                    email,
                                                    emailError,
                                                    forgotPassword,
                                                    helpButton,
                                                    loginOptions,
                                                    primaryButton,
                                                    password,
                                                    passwordError
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(view_missingId)}")
    }

    /**
     * host must be a NewPasswordActivity. The chain begins with newPasswordNewPassword, a
     * FontButton. The root is cast to LinearLayout right after that first view is found. closeIcon
     * is checked only, and six children are kept.
     */
    private fun inflateNewPasswordBinding(): Any {
        val view = (host as NewPasswordActivity).layoutInflater.inflate(R.layout.activity_new_password, null, false)
        var view_missingId = R.id.newPasswordNewPassword
        val newPasswordNewPassword = ViewFinder.findChildViewById(R.id.newPasswordNewPassword, view) as FontButton?
        if (newPasswordNewPassword != null) {
            // A wrong root type surfaces here as ClassCastException as soon as the first child
            // exists, before any later lookups.
            val newPasswordRoot = view as LinearLayout
            view_missingId = R.id.close
            val close = ViewFinder.findChildViewById(R.id.close, view) as FrameLayout?
            if (close != null) {
                view_missingId = R.id.closeIcon
                if ((ViewFinder.findChildViewById(R.id.closeIcon, view) as AppCompatImageView?) != null) {
                    view_missingId = R.id.helpButton
                    val helpButton = ViewFinder.findChildViewById(R.id.helpButton, view) as FontButton?
                    if (helpButton != null) {
                        view_missingId = R.id.password
                        val password = ViewFinder.findChildViewById(R.id.password, view) as FontEditText?
                        if (password != null) {
                            view_missingId = R.id.passwordError
                            val passwordError = ViewFinder.findChildViewById(R.id.passwordError, view) as FontTextView?
                            if (passwordError != null) {
                                // The strength indicator is a custom view class, and the cast
                                // requires exactly that type or a subclass.
                                view_missingId = R.id.passwordStrengthIndicator
                                val passwordStrengthIndicator =
                                    ViewFinder.findChildViewById(R.id.passwordStrengthIndicator, view) as PasswordStrengthIndicator?
                                if (passwordStrengthIndicator != null) {
                                    // newPasswordRoot is the cast root, and it is passed first.
                                    return NewPasswordBinding(
                                        newPasswordRoot,
                                        newPasswordNewPassword,
                                        close,
                                        helpButton,
                                        password,
                                        passwordError,
                                        passwordStrengthIndicator
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(view_missingId)}")
    }

    /**
     * host must be a SignupActivity. This is one of the longest chains, with fourteen lookups.
     * closeIcon and optInTitle are checked only, and twelve children plus the root reach
     * SignupBinding.
     */
    private fun inflateSignupBinding(): Any {
        val view = (host as SignupActivity).layoutInflater.inflate(R.layout.activity_signup, null, false)
        // The order of checks decides which id the message names when several are missing. close
        // comes first, scrollView last.
        var view_missingId = R.id.close
        val close = ViewFinder.findChildViewById(R.id.close, view) as FrameLayout?
        if (close != null) {
            view_missingId = R.id.closeIcon
            if ((ViewFinder.findChildViewById(R.id.closeIcon, view) as AppCompatImageView?) != null) {
                view_missingId = R.id.email
                val email = ViewFinder.findChildViewById(R.id.email, view) as FontEditText?
                if (email != null) {
                    view_missingId = R.id.emailError
                    val emailError = ViewFinder.findChildViewById(R.id.emailError, view) as FontTextView?
                    if (emailError != null) {
                        view_missingId = R.id.helpButton
                        val helpButton = ViewFinder.findChildViewById(R.id.helpButton, view) as FontButton?
                        if (helpButton != null) {
                            view_missingId = R.id.login
                            val login = ViewFinder.findChildViewById(R.id.login, view) as FontButton?
                            if (login != null) {
                                view_missingId = R.id.optInSwitch
                                // optInSwitch must be the AppCompat SwitchCompat; a platform
                                // Switch would fail the cast.
                                val optInSwitch = ViewFinder.findChildViewById(R.id.optInSwitch, view) as SwitchCompat?
                                if (optInSwitch != null) {
                                    view_missingId = R.id.optInText
                                    val optInText = ViewFinder.findChildViewById(R.id.optInText, view) as FontTextView?
                                    if (optInText != null) {
                                        view_missingId = R.id.optInTitle
                                        // optInTitle is presence-only, while optInText beside it
                                        // is kept.
                                        if ((ViewFinder.findChildViewById(R.id.optInTitle, view) as FontTextView?) != null) {
                                            view_missingId = R.id.primaryButton
                                            val primaryButton =
                                                ViewFinder.findChildViewById(R.id.primaryButton, view) as LoadingButton?
                                            if (primaryButton != null) {
                                                view_missingId = R.id.password
                                                val password =
                                                    ViewFinder.findChildViewById(R.id.password, view) as FontEditText?
                                                if (password != null) {
                                                    view_missingId = R.id.passwordError
                                                    val passwordError =
                                                        ViewFinder.findChildViewById(R.id.passwordError, view) as FontTextView?
                                                    if (passwordError != null) {
                                                        view_missingId = R.id.passwordStrengthIndicator
                                                        val passwordStrengthIndicator =
                                                            ViewFinder.findChildViewById(R.id.passwordStrengthIndicator, view) as PasswordStrengthIndicator?
                                                        if (passwordStrengthIndicator != null) {
                                                            view_missingId = R.id.scrollView
                                                            // scrollView is the platform ScrollView, not
                                                            // NestedScrollView. The cast accepts subclasses of
                                                            // ScrollView only.
                                                            val scrollView =
                                                                ViewFinder.findChildViewById(R.id.scrollView, view) as ScrollView?
                                                            if (scrollView != null) {
                                                                // The root is cast to LinearLayout at the return.
                                                                // The order of the thirteen arguments must match
                                                                // SignupBinding's constructor.
                                                                return SignupBinding(
                                                                    view as LinearLayout,
                                                                    close,
                                                                    email,
                                                                    emailError,
                                                                    helpButton,
                                                                    login,
                                                                    optInSwitch,
                                                                    optInText,
                                                                    primaryButton,
                                                                    password,
                                                                    passwordError,
                                                                    passwordStrengthIndicator,
                                                                    scrollView
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(view_missingId)}")
    }

    /**
     * host must be a CalendarActivity. Four lookups run, but only close and tvMonth are kept.
     * calendarView, a FragmentContainerView, and displayCalendar are required only to exist.
     */
    private fun inflateCalendarBinding(): Any {
        val view = (host as CalendarActivity).layoutInflater.inflate(R.layout.activity_calendar, null, false)
        var view_missingId = R.id.close
        val close = ViewFinder.findChildViewById(R.id.close, view) as AppCompatImageView?
        if (close != null) {
            view_missingId = R.id.calendarView
            // calendarView is checked but not bound, so the binding offers no handle to it.
            if ((ViewFinder.findChildViewById(R.id.calendarView, view) as FragmentContainerView?) != null) {
                view_missingId = R.id.displayCalendar
                if ((ViewFinder.findChildViewById(R.id.displayCalendar, view) as ConstraintLayout?) != null) {
                    view_missingId = R.id.tvMonth
                    val tvMonth = ViewFinder.findChildViewById(R.id.tvMonth, view) as FontTextView?
                    if (tvMonth != null) {
                        // The root is cast to FrameLayout here, after all four lookups pass.
                        return CalendarBinding(
                            view as FrameLayout,
                            close,
                            tvMonth
                        )
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(view_missingId)}")
    }

    /**
     * Inflates activity_gallalix detached and requires seven views; navHostContainer is
     * checked but not kept.
     */
    private fun inflateGallalixBinding(): Any {
        // host must be a GallalixActivity, and the layout is inflated detached like the others.
        val view = (host as GallalixActivity).layoutInflater.inflate(R.layout.activity_gallalix, null, false)
        var view_missingId = R.id.btnClose
        // btnClose is an AppCompatImageButton, unlike the image-view or FrameLayout close views on
        // other screens.
        val btnClose = ViewFinder.findChildViewById(R.id.btnClose, view) as AppCompatImageButton?
        if (btnClose != null) {
            view_missingId = R.id.helpIcon
            val helpIcon = ViewFinder.findChildViewById(R.id.helpIcon, view) as AppCompatImageView?
            if (helpIcon != null) {
                view_missingId = R.id.navHostContainer
                if ((ViewFinder.findChildViewById(R.id.navHostContainer, view) as FragmentContainerView?) != null) {
                    view_missingId = R.id.questionTitle
                    val questionTitle = ViewFinder.findChildViewById(R.id.questionTitle, view) as FontTextView?
                    if (questionTitle != null) {
                        view_missingId = R.id.progressBar
                        val progressBar = ViewFinder.findChildViewById(R.id.progressBar, view) as ProgressBar?
                        if (progressBar != null) {
                            view_missingId = R.id.next_button
                            val nextButton = ViewFinder.findChildViewById(R.id.next_button, view) as FontButton?
                            if (nextButton != null) {
                                view_missingId = R.id.questions_explanation_button
                                // The explanation button is a FrameLayout, so it is bound as a
                                // container rather than as a button class.
                                val questionsExplanationButton =
                                    ViewFinder.findChildViewById(R.id.questions_explanation_button, view) as FrameLayout?
                                if (questionsExplanationButton != null) {
                                    // The root is cast to FrameLayout at the return. The six kept
                                    // children follow lookup order, with navHostContainer left
                                    // out.
                                    return GallalixBinding(
                                        view as FrameLayout,
                                        btnClose,
                                        helpIcon,
                                        questionTitle,
                                        progressBar,
                                        nextButton,
                                        questionsExplanationButton
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(view_missingId)}")
    }

    /**
     * host is cast straight to ScrollView, so this branch needs a different host than every other
     * routine. smoothScrollTo animates toward x 0 and y equal to the view's bottom edge in its
     * parent's coordinates. Unit is returned so that invoke still yields a non-null Any.
     */
    private fun invokeScrollView(): Any {
        val view = host as ScrollView
        view.smoothScrollTo(0, view.bottom)
        return Unit
    }

    /**
     * host must be a ResultGeneratorActivity. There are sixteen lookups. categoriesIndicator,
     * backgroundImage, chapterNavigationContainer, chapterTitle and progressText are checked only.
     * The eight category images, continueButton, retryButton and progressBar are kept.
     */
    private fun inflateResultGeneratorBinding(): Any {
        val view =
            (host as ResultGeneratorActivity).layoutInflater.inflate(R.layout.activity_result_generator, null, false)
        // categoriesIndicator is the first check, so it is reported when the layout lacks every
        // child.
        var view_missingId = R.id.categoriesIndicator
        if ((ViewFinder.findChildViewById(R.id.categoriesIndicator, view) as LinearLayout?) != null) {
            view_missingId = R.id.backgroundImage
            if ((ViewFinder.findChildViewById(R.id.backgroundImage, view) as AppCompatImageView?) != null) {
                // The eight category lookups run one after another. Their order decides which one
                // is named when several are missing.
                view_missingId = R.id.categoryAnxiety
                val categoryAnxiety = ViewFinder.findChildViewById(R.id.categoryAnxiety, view) as AppCompatImageView?
                if (categoryAnxiety != null) {
                    view_missingId = R.id.categoryDepression
                    val categoryDepression =
                        ViewFinder.findChildViewById(R.id.categoryDepression, view) as AppCompatImageView?
                    if (categoryDepression != null) {
                        view_missingId = R.id.categorySleep
                        val categorySleep = ViewFinder.findChildViewById(R.id.categorySleep, view) as AppCompatImageView?
                        if (categorySleep != null) {
                            view_missingId = R.id.categoryStress
                            val categoryStress =
                                ViewFinder.findChildViewById(R.id.categoryStress, view) as AppCompatImageView?
                            if (categoryStress != null) {
                                view_missingId = R.id.categoryAdaptingChanges
                                val categoryAdaptingChanges =
                                    ViewFinder.findChildViewById(R.id.categoryAdaptingChanges, view) as AppCompatImageView?
                                if (categoryAdaptingChanges != null) {
                                    view_missingId = R.id.categoryAlcohol
                                    val categoryAlcohol =
                                        ViewFinder.findChildViewById(R.id.categoryAlcohol, view) as AppCompatImageView?
                                    if (categoryAlcohol != null) {
                                        view_missingId = R.id.categoryMotivationBurnout
                                        val categoryMotivationBurnout =
                                            ViewFinder.findChildViewById(R.id.categoryMotivationBurnout, view) as AppCompatImageView?
                                        if (categoryMotivationBurnout != null) {
                                            view_missingId = R.id.categoryProcrastination
                                            val categoryProcrastination =
                                                ViewFinder.findChildViewById(R.id.categoryProcrastination, view) as AppCompatImageView?
                                            if (categoryProcrastination != null) {
                                                view_missingId = R.id.chapterNavigationContainer
                                                if ((ViewFinder.findChildViewById(R.id.chapterNavigationContainer, view) as FrameLayout?) != null) {
                                                    view_missingId = R.id.chapterTitle
                                                    if ((ViewFinder.findChildViewById(R.id.chapterTitle, view) as FontTextView?) != null) {
                                                        view_missingId = R.id.continueButton
                                                        val continueButton =
                                                            ViewFinder.findChildViewById(R.id.continueButton, view) as FontButton?
                                                        if (continueButton != null) {
                                                            // The root is cast to ConstraintLayout only after
                                                            // continueButton is found. It goes into the binding
                                                            // twice, first and as the eleventh argument.
                                                            val rootView = view as ConstraintLayout
                                                            view_missingId = R.id.retryButton
                                                            val retryButton =
                                                                ViewFinder.findChildViewById(R.id.retryButton, view) as FontButton?
                                                            if (retryButton != null) {
                                                                view_missingId = R.id.progressBar
                                                                // progressBar here must be a CircleProgressBar. On
                                                                // the exercise and Gallalix screens the same id is a
                                                                // ProgressBar, because each layout sets the class.
                                                                val progressBar =
                                                                    ViewFinder.findChildViewById(R.id.progressBar, view) as CircleProgressBar?
                                                                if (progressBar != null) {
                                                                    view_missingId = R.id.progressText
                                                                    if ((ViewFinder.findChildViewById(R.id.progressText, view) as FontTextView?) != null) {
                                                                        // Thirteen arguments in constructor order. The two
                                                                        // rootView slots and the eight same-typed category
                                                                        // images can all be swapped without a compile error.
                                                                        return ResultGeneratorBinding(
                                                                            rootView,
                                                                            categoryAnxiety,
                                                                            categoryDepression,
                                                                            categorySleep,
                                                                            categoryStress,
                                                                            categoryAdaptingChanges,
                                                                            categoryAlcohol,
                                                                            categoryMotivationBurnout,
                                                                            categoryProcrastination,
                                                                            continueButton,
                                                                            rootView,
                                                                            retryButton,
                                                                            progressBar
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(view_missingId)}")
    }

    /**
     * host must be a SelectionDialog, the only non-activity host besides the scroll case. It
     * inflates dialog_insight_list and requires a list and a title, both kept, under a
     * LinearLayout root.
     */
    private fun inflateInsightListBinding(): Any {
        val view =
            (host as SelectionDialog).layoutInflater.inflate(R.layout.dialog_insight_list, null, false)
        var view_missingId = R.id.itemsRecyclerView
        val itemsRecyclerView = ViewFinder.findChildViewById(R.id.itemsRecyclerView, view) as RecyclerView?
        if (itemsRecyclerView != null) {
            view_missingId = R.id.title
            val title = ViewFinder.findChildViewById(R.id.title, view) as FontTextView?
            if (title != null) {
                // The root cast to LinearLayout happens at the return, after both children are
                // found.
                return InsightListBinding(
                    view as LinearLayout,
                    itemsRecyclerView,
                    title
                )
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(view_missingId)}")
    }

    /**
     * host must be an AlviTecActivity, and it inflates activity_question_explanation. Two children
     * are required and kept: a FrameLayout close container and a RecyclerView.
     */
    private fun inflateAlviTecBinding(): Any {
        val view =
            (host as AlviTecActivity).layoutInflater.inflate(R.layout.activity_question_explanation, null, false)
        var view_missingId = R.id.close
        val close = ViewFinder.findChildViewById(R.id.close, view) as FrameLayout?
        if (close != null) {
            view_missingId = R.id.rvQuestions
            val rvQuestions = ViewFinder.findChildViewById(R.id.rvQuestions, view) as RecyclerView?
            if (rvQuestions != null) {
                // The root must be a LinearLayout; the cast runs only once both lookups succeed.
                return AlviTecBinding(
                    view as LinearLayout,
                    close,
                    rvQuestions
                )
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(view_missingId)}")
    }

    /**
     * host must be an AuthorizationActivity. The FontTextView under R.id.errorView is stored as
     * errorText. buttonSignup is a LinearLayout, not a button class. logo is required for presence
     * only.
     */
    private fun inflateAuthorizationBinding(): Any {
        val view =
            (host as AuthorizationActivity).layoutInflater.inflate(R.layout.activity_authorization, null, false)
        var view_missingId = R.id.errorView
        val errorText = ViewFinder.findChildViewById(R.id.errorView, view) as FontTextView?
        if (errorText != null) {
            view_missingId = R.id.buttonSignup
            val buttonSignup = ViewFinder.findChildViewById(R.id.buttonSignup, view) as LinearLayout?
            if (buttonSignup != null) {
                view_missingId = R.id.logo
                // logo must exist as an AppCompatImageView but is not passed to the binding.
                if ((ViewFinder.findChildViewById(R.id.logo, view) as AppCompatImageView?) != null) {
                    // The root is cast to ConstraintLayout at the return.
                    return AuthorizationBinding(
                        view as ConstraintLayout,
                        errorText,
                        buttonSignup
                    )
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(view_missingId)}")
    }

    /**
     * host must be a BottomNoteInputActivity. Two children are required and kept. Here close is a
     * FontButton, unlike the image or container close views elsewhere, and noteInput is a
     * FontEditText.
     */
    private fun inflateBottomNoteBinding(): Any {
        val view =
            (host as BottomNoteInputActivity).layoutInflater.inflate(R.layout.activity_bottom_note, null, false)
        var view_missingId = R.id.close
        val close = ViewFinder.findChildViewById(R.id.close, view) as FontButton?
        if (close != null) {
            view_missingId = R.id.noteInput
            val noteInput = ViewFinder.findChildViewById(R.id.noteInput, view) as FontEditText?
            if (noteInput != null) {
                // The root cast to FrameLayout runs after both lookups.
                return BottomNoteBinding(
                    view as FrameLayout,
                    close,
                    noteInput
                )
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(view_missingId)}")
    }

    /**
     * host must be a RemoteInfoActivity. Four lookups run. title is checked only, and close,
     * assetsAddress and assetsRecycler are kept.
     */
    private fun inflateRemoteInfoBinding(): Any {
        val view =
            (host as RemoteInfoActivity).layoutInflater.inflate(R.layout.activity_remote_info, null, false)
        var view_missingId = R.id.close
        val close = ViewFinder.findChildViewById(R.id.close, view) as AppCompatImageView?
        if (close != null) {
            view_missingId = R.id.assetsAddress
            val assetsAddress = ViewFinder.findChildViewById(R.id.assetsAddress, view) as FontTextView?
            if (assetsAddress != null) {
                view_missingId = R.id.assetsRecycler
                val assetsRecycler = ViewFinder.findChildViewById(R.id.assetsRecycler, view) as RecyclerView?
                if (assetsRecycler != null) {
                    view_missingId = R.id.title
                    // title is required for presence but is not handed to the binding.
                    if ((ViewFinder.findChildViewById(R.id.title, view) as FontTextView?) != null) {
                        // The root is cast to FrameLayout at the return.
                        return RemoteInfoBinding(
                            view as FrameLayout,
                            close,
                            assetsAddress,
                            assetsRecycler
                        )
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(view_missingId)}")
    }

    /**
     * host must be an OnboardingActivity. This is the only routine without view_missingId: it
     * checks one child and throws with that id directly.
     */
    private fun inflateOnboardingBinding(): Any {
        val view = (host as OnboardingActivity).layoutInflater.inflate(R.layout.activity_onboarding, null, false)
        // The root is cast to FrameLayout before the check, so a wrong root type fails ahead of
        // the missing-container check.
        val root = view as FrameLayout
        // onboardingContainer must exist as a FragmentContainerView. It is checked and then
        // discarded.
        if ((ViewFinder.findChildViewById(R.id.onboardingContainer, view) as FragmentContainerView?) == null) {
            throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.onboardingContainer)}"
            )
        }
        // The same root is passed as both arguments of OnboardingBinding.
        return OnboardingBinding(root, root)
    }

    /**
     * host must be a LegalPageActivity. appbar is required for presence only. loader, toolbar and
     * the WebView under web_view are kept with a ConstraintLayout root.
     */
    private fun inflateLegalPageBinding(): Any {
        val view =
            (host as LegalPageActivity).layoutInflater.inflate(R.layout.activity_legal_page, null, false)
        var view_missingId = R.id.appbar
        if ((ViewFinder.findChildViewById(R.id.appbar, view) as AppBarLayout?) != null) {
            view_missingId = R.id.loader
            val loader = ViewFinder.findChildViewById(R.id.loader, view) as ProgressBar?
            if (loader != null) {
                view_missingId = R.id.toolbar
                val toolbar = ViewFinder.findChildViewById(R.id.toolbar, view) as Toolbar?
                if (toolbar != null) {
                    view_missingId = R.id.web_view
                    // web_view must be a platform WebView or a subclass of it.
                    val webView = ViewFinder.findChildViewById(R.id.web_view, view) as WebView?
                    if (webView != null) {
                        // The root is cast at the return, after all four lookups pass.
                        return LegalPageBinding(
                            view as ConstraintLayout,
                            loader,
                            toolbar,
                            webView
                        )
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(view_missingId)}")
    }

    /**
     * host must be an InsightGeneratorActivity. The chain matches the result generator's up to
     * progressText, but it has no categoriesIndicator, continueButton or retryButton. Four views
     * are checked only, and nine are kept.
     */
    private fun inflateInsightGeneratorBinding(): Any {
        val view =
            (host as InsightGeneratorActivity).layoutInflater.inflate(R.layout.activity_insight_generator, null, false)
        // The root is cast to ConstraintLayout before any lookup, unlike the result generator, so
        // a wrong root type fails first here.
        val root = view as ConstraintLayout
        var view_missingId = R.id.backgroundImage
        if ((ViewFinder.findChildViewById(R.id.backgroundImage, view) as AppCompatImageView?) != null) {
            view_missingId = R.id.categoryAnxiety
            val categoryAnxiety = ViewFinder.findChildViewById(R.id.categoryAnxiety, view) as AppCompatImageView?
            if (categoryAnxiety != null) {
                view_missingId = R.id.categoryDepression
                val categoryDepression =
                    ViewFinder.findChildViewById(R.id.categoryDepression, view) as AppCompatImageView?
                if (categoryDepression != null) {
                    view_missingId = R.id.categorySleep
                    val categorySleep = ViewFinder.findChildViewById(R.id.categorySleep, view) as AppCompatImageView?
                    if (categorySleep != null) {
                        view_missingId = R.id.categoryStress
                        val categoryStress = ViewFinder.findChildViewById(R.id.categoryStress, view) as AppCompatImageView?
                        if (categoryStress != null) {
                            view_missingId = R.id.categoryAdaptingChanges
                            val categoryAdaptingChanges =
                                ViewFinder.findChildViewById(R.id.categoryAdaptingChanges, view) as AppCompatImageView?
                            if (categoryAdaptingChanges != null) {
                                view_missingId = R.id.categoryAlcohol
                                val categoryAlcohol =
                                    ViewFinder.findChildViewById(R.id.categoryAlcohol, view) as AppCompatImageView?
                                if (categoryAlcohol != null) {
                                    view_missingId = R.id.categoryMotivationBurnout
                                    val categoryMotivationBurnout =
                                        ViewFinder.findChildViewById(R.id.categoryMotivationBurnout, view) as AppCompatImageView?
                                    if (categoryMotivationBurnout != null) {
                                        view_missingId = R.id.categoryProcrastination
                                        val categoryProcrastination =
                                            ViewFinder.findChildViewById(R.id.categoryProcrastination, view) as AppCompatImageView?
                                        if (categoryProcrastination != null) {
                                            view_missingId = R.id.chapterNavigationContainer
                                            if ((ViewFinder.findChildViewById(R.id.chapterNavigationContainer, view) as FrameLayout?) != null) {
                                                view_missingId = R.id.chapterTitle
                                                if ((ViewFinder.findChildViewById(R.id.chapterTitle, view) as FontTextView?) != null) {
                                                    view_missingId = R.id.progressBar
                                                    // progressBar must be a CircleProgressBar, the same
                                                    // as in the result generator.
                                                    val progressBar =
                                                        ViewFinder.findChildViewById(R.id.progressBar, view) as CircleProgressBar?
                                                    if (progressBar != null) {
                                                        view_missingId = R.id.progressText
                                                        if ((ViewFinder.findChildViewById(R.id.progressText, view) as FontTextView?) != null) {
                                                            // The root fills the first two arguments, followed
                                                            // by the eight category images and progressBar.
                                                            return InsightGeneratorBinding(
                                                                root,
                                                                root,
                                                                categoryAnxiety,
                                                                categoryDepression,
                                                                categorySleep,
                                                                categoryStress,
                                                                categoryAdaptingChanges,
                                                                categoryAlcohol,
                                                                categoryMotivationBurnout,
                                                                categoryProcrastination,
                                                                progressBar
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(view_missingId)}")
    }

    /**
     * host must be a MeldaRexActivity, and it inflates activity_onboarding_insight. Eight lookups
     * run. appBarLayout, toolbar and toolbarTitle are checked only. divider and toolbarTrailing
     * are untyped, and insightDetails is wrapped by InsightDetailsBinding.bind.
     */
    private fun inflateMeldaRexBinding(): Any {
        val view =
            (host as MeldaRexActivity).layoutInflater.inflate(R.layout.activity_onboarding_insight, null, false)
        var view_missingId = R.id.appBarLayout
        if ((ViewFinder.findChildViewById(R.id.appBarLayout, view) as AppBarLayout?) != null) {
            view_missingId = R.id.divider
            // divider is accepted as any View, since no cast is applied.
            val divider: View? = ViewFinder.findChildViewById(R.id.divider, view)
            if (divider != null) {
                // The root is cast to ConstraintLayout only after appBarLayout and divider are
                // found.
                val root = view as ConstraintLayout
                view_missingId = R.id.insightDetails
                val insightDetails: View? = ViewFinder.findChildViewById(R.id.insightDetails, view)
                if (insightDetails != null) {
                    // bind runs before primaryButton and the toolbar checks. Anything it throws
                    // comes ahead of those lookups.
                    val insightDetailsBinding = InsightDetailsBinding.bind(insightDetails)
                    view_missingId = R.id.primaryButton
                    val primaryButton = ViewFinder.findChildViewById(R.id.primaryButton, view) as FontButton?
                    if (primaryButton != null) {
                        view_missingId = R.id.toolbar
                        if ((ViewFinder.findChildViewById(R.id.toolbar, view) as Toolbar?) != null) {
                            view_missingId = R.id.toolbarTitle
                            if ((ViewFinder.findChildViewById(R.id.toolbarTitle, view) as FontTextView?) != null) {
                                view_missingId = R.id.toolbarTrailing
                                // toolbarTrailing is also untyped, so any view class works under
                                // this id.
                                val toolbarTrailing: View? = ViewFinder.findChildViewById(R.id.toolbarTrailing, view)
                                if (toolbarTrailing != null) {
                                    // The root goes in first and third, around divider. After it
                                    // come the inner binding, primaryButton and toolbarTrailing.
                                    return MeldaRexBinding(
                                        root,
                                        divider,
                                        root,
                                        insightDetailsBinding,
                                        primaryButton,
                                        toolbarTrailing
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(view_missingId)}")
    }

    /**
     * host must be a PdfViewerActivity. Two children are required and kept. R.id.viewPager must
     * hold a PdfViewPager here, while the exercise layout uses a NonScrollViewPager under the same
     * id.
     */
    private fun inflatePdfViewerBinding(): Any {
        val view = (host as PdfViewerActivity).layoutInflater.inflate(R.layout.activity_pdf_viewer, null, false)
        var view_missingId = R.id.viewPager
        val pdfViewPager = ViewFinder.findChildViewById(R.id.viewPager, view) as PdfViewPager?
        if (pdfViewPager != null) {
            view_missingId = R.id.toolbar
            val toolbar = ViewFinder.findChildViewById(R.id.toolbar, view) as Toolbar?
            if (toolbar != null) {
                // The root is cast to LinearLayout once both lookups pass.
                return PdfViewerBinding(
                    view as LinearLayout,
                    pdfViewPager,
                    toolbar
                )
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(view_missingId)}")
    }

    /**
     * host must be an ExercisePreviewActivity. All six children are kept. dimmer is looked up
     * untyped, and the rest have concrete classes.
     */
    private fun inflateExercisePreviewBinding(): Any {
        val view =
            (host as ExercisePreviewActivity).layoutInflater.inflate(R.layout.activity_exercise_preview, null, false)
        var view_missingId = R.id.dimmer
        // Because dimmer is not cast, any view class satisfies this requirement.
        val dimmer: View? = ViewFinder.findChildViewById(R.id.dimmer, view)
        if (dimmer != null) {
            view_missingId = R.id.recyclerView
            val recyclerView = ViewFinder.findChildViewById(R.id.recyclerView, view) as RecyclerView?
            if (recyclerView != null) {
                view_missingId = R.id.loader
                val loader = ViewFinder.findChildViewById(R.id.loader, view) as ProgressBar?
                if (loader != null) {
                    view_missingId = R.id.searchText
                    val searchText = ViewFinder.findChildViewById(R.id.searchText, view) as FontEditText?
                    if (searchText != null) {
                        view_missingId = R.id.toolbar
                        val toolbar = ViewFinder.findChildViewById(R.id.toolbar, view) as Toolbar?
                        if (toolbar != null) {
                            view_missingId = R.id.toolbarTitle
                            val toolbarTitle = ViewFinder.findChildViewById(R.id.toolbarTitle, view) as FontTextView?
                            if (toolbarTitle != null) {
                                // The root is cast to FrameLayout at the return.
                                return ExercisePreviewBinding(
                                    view as FrameLayout,
                                    dimmer,
                                    recyclerView,
                                    loader,
                                    searchText,
                                    toolbar,
                                    toolbarTitle
                                )
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(view_missingId)}")
    }

    /**
     * This routine is reached for caseIndex 29 and for every value outside 0 to 29, so an
     * out-of-range index produces a CourseActivity cast. Sixteen lookups run. open_course_message
     * and open_course_title are checked only, and fourteen are kept.
     */
    private fun inflateCourseBinding(): Any {
        val view = (host as CourseActivity).layoutInflater.inflate(R.layout.activity_course, null, false)
        var view_missingId = R.id.appBarLayout
        val appBarLayout = ViewFinder.findChildViewById(R.id.appBarLayout, view) as AppBarLayout?
        if (appBarLayout != null) {
            view_missingId = R.id.collapsingToolbar
            val collapsingToolbar = ViewFinder.findChildViewById(R.id.collapsingToolbar, view) as CollapsingToolbarLayout?
            if (collapsingToolbar != null) {
                // The root is cast to CoordinatorLayout once the two app-bar views exist. It
                // appears twice in the binding, first and fourth.
                val layoutRoot = view as CoordinatorLayout
                view_missingId = R.id.list
                val list = ViewFinder.findChildViewById(R.id.list, view) as RecyclerView?
                if (list != null) {
                    view_missingId = R.id.contentTitle
                    val contentTitle = ViewFinder.findChildViewById(R.id.contentTitle, view) as FontTextView?
                    if (contentTitle != null) {
                        view_missingId = R.id.errorView
                        val errorView = ViewFinder.findChildViewById(R.id.errorView, view) as ErrorView?
                        if (errorView != null) {
                            view_missingId = R.id.infoContainer
                            val infoContainer = ViewFinder.findChildViewById(R.id.infoContainer, view) as LinearLayoutCompat?
                            if (infoContainer != null) {
                                view_missingId = R.id.infoClose
                                // infoClose, infoMessage and infoContainer form one group. All
                                // three are required and kept.
                                val infoClose = ViewFinder.findChildViewById(R.id.infoClose, view) as AppCompatImageView?
                                if (infoClose != null) {
                                    view_missingId = R.id.infoMessage
                                    val infoMessage = ViewFinder.findChildViewById(R.id.infoMessage, view) as FontTextView?
                                    if (infoMessage != null) {
                                        view_missingId = R.id.imageHeader
                                        val imageHeader =
                                            ViewFinder.findChildViewById(R.id.imageHeader, view) as AppCompatImageView?
                                        if (imageHeader != null) {
                                            view_missingId = R.id.loader
                                            val loader = ViewFinder.findChildViewById(R.id.loader, view) as ProgressBar?
                                            if (loader != null) {
                                                view_missingId = R.id.open_course
                                                val openCourse =
                                                    ViewFinder.findChildViewById(R.id.open_course, view) as FontButton?
                                                if (openCourse != null) {
                                                    view_missingId = R.id.open_course_card
                                                    val openCourseCard =
                                                        ViewFinder.findChildViewById(R.id.open_course_card, view) as CardView?
                                                    if (openCourseCard != null) {
                                                        view_missingId = R.id.open_course_message
                                                        // The two open-course text views are required but
                                                        // not bound. Only the card and its button reach the
                                                        // binding.
                                                        if ((ViewFinder.findChildViewById(R.id.open_course_message, view) as FontTextView?) != null) {
                                                            view_missingId = R.id.open_course_title
                                                            if ((ViewFinder.findChildViewById(R.id.open_course_title, view) as FontTextView?) != null) {
                                                                view_missingId = R.id.toolbar
                                                                val toolbar =
                                                                    ViewFinder.findChildViewById(R.id.toolbar, view) as Toolbar?
                                                                if (toolbar != null) {
                                                                    view_missingId = R.id.topScroller
                                                                    val topScroller =
                                                                        ViewFinder.findChildViewById(R.id.topScroller, view) as NestedScrollView?
                                                                    if (topScroller != null) {
                                                                        // Sixteen arguments in constructor order. layoutRoot
                                                                        // fills two slots, and several same-typed pairs,
                                                                        // such as the text views, could be swapped without a
                                                                        // compile error.
                                                                        return CourseBinding(
                                                                            layoutRoot,
                                                                            appBarLayout,
                                                                            collapsingToolbar,
                                                                            layoutRoot,
                                                                            list,
                                                                            contentTitle,
                                                                            errorView,
                                                                            infoContainer,
                                                                            infoClose,
                                                                            infoMessage,
                                                                            imageHeader,
                                                                            loader,
                                                                            openCourse,
                                                                            openCourseCard,
                                                                            toolbar,
                                                                            topScroller
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(view_missingId)}")
    }

    /**
     * host must be a CourseCategoryActivity. The root is a FrameLayout, and a CoordinatorLayout
     * under R.id.coordinatorLayout is required only as a child. headerOverlay is also checked
     * only, and seven children are kept.
     */
    private fun inflateCourseCategoryBinding(): Any {
        val view =
            (host as CourseCategoryActivity).layoutInflater.inflate(R.layout.activity_course_category, null, false)
        var view_missingId = R.id.appBarLayout
        val appBarLayout = ViewFinder.findChildViewById(R.id.appBarLayout, view) as AppBarLayout?
        if (appBarLayout != null) {
            view_missingId = R.id.collapsingToolbar
            val collapsingToolbar = ViewFinder.findChildViewById(R.id.collapsingToolbar, view) as CollapsingToolbarLayout?
            if (collapsingToolbar != null) {
                view_missingId = R.id.coordinatorLayout
                // The coordinator must exist somewhere in the tree, but it is not passed on. Only
                // the root cast at the return decides the binding's root type.
                if ((ViewFinder.findChildViewById(R.id.coordinatorLayout, view) as CoordinatorLayout?) != null) {
                    view_missingId = R.id.rvCourses
                    val rvCourses = ViewFinder.findChildViewById(R.id.rvCourses, view) as RecyclerView?
                    if (rvCourses != null) {
                        view_missingId = R.id.errorView
                        val errorView = ViewFinder.findChildViewById(R.id.errorView, view) as ErrorView?
                        if (errorView != null) {
                            view_missingId = R.id.headerImage
                            val headerImage = ViewFinder.findChildViewById(R.id.headerImage, view) as ImageView?
                            if (headerImage != null) {
                                view_missingId = R.id.headerOverlay
                                // headerOverlay must exist as an ImageView. headerImage, found
                                // just before it, is the only header image kept.
                                if ((ViewFinder.findChildViewById(R.id.headerOverlay, view) as ImageView?) != null) {
                                    view_missingId = R.id.loader
                                    val loader = ViewFinder.findChildViewById(R.id.loader, view) as ProgressBar?
                                    if (loader != null) {
                                        view_missingId = R.id.toolbar
                                        val toolbar = ViewFinder.findChildViewById(R.id.toolbar, view) as Toolbar?
                                        if (toolbar != null) {
                                            // The root is cast to FrameLayout at the return, after
                                            // all nine lookups.
                                            return CourseCategoryBinding(
                                                view as FrameLayout,
                                                appBarLayout,
                                                collapsingToolbar,
                                                rvCourses,
                                                errorView,
                                                headerImage,
                                                loader,
                                                toolbar
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(view_missingId)}")
    }
}
