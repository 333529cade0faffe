/*
 * Runs the animated step that leads into the first insight. It passes its container, progress bar,
 * progress id and eight icons to the superclass through overrides. In the onAnimationEnd override
 * it swaps the progress views for a finished state, waits, and then opens MeldaRexActivity.
 */
package de.landetro.onboarding.insight

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.extensions.handleNavigationBarPadding
import de.landetro.common.extensions.makeStatusbarTransparent
import de.landetro.common.view.widget.CircleProgressBar
import de.landetro.core.extensions.delay
import de.landetro.onboarding.R
import de.landetro.onboarding.databinding.ActivityInsightGeneratorBinding

@AndroidEntryPoint
class InsightGeneratorActivity : Hilt_InsightGeneratorActivity() {

    /**
     * Inflated on first access without locking. setContentView in onCreate creates it, so the
     * overrides return views from that same layout.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityInsightGeneratorBinding.inflate(layoutInflater)
    }

    override fun container(): ConstraintLayout = binding.container

    override fun progress(): CircleProgressBar = binding.progress

    override fun progressId(): Int = R.id.progress

    override fun icons(): List<AppCompatImageView> = listOf(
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

        makeStatusbarTransparent()

        handleNavigationBarPadding(binding.container)
    }

    override fun onAnimationEnd() {
        // Cloning the container keeps every constraint as it is, so only visibilities change. 4
        // and 0 are View.INVISIBLE and View.VISIBLE.
        val constraintSet = ConstraintSet().apply {
            clone(binding.container)
            setVisibility(R.id.iconContainer, 4)
            setVisibility(R.id.progress, 4)
            setVisibility(R.id.info, 4)
            setVisibility(R.id.finishedIcon, 0)
            setVisibility(R.id.readyInfo, 0)
        }

        // This must come before applyTo, or the visibility changes happen at once instead of being
        // animated. A null transition selects the default one.
        TransitionManager.beginDelayedTransition(binding.container, null)

        constraintSet.applyTo(binding.container)

        // Move on to the first insight once the reveal has settled
        delay({
            startActivity(Intent(this, MeldaRexActivity::class.java))
            // Finishing takes this screen off the back stack, so going back from the insight does
            // not replay the animation.
            finish()
        }, DELAY_INSIGHTS)
    }

    companion object {

        private const val DELAY_INSIGHTS = 2000L
    }
}
