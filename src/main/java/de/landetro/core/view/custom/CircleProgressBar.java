/*
 * Circular progress indicator. A full ring in a faint background color sits behind an arc in the
 * main color that starts at the top and sweeps clockwise in proportion to progress over max.
 * Values come from XML attributes, with the field defaults as fallback. onMeasure forces a square
 * and sets the arc bounds that onDraw depends on. Setters update the paints and invalidate; color
 * and stroke changes also request layout.
 */
package de.landetro.core.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import de.landetro.core.CoreResources;

public class CircleProgressBar extends View
{
    /**
     * The square inset by half the stroke, filled in by onMeasure, so a measure pass must run
     * before onDraw.
     */
    private RectF arcBounds;

    private Paint backgroundPaint;
    private Paint progressPaint;

    private float strokeWidth = 4;
    private float progress    = 0;

    private int min             = 0;
    private int max             = 100;
    /**
     * In Canvas angles, -90 points straight up, so the arc starts at twelve o'clock; a positive
     * sweep runs clockwise.
     */
    private int startAngle      = -90;
    private int color           = Color.DKGRAY;
    /**
     * By default the background is the main color at 30% of its alpha.
     */
    private int backgroundColor = withAlpha(color, 0.3f);

    public CircleProgressBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs)
    {
        arcBounds = new RectF();

        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, CoreResources.styleable.CircleProgressBar, 0, 0);

        try
        {
            strokeWidth = typedArray.getDimension(CoreResources.styleable.CircleProgressBar_progressBarThickness, strokeWidth);
            progress = typedArray.getFloat(CoreResources.styleable.CircleProgressBar_progress, progress);
            color = typedArray.getInt(CoreResources.styleable.CircleProgressBar_progressbarColor, color);
            // The fallback is derived from the color just read, so a custom color without a
            // background attribute still gets a matching faint ring.
            backgroundColor = typedArray.getInt(CoreResources.styleable.CircleProgressBar_backgroundColor, withAlpha(color, 0.3f));
            min = typedArray.getInt(CoreResources.styleable.CircleProgressBar_min, min);
            max = typedArray.getInt(CoreResources.styleable.CircleProgressBar_max, max);
        }
        finally
        {
            typedArray.recycle();
        }

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(color);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
    }

    /**
     * Scales only the alpha channel, with rounding, and keeps RGB. For example, opaque DKGRAY with
     * alpha 255 at 0.3 gives round(76.5) = 77.
     */
    public int withAlpha(int color, float ratio)
    {
        int newColor = 0;
        int alpha = Math.round(Color.alpha(color) * ratio);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        newColor = Color.argb(alpha, r, g, b);
        return newColor;
    }

    public int getColor()
    {
        return color;
    }

    public int getMax()
    {
        return max;
    }

    public float getProgress()
    {
        return progress;
    }

    public float getStrokeWidth()
    {
        return strokeWidth;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        canvas.drawOval(arcBounds, backgroundPaint);
        // Sweep in degrees: progress 25 with max 100 gives 90, a quarter ring.
        float angle = progress * 360 / max;
        canvas.drawArc(arcBounds, startAngle, angle, false, progressPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int heightSpecSize = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int widthSpecSize = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // The smaller available side becomes both dimensions, which keeps the ring circular;
        // 300x200 available measures as 200x200.
        int size = Math.min(widthSpecSize, heightSpecSize);

        setMeasuredDimension(size, size);

        // Insetting by half the stroke keeps the ring inside the view; stroke 4 at size 200 gives
        // bounds from (2,2) to (198,198).
        arcBounds.set(0 + strokeWidth / 2, 0 + strokeWidth / 2, size - strokeWidth / 2, size - strokeWidth / 2);
    }

    public void setColor(int color)
    {
        this.color = color;
        progressPaint.setColor(color);
        invalidate();
        // Only the progress arc is recolored; the background ring keeps its existing paint color.
        requestLayout();
    }

    public void setMax(int max)
    {
        this.max = max;
        invalidate();
    }

    public void setProgress(float progress)
    {
        this.progress = progress;
        invalidate();
    }

    public void setStrokeWidth(float width)
    {
        // A new width changes the arc inset, so requestLayout is needed for onMeasure to recompute
        // arcBounds.
        this.strokeWidth = width;
        backgroundPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeWidth(strokeWidth);
        invalidate();
        requestLayout();
    }
}
