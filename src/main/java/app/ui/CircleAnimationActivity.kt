package app.ui

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.AnalyticsLogger
import app.constraint.ConstraintEditor
import de.landetro.common.view.widget.CircleProgressBar

abstract class CircleAnimationActivity : NetworkAwareActivity() {

  /** ui */

  abstract val progressBar: CircleProgressBar

  abstract val animatedViews: List<AppCompatImageView>

  abstract val rootLayout: ConstraintLayout

  /** hooks */

  abstract fun onAnimationFinished()

  /** lifecycle */

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    /* start progress animation after a short delay */
    val delay = 500L

    // The progress bar starts 500 ms after onCreate.
    AnalyticsLogger.runDelayed(
        ProgressAnimationAction(
        this, 0
    ), delay
    )

    /* copy the constraints of the root layout so the scaling views can be re-constrained */
    val constraints = ConstraintEditor().also {
      // rootLayout and animatedViews are read during onCreate, so subclasses must make them
      // resolvable by then.
      it.copyFrom(rootLayout)
    }

    /* initial random scale percentage range */
    val scaleRange = 20..40

    /* random duration for viewgroup change transitions */
    val transitionDurationRange = 750L..2500L

    /* random delay before each view's animation starts */
    val cooldownDelayRange = 500L..3500L

    val views = animatedViews

    /* for each animated view, animate its scale between a start and end scale percentage */
    for (view in views) {
      // Every view shares one ConstraintEditor, so each action edits and reapplies the same set.
      // The scale and the duration are drawn when the action runs.
      val animationAction = RandomScaleAnimation(this,
          constraints,
          view,
          scaleRange,
          transitionDurationRange
      )

      // Each view gets its own start delay between 500 and 3500 ms.
      AnalyticsLogger.runDelayed(
        animationAction, cooldownDelayRange.random()
      )
    }
  }


}
