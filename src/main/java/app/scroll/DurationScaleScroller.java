package app.scroll;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public final class DurationScaleScroller extends Scroller {
    /**
     * Starts at 0.0, so until it is set every scroll gets duration 0. The scaled duration is
     * truncated to int.
     */
    public double scaleFactor;

    public DurationScaleScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    // Every scroll duration is multiplied by scaleFactor
    @Override // android.widget.Scroller
    public final void startScroll(int i, int i2, int i3, int i4, int i5) {
        super.startScroll(i, i2, i3, i4, (int) (i5 * this.scaleFactor));
    }
}
