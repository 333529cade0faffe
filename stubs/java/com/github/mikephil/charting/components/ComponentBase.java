// Stand-in for MPAndroidChart, which no registry here serves: what every chart component has (shown or not, text colour, typeface, offset).
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class ComponentBase {

    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private Typeface typeface;
    private float yOffset = 5f;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    /** In dp. */
    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float offset) {
        yOffset = offset;
    }
}
