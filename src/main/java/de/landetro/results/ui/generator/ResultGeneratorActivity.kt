package de.landetro.results.ui.generator

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.results.R
import de.landetro.common.utils.EspressoIdlingResource
import de.landetro.common.view.widget.CircleProgressBar
import de.landetro.results.databinding.ActivityResultGeneratorBinding
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class ResultGeneratorActivity : Hilt_ResultGeneratorActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityResultGeneratorBinding.inflate(layoutInflater) }

    /**
     * Read from the launching intent on first access, which happens in onCreate.
     */
    private val args by lazy { ResultGeneratorActivityArgs.deserializeFrom(intent) }

    private val viewModel by viewModels<ResultGeneratorViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.Theme_LandeTro_NoActionBar)
        setContentView(binding.root)
        FirebaseAnalyticsUtils.event("result_generation_started")

        with(binding) {
            later.setOnClickListener { finish() }
            // The caller opens the generated result through this deeplink.
            open.setOnClickListener {
                setResult(RESULT_OK, Intent().putExtra("RESULT_DEEPLINK_EXTRA", viewModel.resultDeeplink))
                finish()
            }
        }

        // sessionId is assigned before actionHandler.start(), so the handler already has the
        // session id when it starts.
        viewModel.apply {
            // init arguments
            sessionId = args.sessionId

            // observe live data
            finish.observe(this@ResultGeneratorActivity, ::onResult)

            // starts the timer and the first poll after 5 seconds, once per view model
            if (!timerStarted) startTimer()

        }

    }

    /**
     * Eight views, handed to the base class in this order, screen1 first.
     */
    override fun icons(): List<AppCompatImageView> {
        return with(binding) {
            listOf(icon1, icon2, icon3, icon4, icon5, icon6, icon7, icon8)
        }
    }

    override fun container() = binding.layout

    override fun progress(): CircleProgressBar = binding.progress

    override fun progressId() = R.id.progress

    override fun onAnimationEnd() {
        viewModel.animationEnded = true
        if (viewModel.resultReady) {
            onSuccess()
        }
    }

    /**
     * False (the timer ended with no result) returns to the caller with the no-result flag; any
     * other emission shows the ready state.
     */
    private fun onResult(result: Boolean?) {
        if (result == false) showNoResult() else onSuccess()
    }

    /**
     * Still returns RESULT_OK, so the caller checks the NO_RESULT_POPUP extra to tell this outcome
     * apart from a finished one.
     */
    private fun showNoResult() {
        FirebaseAnalyticsUtils.event("result_generation_failed")
        setResult(RESULT_OK, Intent().putExtra("NO_RESULT_POPUP", true))
        finish()
        EspressoIdlingResource.decrement("result generator without result")
    }

    // animates the layout into its result state
    fun onSuccess() {
        // Cloning copies the current constraints of the layout, so only the changes below differ
        // from it.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.layout)
        // The top constraint is cleared before bottom is connected to the parent's bottom, so the
        // view ends up pinned to the bottom.
        constraintSet.clear(R.id.buttons, ConstraintSet.TOP)
        constraintSet.connect(R.id.buttons, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.setVisibility(R.id.info, View.INVISIBLE)
        constraintSet.setVisibility(R.id.readyInfo, View.VISIBLE)
        constraintSet.setVisibility(R.id.finishedIcon, View.VISIBLE)
        // This must come before applyTo so the constraint change animates; passing null uses the
        // default transition.
        TransitionManager.beginDelayedTransition(binding.layout, null)
        constraintSet.applyTo(binding.layout)
        // onSuccess can be reached from both onResult and onAnimationFinished, and each call logs
        // the end again.
        EspressoIdlingResource.decrement("result generator with result")
    }

}
