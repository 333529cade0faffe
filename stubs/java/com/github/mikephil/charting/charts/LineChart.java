// Stand-in for MPAndroidChart, which no registry here serves: a small View that draws its data sets' lines and points, and the x axis labels, on its canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Every draw recomputes the content rectangle from padding, a 5 dp inset and the extra bottom
 * offset. Each entry is then mapped linearly into it, using the x axis and left axis ranges, which
 * are the data bounds unless set. Unlike MPAndroidChart, setTouchEnabled does nothing and no
 * gestures exist. The legend, description, y axis labels and grid are never drawn, and the right
 * axis never affects the drawing. The x labels are spaced evenly over the whole range, and the
 * first and last are pushed inside the view.
 */
public class LineChart extends View {

    private static final float LABEL_TEXT_SIZE_DP = 10f;

    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final LineChartRenderer renderer = new LineChartRenderer();
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private String noDataText = "No chart data available.";
    private float extraBottomOffset;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public LineChartRenderer getRenderer() {
        return renderer;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
    }

    /** In dp. */
    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateContent();
    }

    private void updateContent() {
        float inset = dp(5f);
        viewPortHandler.setContent(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset,
                Math.max(getPaddingTop() + inset, getHeight() - getPaddingBottom() - inset - dp(extraBottomOffset)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateContent();
        if (data == null || data.getDataSets().isEmpty()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                textPaint.setColor(Color.rgb(247, 189, 51));
                textPaint.setTextSize(dp(12f));
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }

        float dataMinX = Float.MAX_VALUE, dataMaxX = -Float.MAX_VALUE;
        float dataMinY = Float.MAX_VALUE, dataMaxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry entry : set.getValues()) {
                dataMinX = Math.min(dataMinX, entry.getX());
                dataMaxX = Math.max(dataMaxX, entry.getX());
                dataMinY = Math.min(dataMinY, entry.getY());
                dataMaxY = Math.max(dataMaxY, entry.getY());
            }
        }
        if (dataMinX > dataMaxX) {
            dataMinX = dataMaxX = dataMinY = dataMaxY = 0f;
        }
        float minX = xAxis.getAxisMinimum(dataMinX);
        float maxX = xAxis.getAxisMaximum(dataMaxX);
        float minY = axisLeft.getAxisMinimum(dataMinY);
        float maxY = axisLeft.getAxisMaximum(dataMaxY);

        float left = viewPortHandler.contentLeft();
        float right = viewPortHandler.contentRight();
        float top = viewPortHandler.contentTop();
        float bottom = viewPortHandler.contentBottom();
        float spanX = maxX - minX == 0f ? 1f : maxX - minX;
        float spanY = maxY - minY == 0f ? 1f : maxY - minY;

        Paint linePaint = renderer.getPaintRender();
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> values = set.getValues();
            if (values.isEmpty()) {
                continue;
            }
            Path path = new Path();
            float prevX = 0f, prevY = 0f;
            for (int i = 0; i < values.size(); i++) {
                float px = left + (values.get(i).getX() - minX) / spanX * (right - left);
                float py = bottom - (values.get(i).getY() - minY) / spanY * (bottom - top);
                if (i == 0) {
                    path.moveTo(px, py);
                } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float midX = (prevX + px) / 2f;
                    path.cubicTo(midX, prevY, midX, py, px, py);
                } else {
                    path.lineTo(px, py);
                }
                prevX = px;
                prevY = py;
            }
            linePaint.setStrokeWidth(dp(set.getLineWidth()));
            if (linePaint.getShader() == null) {
                linePaint.setColor(set.getColor());
            }
            canvas.drawPath(path, linePaint);

            for (int i = 0; i < values.size(); i++) {
                float px = left + (values.get(i).getX() - minX) / spanX * (right - left);
                float py = bottom - (values.get(i).getY() - minY) / spanY * (bottom - top);
                circlePaint.setColor(set.getCircleColor(i));
                canvas.drawCircle(px, py, dp(set.getCircleRadius()), circlePaint);
            }
        }

        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() && xAxis.getLabelCount() > 0) {
            textPaint.setColor(xAxis.getTextColor());
            textPaint.setTypeface(xAxis.getTypeface());
            textPaint.setTextSize(dp(LABEL_TEXT_SIZE_DP));
            textPaint.setTextAlign(Paint.Align.CENTER);
            float labelY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                    ? bottom + dp(xAxis.getYOffset()) + textPaint.getTextSize()
                    : top - dp(xAxis.getYOffset());
            int count = xAxis.getLabelCount();
            for (int i = 0; i < count; i++) {
                float value = count == 1 ? minX : minX + (maxX - minX) * i / (count - 1);
                float px = left + (value - minX) / spanX * (right - left);
                String label = xAxis.getFormattedLabel(value);
                // The first and last labels are kept inside the view.
                float half = textPaint.measureText(label) / 2f;
                canvas.drawText(label, Math.max(half, Math.min(px, getWidth() - half)), labelY, textPaint);
            }
        }
    }
}
