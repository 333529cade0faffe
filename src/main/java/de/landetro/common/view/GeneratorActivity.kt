/*
 * Runs a launch animation for subclasses. After 500 ms the progress circle starts animating, and
 * its completion callback calls onAnimationEnd. At the same time, each icon waits a random 0.5–3.5
 * s and then slides onto the progress view while shrinking to a random 20–40% scale. One
 * ConstraintSet, cloned from the container once, is shared by every icon. Each applyTo therefore
 * re-applies the constraints of icons moved earlier along with the new one.
 */
package de.landetro.common.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import de.landetro.common.extensions.animateSeconds
import de.landetro.common.view.widget.CircleProgressBar
import de.landetro.core.extensions.animateScale
import de.landetro.core.extensions.delay

/**
 * Passed unchanged to animateSeconds as the length of the progress animation.
 */
private const val ANIMATION_DURATION = 6000

abstract class GeneratorActivity : BaseActivity() {

    abstract fun container(): ConstraintLayout

    abstract fun icons(): List<AppCompatImageView>

    abstract fun progress(): CircleProgressBar

    /**
     * Must be the id of a view inside container(), because the icons' constraints are connected to
     * it.
     */
    abstract fun progressId(): Int

    abstract fun onAnimationEnd()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        delay({
            progress().animateSeconds(ANIMATION_DURATION) {
                onAnimationEnd()
            }
        }, 500)
        animateImages()
    }

    private fun animateImages() {
        val set = ConstraintSet()
        set.clone(container())
        // Each random value is divided by 100, so the scale is 0.20–0.40; for example, 27 becomes
        // 0.27.
        val range = 20..40
        val durationRange = 750L..2500L
        val delayRange = 500L..3500L

        icons().forEach { icon ->
            delay({
                animate(
                    set,
                    icon,
                    range.random() / 100f,
                    durationRange.random()
                )
            }, delayRange.random())
        }
    }

    private fun animate(
        set: ConstraintSet,
        imageView: View,
        scale: Float,
        duration: Long
    ) {
        // The set is only edited here, so the layout does not change yet.
        image(set, imageView.id)

        val transition = AutoTransition().apply {
            this.duration = duration
        }
        // beginDelayedTransition must run before applyTo so the transition captures the old
        // positions and animates towards the new ones.
        TransitionManager.beginDelayedTransition(container(), transition)
        set.applyTo(container())

        imageView.animateScale(value = scale, duration = duration)
    }

    /**
     * Clearing all four anchors drops the icon's layout-file constraints, and connecting every
     * edge to the progress view's matching edge centres the icon over it.
     */
    private fun image(set: ConstraintSet, icon: Int) {
        set.clear(icon, ConstraintSet.TOP)
        set.clear(icon, ConstraintSet.BOTTOM)
        set.clear(icon, ConstraintSet.START)
        set.clear(icon, ConstraintSet.END)

        set.connect(icon, ConstraintSet.TOP, progressId(), ConstraintSet.TOP)
        set.connect(icon, ConstraintSet.BOTTOM, progressId(), ConstraintSet.BOTTOM)
        set.connect(icon, ConstraintSet.START, progressId(), ConstraintSet.START)
        set.connect(icon, ConstraintSet.END, progressId(), ConstraintSet.END)
    }
}
