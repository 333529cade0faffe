/*
 * Text view that strokes a border around its clip area after the text is drawn, with square or
 * rounded corners. Border width, radius and color come from XML attributes or setters. The color
 * is a ColorStateList that is resolved against the view's drawable state on every draw, so the
 * border can follow pressed or focused states. The setColor overloads tint the text and the border
 * together.
 */
package de.landetro.core.view.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;

import de.landetro.core.R;

public class BorderedTextView extends AppCompatTextView
{
    /**
     * Scratch rectangles reused by every onDraw, so drawing allocates nothing.
     */
    private RectF   borderRect = new RectF();
    private Rect    clipRect   = new Rect();

    private Paint       borderPaint;
    private ColorStateList borderColor;
    /**
     * Corner radius in pixels; zero or below gives square corners.
     */
    private float       borderRadius;

    public BorderedTextView(Context context)
    {
        this(context, null);
    }

    public BorderedTextView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public BorderedTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        // Starts as transparent so onDraw always has a color list, even when no attributes are
        // given.
        borderColor = ColorStateList.valueOf(Color.TRANSPARENT);

        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs)
    {
        // The paint must exist before the setters below run, because setBorderWidth writes
        // straight into it.
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);

        if (attrs != null)
        {
            final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BorderedTextView, 0, 0);

            try
            {
                // Missing attributes fall back to a width and radius of 0 and a transparent color;
                // with width 0 onDraw skips the border entirely.
                setBorderRadius(typedArray.getDimension(R.styleable.BorderedTextView_textBorderCornerRadius, 0));
                setBorderWidth(typedArray.getDimension(R.styleable.BorderedTextView_textBorderWidth, 0));
                setBorderColor(typedArray.getColor(R.styleable.BorderedTextView_textBorderColor, Color.TRANSPARENT));
            }
            catch (Exception e)
            {
                // Invalid attributes are ignored
            }
            finally
            {
                // Release the typedArray
                typedArray.recycle();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        // No border, we do not need to draw
        if (borderPaint.getStrokeWidth() <= 0)
        {
            // A stroke width of 0 or less means no border.
            return;
        }

        // Retrieve the clipRect and borderRect
        canvas.getClipBounds(clipRect);
        borderRect.set(clipRect);

        // Compute the stroke offset
        float strokeOffset = borderPaint.getStrokeWidth() / 2f;
        // The stroke is centered on the path, so insetting by half its width keeps it inside the
        // clip. For example, width 4 on a 100x40 clip gives a rect from (2,2) to (98,38).
        borderRect.left += strokeOffset;
        borderRect.right -= strokeOffset;
        borderRect.top += strokeOffset;
        borderRect.bottom -= strokeOffset;

        // Update paint color
        borderPaint.setColor(borderColor.getColorForState(getDrawableState(), borderColor.getDefaultColor()));

        // A positive radius rounds the x and y corners by the same amount.
        if (borderRadius > 0)
        {
            // Draw the rounded rect
            canvas.drawRoundRect(borderRect, borderRadius, borderRadius, borderPaint);
        }
        else
        {
            // Draw the rect
            canvas.drawRect(borderRect, borderPaint);
        }
    }

    public void setBorderColor(int color)
    {
        setBorderColor(ColorStateList.valueOf(color));
    }

    public void setBorderColor(ColorStateList color)
    {
        this.borderColor = color;
        this.invalidate();
    }

    public void setBorderRadius(float radius)
    {
        this.borderRadius = radius;
        this.invalidate();
    }

    /**
     * The new width appears at the next draw, since this setter does not invalidate. A value of 0
     * or less turns the border off.
     */
    public void setBorderWidth(float width)
    {
        borderPaint.setStrokeWidth(width);
    }

    /**
     * Gives the text and the border one color.
     */
    public void setColor(@ColorInt int color)
    {
        setTextColor(color);
        setBorderColor(color);
    }

    public void setColor(ColorStateList color)
    {
        setTextColor(color);
        setBorderColor(color);
    }
}
