/*
 * Kind 0 animates the activity's progress bar from 0 to 6000 over 6000 ms with deceleration and
 * attaches a kind-1 instance through a OneShotAnimatorListener. Kind 1, like any other kind, calls
 * onAnimationFinished.
 */
package app.ui

import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator
import app.ui.widget.OneShotAnimatorListener
import kotlin.jvm.functions.Function0

class ProgressAnimationAction(val activity: CircleAnimationActivity,
    val kind: Int
): Function0<Any> {


  override fun invoke() = when (kind) {
    0 -> {
      val binding = activity.progressBar
      val listener = ProgressAnimationAction(activity, 1)

      val duration = 6000
      // Max and the end value both equal 6000, so the bar is full exactly when the animation ends.
      binding.max = duration

      val progressAnimation = ObjectAnimator.ofFloat(binding, "progress", 0f, duration.toFloat())
      progressAnimation.duration = duration.toLong()
      progressAnimation.interpolator = DecelerateInterpolator()
      progressAnimation.addListener(
          OneShotAnimatorListener(listener, progressAnimation)
      )
      progressAnimation.start()
    }
    else -> activity.onAnimationFinished()
  }
}
