/*
 * Shows a generating screen whose content view comes from a binding inflated once and shared with
 * the BaseActivity overrides for the container, the eight result views and the progress bar.
 * onCreate sets that view before edge-to-edge setup and insets are applied to the container. When
 * startTransition runs, it animates the container from showing the image to showing the progress
 * bar and header, then finishes the activity two seconds later.
 */
package de.landetro.onboarding.insightAndRecommendation

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityInsightRecommendationGeneratorBinding
import de.landetro.common.view.widget.CircleProgressBar
import de.landetro.onboarding.R
import scheduling.runDelayed
import systembars.applyInsets
import systembars.setupEdgeToEdge
import ui.BaseActivity

@AndroidEntryPoint
class InsightRecommendationGeneratorActivity : BaseActivity() {

    /**
     * Built once on first access; NONE skips locking, so it expects a single accessing thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityInsightRecommendationGeneratorBinding.inflate(
            layoutInflater
        )
    }
    private val deferredAction by lazy {
        Runnable { startTransition() }
    }
    override val container: ConstraintLayout get() = binding.container
    /**
     * Builds a new list on each read, ordered result1 to result8.
     */
    override val photoViews get() = listOf(binding.result1, binding.result2, binding.result3, binding.result4, binding.result5, binding.result6, binding.result7, binding.result8)
    override val progressBar: CircleProgressBar get() = binding.progress

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupEdgeToEdge()
        applyInsets(binding.container)
    }

    override fun startTransition() {
        // Cloning copies the container's current constraints, so only these three visibilities
        // differ when applied.
        val constraintSet = ConstraintSet().apply {
            clone(container)
            setVisibility(R.id.image_view, View.INVISIBLE)
            setVisibility(R.id.progress_bar, View.VISIBLE)
            setVisibility(R.id.text_view_header, View.VISIBLE)
        }
        // Must come before applyTo so the constraint change is animated; null uses the default
        // transition.
        TransitionManager.beginDelayedTransition(container, null)
        constraintSet.applyTo(container)
        // Leave the screen once the transition has had time to play
        runDelayed({ finish() }, 2000L)
    }
}
