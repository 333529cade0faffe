package de.landetro.results.ui.generator

import analytics.AnalyticsLogger
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import app.ui.CircleAnimationActivity
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.results.R
import app.results.generator.ResultGeneratorArgs
import app.results.generator.ResultGeneratorViewModel
import logging.TraceLogger
import app.results.ResultGeneratorBinding
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class ResultGeneratorActivity : CircleAnimationActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ResultGeneratorBinding.inflate(layoutInflater) }

    /**
     * Read from the launching intent on first access, which happens in onCreate.
     */
    private val args by lazy { ResultGeneratorArgs.fromIntent(intent) }

    private val viewModel by viewModels<ResultGeneratorViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.Theme_LandeTro_NoActionBar)
        setContentView(binding.root)
        AnalyticsLogger.logEvent("result_generation_started")

        with(binding) {
            closeButton.setOnClickListener { finish() }
            goToDashboard.setOnClickListener { finish() }
        }

        // sessionId is assigned before actionHandler.start(), so the handler already has the
        // session id when it starts.
        viewModel.apply {
            // init arguments
            sessionId = args.sessionId

            // observe live data
            liveData.observe(this@ResultGeneratorActivity, ::onResult)

            // log
            TraceLogger.logStart("result generator")

            actionHandler.start()

            // finish the loading after 5 seconds
            AnalyticsLogger.postDelayed({ isLoading = false }, 5000L)

        }

    }

    /**
     * Eight views, handed to the base class in this order, screen1 first.
     */
    override fun getAnimatedViews(): List<AppCompatImageView> {
        return with(binding) {
            listOf(screen1, screen2, screen3, screen4, screen5, screen6, screen7, screen8)
        }
    }

    override fun getRootLayout() = binding.layout

    override fun getProgressBar() = binding.progress

    override fun onAnimationFinished() {
        if (viewModel.isError) {
            onSuccess()
        } else {
            viewModel.isLoading = true
        }
    }

    /**
     * The result value is ignored, so any emission, including null, runs onSuccess.
     */
    private fun onResult(result: Any?) {
        onSuccess()
    }

    // animates the layout into its result state
    fun onSuccess() {
        // Cloning copies the current constraints of the layout, so only the changes below differ
        // from it.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.layout)
        // The top constraint is cleared before bottom is connected to the parent's bottom, so the
        // view ends up pinned to the bottom.
        constraintSet.clear(2131361964, ConstraintSet.TOP)
        constraintSet.connect(2131361964, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.setVisibility(2131362397, View.INVISIBLE)
        constraintSet.setVisibility(2131362795, View.VISIBLE)
        constraintSet.setVisibility(2131362310, View.VISIBLE)
        // This must come before applyTo so the constraint change animates; passing null uses the
        // default transition.
        TransitionManager.beginDelayedTransition(binding.layout, null)
        constraintSet.applyTo(binding.layout)
        // onSuccess can be reached from both onResult and onAnimationFinished, and each call logs
        // the end again.
        TraceLogger.logEnd("result generator with result")
    }

}
