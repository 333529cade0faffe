/*
 * A Scroller that rescales each requested scroll duration by a settable factor.
 */
package app.scroll;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public final class DurationScaleScroller extends Scroller {
    public double scaleFactor;

    public DurationScaleScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    // Every scroll duration is multiplied by scaleFactor
    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The product is truncated toward zero, so 333 ms at a factor of 0.5 gives 166. An unset
        // factor is 0.0, which gives a zero duration.
        super.startScroll(startX, startY, dx, dy, (int) (duration * this.scaleFactor));
    }
}
