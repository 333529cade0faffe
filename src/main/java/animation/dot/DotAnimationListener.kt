package animation.dot

import android.view.animation.Animation
import de.landetro.selmevo.presentation.widget.AnimatableDotView

// Mode 0 starts the view's out animation; any other mode hands the ended animation to the view's listener
class DotAnimationListener(
    val dotView: AnimatableDotView,
    val mode: Int
) : Animation.AnimationListener {
    /**
     * With no listener set, the end of a non-zero-mode animation is ignored; the null check guards
     * the !! below.
     */
    override fun onAnimationEnd(animation: Animation) {
        if (mode == 0) {
            dotView.startAnimation(dotView.animationOut)
        } else {
            if (dotView.animationOutListener != null) {
                dotView.animationOutListener!!.invoke(animation)
            }
        }
    }

    override fun onAnimationRepeat(animation: Animation) {}
    override fun onAnimationStart(animation: Animation) {}
}
