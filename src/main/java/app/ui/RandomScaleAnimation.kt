/*
 * Re-anchors one image view to all four edges of a fixed anchor view and applies the new
 * constraints to the root layout under a delayed scene transition. It then scales the view from
 * full size down to a random percentage. Duration and scale are drawn once per invoke, so the
 * layout transition and the scale share the same random duration.
 */
package app.ui

import android.view.animation.ScaleAnimation
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintSet
import app.constraint.ConstraintEditor
import app.transition.AutoSceneTransition
import app.transition.SceneTransition
import app.transition.SceneTransitions
import kotlin.jvm.functions.Function0

class RandomScaleAnimation(val activity: CircleAnimationActivity,
    val constraints: ConstraintEditor,
    val view: AppCompatImageView,
    val scaleRange: IntRange,
    val durationRange: LongRange
): Function0<Any> {
  override fun invoke() {
    val start = 1.0f
    // Picking 30 from a 20..40 range gives 0.3, so the view ends at 30% of its size.
    val end = scaleRange.random() / 100.0f
    val duration = durationRange.random()

    /* reattach the view's edges to the matching edges of the anchor view */
    val viewId = view.id

    constraints.clear(viewId, ConstraintSet.TOP)
    constraints.clear(viewId, ConstraintSet.BOTTOM)
    constraints.clear(viewId, ConstraintSet.START)
    constraints.clear(viewId, ConstraintSet.END)

    constraints.connect(viewId, ConstraintSet.TOP, 2131362771, ConstraintSet.TOP)
    constraints.connect(viewId, ConstraintSet.BOTTOM, 2131362771, ConstraintSet.BOTTOM)
    constraints.connect(viewId, ConstraintSet.START, 2131362771, ConstraintSet.START)
    constraints.connect(viewId, ConstraintSet.END, 2131362771, ConstraintSet.END)

    val transition: SceneTransition = AutoSceneTransition().also {
      it.setDuration(duration)
    }

    SceneTransitions.beginDelayed(activity.rootLayout, transition)
    constraints.applyTo(activity.rootLayout)

    // Pivot type 1 with 0.5 on both axes scales about the view's own centre. fillAfter keeps the
    // final scale after the animation ends.
    val animation = ScaleAnimation(start, end, start, end, 1, 0.5f, 1, 0.5f).apply {
      fillAfter = true
      this.duration = duration
    }

    view.startAnimation(animation)
  }

}
