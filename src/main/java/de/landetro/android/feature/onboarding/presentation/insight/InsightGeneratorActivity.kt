package de.landetro.android.feature.onboarding.presentation.insight

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import cd.InsightGeneratorActivityBinding
import de.landetro.android.R
import de.landetro.android.feature.base.FeatureBaseActivity
import de.landetro.android.feature.base.Navigator
import de.landetro.core.view.custom.CircleProgressBar
import hd.applyEdgeToEdge
import hd.applyInsets
import hd.runDelayed

/**
 * *Insight generator* transition between the onboarding questions and the first insight.
 *
 * At the end of the sequence the info text is replaced by the ready info and the finished icon
 * is shown. Afterwards the user is moved on to the insight screen.
 */
class InsightGeneratorActivity : FeatureBaseActivity() {

    /**
     * Lazy without locking; the binding is only used on the main thread.
     */
    private val binding by lazy(mode = LazyThreadSafetyMode.NONE) { InsightGeneratorActivityBinding.inflate(layoutInflater) }

    override val container: ConstraintLayout get() = binding.container

    /**
     * Built anew on each read; the eight icons are listed in order from icon1 to icon8.
     */
    override val iconViews: List<AppCompatImageView>
        get() = listOf(
            binding.icon1,
            binding.icon2,
            binding.icon3,
            binding.icon4,
            binding.icon5,
            binding.icon6,
            binding.icon7,
            binding.icon8
        )

    override val progressView: CircleProgressBar get() = binding.progress

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyEdgeToEdge()
        applyInsets(binding.container)
    }

    override fun runInsightSequence() {
        // Final state transition: show the ready info instead of the info text and present the finished icon.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.container)
        constraintSet.readyInfo()
        constraintSet.finishedIcon()
        // The delayed transition must start before applyTo, otherwise the visibility change is
        // applied without animation.
        TransitionManager.beginDelayedTransition(binding.container)
        constraintSet.applyTo(binding.container)

        // Leave the screen after a short delay.
        runDelayed({
            // Runs 2000 ms after the final state is applied.
            Navigator.navigate(MeldaRexScreen(), this)
            finish()
        }, 2000L)
    }

    // Named helpers make the final state changes on ConstraintSet readable.
    private fun ConstraintSet.readyInfo() {
        // INVISIBLE keeps the view's space, so views constrained to info do not shift.
        setVisibility(R.id.info, View.INVISIBLE)
        setVisibility(R.id.readyInfo, View.VISIBLE)
    }

    private fun ConstraintSet.finishedIcon() {
        setVisibility(R.id.finishedIcon, View.VISIBLE)
    }

}
