/*
 * Runs insight recommendation generation behind a progress display driven by the base class, which
 * gets its root layout, eight step indicators and progress bar from one lazily inflated binding.
 * On a progress result, three views change visibility in one animated transition and a follow-up
 * action runs two seconds later.
 */
package de.landetro.onboarding.insightrecommendation

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.view.widget.CircleProgressBar
import kotlin.LazyThreadSafetyMode
import unnamed.ActivityInsightRecommendationGeneratorBinding
import unnamed.GeneratorActivityAction
import unnamed.GeneratorProgressActivity
import unnamed.runDelayed

/**
 * @description Screen that handles insight recommendation generation
 * while presenting a progress indicator to the user
 */
@AndroidEntryPoint
class InsightRecommendationGeneratorActivity : GeneratorProgressActivity() {

    /**
     * NONE skips locking, so the first access must happen on one thread; every override and
     * setContentView share this single instance.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityInsightRecommendationGeneratorBinding.inflate(layoutInflater)
    }

    private val nextScreen by lazy(GeneratorActivityAction(this, 0))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun contentLayout(): ConstraintLayout = binding.rootLayout

    override fun stepIndicators(): List<AppCompatImageView> = with(binding) {
        listOf(
            stepIndicator1,
            stepIndicator2,
            stepIndicator3,
            stepIndicator4,
            stepIndicator5,
            stepIndicator6,
            stepIndicator7,
            stepIndicator8
        )
    }

    override fun onProgressResult() {
        // Swap the visible views with an animated transition, then continue after a delay
        val constraintSet = ConstraintSet()
        // Cloning keeps every existing constraint, so only the three visibility changes below
        // differ once the set is applied.
        constraintSet.clone(binding.rootLayout)
        constraintSet.setVisibility(2131362472, View.INVISIBLE)
        constraintSet.setVisibility(2131362931, View.VISIBLE)
        constraintSet.setVisibility(2131362374, View.VISIBLE)
        // Starting the transition before applyTo makes the change animate instead of jumping; null
        // selects the default transition.
        TransitionManager.beginDelayedTransition(binding.rootLayout, null)
        constraintSet.applyTo(binding.rootLayout)
        runDelayed(GeneratorActivityAction(this, 1), 2000L)
    }

    override fun progressBar(): CircleProgressBar = binding.progressBar
}
