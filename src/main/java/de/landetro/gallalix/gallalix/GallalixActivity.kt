package de.landetro.gallalix.gallalix

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.gallalix.R
import de.landetro.gallalix.databinding.GallalixBinding
import de.landetro.gallalix.alsavia.AlsaviaFragmentDirections
import kotlinx.coroutines.launch
import app.alsavia.AnswerMode
import modes.MoodSelectorMode
import app.mood.types.MoodLevel
import app.registry.ResourceUtils
import app.mood.GallalixArgs
import tracking.MoodtrackingViewModel
import app.ui.NetworkAwareActivity

@AndroidEntryPoint
class GallalixActivity : Hilt_GallalixActivity() {

    val viewModel: MoodtrackingViewModel by viewModels()

    /**
     * Touched only on the main thread, so no locking is needed.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { GallalixBinding.inflate(layoutInflater) }
    val questionState by lazy {
        // With no extras, the default arguments are used and must still match one start
        // destination below.
        intent.extras?.let { GallalixArgs.fromBundle(it) } ?: GallalixArgs()
    }

    private lateinit var navController: NavController

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setContentView so the inflated views pick up this theme.
        setTheme(R.style.GallaLix_Theme_Landetro)
        setContentView(binding.root)

        binding.correct.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.explanation.setOnClickListener {
            navController.navigate(
                AlsaviaFragmentDirections.actionAlsaviaFragmentToMoodExplanationFragment()
            )
        }
        binding.nextButton.setOnClickListener {
            binding.resetOverlay.visibility = View.GONE
        }

        // Only non-null arguments are copied, so absent ones leave the view-model values as they
        // are.
        viewModel.apply {
            questionState.mode?.let {
                screenState = it
            }
            questionState.questions?.let {
                questions = it
            }
            questionState.yesClicked?.let {
                isDone = it
            }
            questionState.day?.let {
                day = it
            }

            viewModelScope.launch {
                loadData()
            }

            // A day with no mood falls back to NEUTRAL, both for the mood and for the summary
            // score label.
            if (screenState == MoodSelectorMode) {
                selectedDate = questionState.day?.fullTime
                questionState.day?.let {
                    isEdited = questionState.fromDashboard
                    mood = it.mood ?: MoodLevel.NEUTRAL
                    summary.happinessScore = (it.mood ?: MoodLevel.NEUTRAL).label
                    summary.note = it.note
                }
            }

            isSaveEnabled.observe(this@GallalixActivity) {
                binding.nextButton.isEnabled = it
            }

            // LiveData delivers only once the activity is started, which is after navController is
            // assigned below.
            navigationEvents.observe(this@GallalixActivity) { destination ->
                trackScreen(destination)
                navController.navigate(destination)
            }

            toastEvents.observe(this@GallalixActivity) {
                Toast.makeText(
                    this@GallalixActivity,
                    it,
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        val navHostFragment =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_gallalix) as NavHostFragment)
        navController = navHostFragment.navController
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.mobile_navigation_gallalix)

        // AnswerMode with questions opens the questions, and AnswerMode without them opens the
        // mood selector. MoodSelectorMode needs a day. Any other mix throws and ends onCreate.
        val startDest = when {
            questionState.mode == AnswerMode && questionState.questions != null -> {
                R.id.nav_questions
            }
            questionState.mode == AnswerMode && questionState.questions == null -> {
                R.id.nav_alsavia
            }
            questionState.mode == MoodSelectorMode && questionState.day != null -> {
                R.id.nav_gallalix
            }
            else -> {
                throw IllegalArgumentException("Invalid arguments for start destination")
            }
        }
        // The start destination must be set before setGraph, which navigates to it.
        graph.setStartDestination(startDest)
        navController.setGraph(graph, null)

        // The start destination is reached through setGraph, not through navigationEvents, so it
        // is tracked here.
        trackScreen(startDest)

        com.bumptech.glide.d_2.z(this) {
            // Pops one screen, and finishes the activity once nothing is left to pop.
            if (!navController.popBackStack()) {
                finish()
            }
        }

        with(viewModel) {
            if (screenState == AnswerMode) {
                with(binding) {
                    selectedDate = questionState.date
                    questionState.questions?.let { questions ->
                        com.bumptech.glide.c_2.d0(correct, R.drawable.ic_cross)
                        // With no question list the maximum is 0.
                        progress.max = questions.questions?.size ?: 0
                        // The reset overlay is shown only for a reset session that has no stored
                        // answer yet.
                        if (questionState.yesClicked == null && questionState.sessionReset) {
                            com.bumptech.glide.c_2.p0(resetOverlay)
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs screen_view only for these four destinations, but header and buttons are updated for
     * every destination.
     */
    fun trackScreen(destinationId: Int) {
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

        com.bumptech.glide.c_2.N(this)

        with(binding) {
            val resId = when (destinationId) {
                R.id.nav_gallalix_tags -> R.string.title_mood_tags
                // The same destination gets a different title in AnswerMode.
                R.id.nav_gallalix -> if (viewModel.screenState == AnswerMode) {
                    R.string.title_mood
                } else {
                    R.string.title_mood_tracking
                }
                else -> null
            }

            // Other destinations get an empty header so an earlier title does not remain.
            resId?.let {
                header.setText(it)
            } ?: header.setText("")

            // The back arrow is shown only on the mood selector when there are no questions, and
            // the cross everywhere else. The content description below follows the same rule.
            com.bumptech.glide.c_2.d0(
                correct,
                if (destinationId == R.id.nav_alsavia && questionState.questions == null) {
                    R.drawable.ic_arrow_back
                } else {
                    R.drawable.ic_cross
                }
            )

            correct.contentDescription = ResourceUtils.getString(
                if (destinationId == R.id.nav_alsavia && questionState.questions == null) {
                    R.string.coach_view_content_back
                } else {
                    R.string.coach_view_content_close
                },
                correct
            )

            // Progress and explanation are shown only on the questions screen in AnswerMode.
            com.bumptech.glide.c_2.K(
                progress,
                destinationId == R.id.nav_questions &&
                        questionState.mode == AnswerMode
            )

            com.bumptech.glide.c_2.K(
                explanation,
                destinationId == R.id.nav_questions &&
                        questionState.mode == AnswerMode
            )
        }
    }

    private var correctVisible = false
    fun animateCorrectButton(visible: Boolean) {
        with(binding) {
            correctVisible = visible
            // The button rests at 0 when visible and at -90 otherwise, animating from its current
            // rotation.
            correct.animate().rotation(if (correctVisible) 0f else -90f)
        }
    }
}
