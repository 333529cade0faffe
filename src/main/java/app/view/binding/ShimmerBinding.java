/*
 * Wraps one ShimmerFrameLayout as a ViewBinding. getRoot returns that layout for every variant, so
 * the variant the caller passes is stored but never changes the result.
 */
package app.view.binding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ShimmerBinding implements ViewBinding {

    public final int variant;

    public final ShimmerFrameLayout shimmerView;

    /**
     * Any int is accepted as variant. No value is checked.
     */
    public ShimmerBinding(ShimmerFrameLayout shimmerView, int variant) {
        this.variant = variant;
        this.shimmerView = shimmerView;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return shimmerView;
            default:
                return shimmerView;
        }
    }
}
