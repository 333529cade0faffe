// Stand-in for MPAndroidChart, which no registry here serves: holds the paint the lines are drawn with.
package com.github.mikephil.charting.renderer;

import android.graphics.Paint;

public class LineChartRenderer {

    private final Paint paintRender = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer() {
        paintRender.setStyle(Paint.Style.STROKE);
        paintRender.setStrokeCap(Paint.Cap.ROUND);
        paintRender.setStrokeJoin(Paint.Join.ROUND);
    }

    public Paint getPaintRender() {
        return paintRender;
    }
}
