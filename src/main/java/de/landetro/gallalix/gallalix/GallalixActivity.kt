/*
 * Hosts the mood entry flow: it reads launch arguments from the intent, copies them into a
 * GallalixViewModel and picks the navigation start screen from them. It finishes with a result
 * when the view model reports an outcome. A toolbar of correct, explanation and reset controls
 * sits above the navigation host, and trackScreen logs an analytics screen view and restyles the
 * toolbar on each destination change. As a QuestionsListener, it lets the questions screen drive
 * the progress bar and rotate the correct button, whose state also decides what a tap on that
 * button does.
 */
package de.landetro.gallalix.gallalix

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.gallalix.R
import de.landetro.common.extensions.hideKeyboard
import de.landetro.gallalix.databinding.ActivityGallalixBinding
import de.landetro.gallalix.alsavia.AlsaviaMode
import de.landetro.gallalix.questions.QuestionsListener

@AndroidEntryPoint
class GallalixActivity : Hilt_GallalixActivity(), QuestionsListener {

    val viewModel: GallalixViewModel by viewModels()

    /**
     * Inflated lazily on first access, which is setContentView in onCreate, after the theme is
     * set.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityGallalixBinding.inflate(layoutInflater) }
    /**
     * Launch arguments, parsed from the intent the first time they are read.
     */
    val questionState by lazy {
        GallalixActivityArgs.deserializeFrom(intent)
    }

    private lateinit var navController: NavController

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be set before binding is first used on the next line, so the views
        // inflate with it.
        setTheme(R.style.GallaLix_Theme_Landetro)
        setContentView(binding.root)

        binding.correct.setOnClickListener {
            // On the questions screen the visible correct button steps back one answer.
            if (correctVisible && navController.currentDestination?.id == R.id.nav_questions) {
                viewModel.openPreviousQuestion.value = true
            } else {
                // This runs the back callback registered below, which pops the navigation stack or
                // finishes.
                onBackPressedDispatcher.onBackPressed()
            }
        }
        binding.explanation.setOnClickListener {
            viewModel.showExplanationPopup.value = true
        }
        binding.resetButton.setOnClickListener {
            binding.resetOverlay.visibility = View.GONE
        }

        // Only arguments that are present overwrite the view model; a missing one leaves its
        // current value.
        viewModel.apply {
            questionState.mode?.let {
                mode = it
            }
            questionState.questions?.let {
                questions = it
            }
            questionState.yesClicked?.let {
                yesClicked = it
            }
            questionState.day?.let {
                day = it
            }
            questionState.date?.let {
                activeDate = it
            }

            // A day with no mood falls back to NEUTRAL, both for the mood and for the request's
            // score.
            if (mode == AlsaviaMode.Edit) {
                // In Edit mode, this replaces any date copied above with the day's fullTime, or
                // with null when no day was passed.
                activeDate = questionState.day?.fullTime
                questionState.day?.let {
                    handleDay(it, questionState.fromDashboard)
                }
            }

            // Tags are fetched after the day is set, as handleTags reads it outside Add mode.
            fetchGallalixTags()

            // finishWithFeedback returns the answers under ANSWERS_REQUEST and finishWithDay
            // returns the day under EDIT_DAY_EXTRA, both with RESULT_OK.
            finishWithFeedback.observe(this@GallalixActivity) { answers ->
                setResult(Activity.RESULT_OK, Intent().putExtra("ANSWERS_REQUEST", answers))
                finish()
            }

            finishWithDay.observe(this@GallalixActivity) { day ->
                setResult(Activity.RESULT_OK, Intent().putExtra("EDIT_DAY_EXTRA", day))
                finish()
            }

            showError.observe(this@GallalixActivity) {
                // Only a true value shows the toast; false is ignored.
                if (it) Toast.makeText(
                    this@GallalixActivity,
                    R.string.errorMessage_inlineError_generic,
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        // The layout must hold a NavHostFragment with this id, otherwise the cast throws.
        val navHostFragment =
            (supportFragmentManager.findFragmentById(R.id.nav_host_gallalix_fragment) as NavHostFragment)
        navController = navHostFragment.navController
        val inflater = navController.navInflater
        // The graph is inflated by hand so its start destination can be chosen before it is set on
        // the controller.
        val graph = inflater.inflate(R.xml.mobile_navigation_gallalix)

        // Add with questions opens the questions, and Add without them opens the
        // mood selector. Edit needs a day. Any other mix throws and ends onCreate.
        val startDest = when {
            questionState.mode == AlsaviaMode.Add && questionState.questions != null -> {
                R.id.nav_questions
            }
            questionState.mode == AlsaviaMode.Add && questionState.questions == null -> {
                R.id.nav_alsavia
            }
            questionState.mode == AlsaviaMode.Edit && questionState.day != null -> {
                R.id.nav_gallalix
            }
            else -> {
                throw IllegalArgumentException("Invalid arguments for start destination")
            }
        }
        graph.setStartDestination(startDest)
        navController.setGraph(graph, null)

        // Each destination is tracked as it is reached; the listener also reports the start
        // destination that setGraph opened.
        navController.addOnDestinationChangedListener { _, destination, _ -> trackScreen(destination.id) }

        onBackPressedDispatcher.addCallback(this) {
            // popBackStack returns false at the start destination, so pressing back on the first
            // screen closes the activity.
            if (!navController.popBackStack()) {
                finish()
            }
        }

        with(viewModel) {
            if (mode == AlsaviaMode.Add) {
                with(binding) {
                    questionState.questions?.let { questions ->
                        correct.setImageResource(R.drawable.ic_cross)
                        // The bar starts at the question count, or 0 when the list is null, and
                        // the questions screen later moves it through the increase and decrease
                        // callbacks.
                        progress.max = questions.questions?.size ?: 0
                        // The reset overlay shows only for a reset session with no earlier yes
                        // answer; the reset button hides it again.
                        if (questionState.yesClicked == null && questionState.isSessionReset) {
                            resetOverlay.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    fun trackScreen(destinationId: Int) {
        // Only these four destinations are logged; any other id skips analytics but still gets the
        // keyboard hidden and the toolbar updated below.
        when (destinationId) {
            R.id.nav_questions -> {
                Firebase.analytics.logEvent("screen_view", Bundle().apply {
                    putString(
                        FirebaseAnalytics.Param.SCREEN_NAME,
                        "question"
                    )
                    putString(
                        FirebaseAnalytics.Param.SCREEN_CLASS,
                        "QuestionsFragment"
                    )
                })
            }
            R.id.nav_alsavia -> {
                Firebase.analytics.logEvent("screen_view", Bundle().apply {
                    putString(FirebaseAnalytics.Param.SCREEN_NAME, "mood")
                    putString(
                        FirebaseAnalytics.Param.SCREEN_CLASS,
                        "AlsaviaFragment"
                    )
                })
            }
            R.id.nav_gallalix -> {
                Firebase.analytics.logEvent("screen_view", Bundle().apply {
                    putString(FirebaseAnalytics.Param.SCREEN_NAME, "emotion")
                    putString(
                        FirebaseAnalytics.Param.SCREEN_CLASS,
                        "GallalixFragment"
                    )
                })
            }
            R.id.nav_gallalix_tags -> {
                Firebase.analytics.logEvent("screen_view", Bundle().apply {
                    putString(
                        FirebaseAnalytics.Param.SCREEN_NAME,
                        "emotion_tags"
                    )
                    putString(
                        FirebaseAnalytics.Param.SCREEN_CLASS,
                        "GallalixTagsFragment"
                    )
                })
            }
        }

        hideKeyboard()

        with(binding) {
            // For example, on nav_gallalix the title is title_mood in Add mode and
            // title_mood_tracking otherwise; destinations without a title get empty text.
            val resId = when (destinationId) {
                R.id.nav_gallalix_tags -> R.string.title_mood_tags
                R.id.nav_gallalix -> if (viewModel.mode == AlsaviaMode.Add) {
                    R.string.title_mood
                } else {
                    R.string.title_mood_tracking
                }
                else -> null
            }

            resId?.let {
                pageTitle.setText(it)
            } ?: pageTitle.setText("")

            // The back arrow shows only on the mood selector when no questions were passed;
            // everywhere else a cross is shown, and the content description below follows the same
            // rule.
            correct.setImageResource(
                if (destinationId == R.id.nav_alsavia && questionState.questions == null) {
                    R.drawable.ic_arrow_back
                } else {
                    R.drawable.ic_cross
                }
            )

            correct.contentDescription = getString(
                if (destinationId == R.id.nav_alsavia && questionState.questions == null) {
                    R.string.coach_view_content_back
                } else {
                    R.string.coach_view_content_close
                }
            )

            // The progress bar and explanation button are visible only on the questions screen in
            // Add mode.
            progress.isVisible = destinationId == R.id.nav_questions &&
                        questionState.mode == AlsaviaMode.Add

            explanation.isVisible = destinationId == R.id.nav_questions &&
                        questionState.mode == AlsaviaMode.Add
        }
    }

    /**
     * Holds the correct button's shown state; the click handler in onCreate reads it to choose
     * between stepping back a question and going back.
     */
    private var correctVisible = false
    fun animateCorrectButton(visible: Boolean) {
        with(binding) {
            correctVisible = visible
            // Shown means no rotation and hidden means a quarter turn counterclockwise, animated
            // with the default duration.
            correct.animate().rotation(if (correctVisible) 0f else -90f)
        }
    }

    override fun setupCorrect(correctAvailable: Boolean) = animateCorrectButton(correctAvailable)

    override fun increaseQuestionsProgressMax() {
        // Widens the bar by one step, so a max of 5 becomes 6; the decrease below does the
        // reverse.
        binding.progress.max = binding.progress.max + 1
    }

    override fun decreaseQuestionsProgressMax() {
        binding.progress.max = binding.progress.max - 1
    }

    override fun setQuestionsProgress(progress: Int) {
        // Sets an absolute value, not an increment, measured against the current max.
        binding.progress.progress = progress
    }
}
