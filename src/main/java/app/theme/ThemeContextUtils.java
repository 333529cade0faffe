/*
 * Wraps a Context in a new d_2 when the view attributes name a theme. It reads one style
 * attribute, skips wrapping if the context is already a d_2 whose field a equals that id, and
 * otherwise applies android:theme or the app theme attribute on top.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import m.d_2;

public abstract class ThemeContextUtils {
    public static final int[] styleAttrs = {2130969325};
    // android:theme first, then the app's own theme attribute
    public static final int[] themeAttrs = {android.R.attr.theme, 2130969748};

    public static Context createThemedContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Determine theme from attributes
        TypedArray ta = context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
        // A value of 0 means the attribute is unset, and in that case the caller gets the original
        // context back.
        int themeResId = ta.getResourceId(0, 0);
        ta.recycle();

        // Prevents stacking wrappers when views are inflated again inside a context that this
        // method already produced.
        boolean hasExistingOverlay = context instanceof d_2
                && ((d_2) context).a == themeResId;

        // Apply base theme if required
        if (themeResId != 0 && !hasExistingOverlay) {
            Context themedContext = new d_2(context, themeResId);

            ta = context.obtainStyledAttributes(attrs, themeAttrs);
            int baseTheme = ta.getResourceId(0, 0);
            int customTheme = ta.getResourceId(1, 0);
            ta.recycle();

            // android:theme wins when both are set; for example, base 0 and custom X applies X,
            // and if both are 0 the wrapper is returned with no extra style.
            int appliedTheme = baseTheme != 0 ? baseTheme : customTheme;
            if (appliedTheme != 0) {
                // Passing true forces the style's values to override any matching values already
                // in the theme.
                themedContext.getTheme().applyStyle(appliedTheme, true);
            }
            return themedContext;
        }

        return context;
    }
}
