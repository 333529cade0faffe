package de.landetro.onboarding.insight

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import app.ui.CircleAnimationActivity
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.view.widget.CircleProgressBar
import de.landetro.onboarding.R
import de.landetro.onboarding.databinding.ActivityInsightGeneratorBinding
import extensions.applyInsets
import extensions.makeStatusBarTransparent
import util.AnalyticsLogger

@AndroidEntryPoint
class InsightGeneratorActivity : CircleAnimationActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityInsightGeneratorBinding.inflate(layoutInflater)
    }

    override val rootLayout: ConstraintLayout
        get() = binding.container

    override val progressBar: CircleProgressBar
        get() = binding.progress

    override val animatedViews: List<AppCompatImageView>
        get() = listOf(
            binding.icon1,
            binding.icon2,
            binding.icon3,
            binding.icon4,
            binding.icon5,
            binding.icon6,
            binding.icon7,
            binding.icon8,
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        makeStatusBarTransparent()

        applyInsets(binding.container)
    }

    override fun onAnimationFinished() {
        val constraintSet = ConstraintSet().apply {
            clone(binding.container)
            setVisibility(R.id.circleLayout, 4)
            setVisibility(R.id.welcomeTitleView, 0)
            setVisibility(R.id.buttonLayout, 0)
        }

        TransitionManager.beginDelayedTransition(binding.container, null)

        constraintSet.applyTo(binding.container)

        // Move on to the first insight once the reveal has settled
        AnalyticsLogger.runDelayed({
            startActivity(Intent(this, MeldaRexActivity::class.java))
        }, DELAY_INSIGHTS)
    }

    companion object {

        private const val DELAY_INSIGHTS = 2000L
    }
}
