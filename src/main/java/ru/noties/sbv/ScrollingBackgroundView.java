/*
 * Paints a drawable repeated in a grid over the whole view, shifted by a scroll offset the view
 * keeps in its own fields. scrollBy and scrollTo change only that offset and schedule a redraw,
 * and onDraw turns the offset into a starting shift and a tile count per axis through tileOffset
 * and tileCount. The drawable, the offset and an optional size listener can come from XML
 * attributes or from setters.
 */
package ru.noties.sbv;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class ScrollingBackgroundView extends View {

    private int scrollX;
    private int scrollY;
    private Drawable drawable;

    private OnSizeChangedListener sizeChangedListener;

    public ScrollingBackgroundView(Context context) {
        this(context, null);
    }

    public ScrollingBackgroundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollingBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }


    /**
     * Returns the shift of the first tile, in the range (-drawableCoordinate, 0], so tiles line up
     * with the scroll position; drawableCoordinate must be positive. With a tile size of 100, a
     * scroll of 30 gives -30, and a scroll of -30 gives mod 30 and -(100 - 30) = -70.
     */
    private static int tileOffset(int canvasCoordinate, int drawableCoordinate) {

        final int mod = Math.abs(canvasCoordinate) % drawableCoordinate;

        final int offset;
        if (mod == 0) {
            offset = 0;
        } else if (canvasCoordinate < 0) {
            offset = -(drawableCoordinate - mod);
        } else {
            offset = -mod;
        }

        return offset;
    }

    /**
     * Counts the tiles needed to cover from offset to the canvas edge, rounding up: a canvas of
     * 250 with offset -30 gives a diff of 280, so 2 + 1 = 3 tiles covering -30 to 270.
     */
    private static int tileCount(int canvasDimension, int offset, int drawableDimension) {
        final int diff = canvasDimension - offset;
        return (diff / drawableDimension) + ((diff % drawableDimension) > 0 ? 1 : 0);
    }

    private void readAttributes(Context context, AttributeSet attrs) {

        if (attrs == null) {
            return;
        }

        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ScrollingBackgroundView);

        try {

            scrollX = array.getDimensionPixelSize(R.styleable.ScrollingBackgroundView_sbv_scrollX, 0);
            scrollY = array.getDimensionPixelSize(R.styleable.ScrollingBackgroundView_sbv_scrollY, 0);

            // Going through setDrawable means an attribute drawable also gets bounds and turns
            // drawing on.
            setDrawable(array.getDrawable(R.styleable.ScrollingBackgroundView_sbv_drawable));

        } finally {
            array.recycle();
        }
    }

    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final Drawable d = drawable;
        if (d == null) {
            return;
        }

        final int x = scrollX;
        final int y = scrollY;
        final int canvasWidth = canvas.getWidth();
        final int canvasHeight = canvas.getHeight();

        // Tile size comes from the drawable's bounds, not its intrinsic size.
        final Rect bounds = d.getBounds();
        final int drawableWidth = bounds.width();
        final int drawableHeight = bounds.height();

        final int offsetX = tileOffset(x, drawableWidth);
        final int countX = tileCount(canvasWidth, offsetX, drawableWidth);

        final int offsetY = tileOffset(y, drawableHeight);
        final int countY = tileCount(canvasHeight, offsetY, drawableHeight);

        final int saved = canvas.save();
        try {

            canvas.translate(offsetX, offsetY);
            for (int i = 0; i < countX; i++) {
                for (int j = 0; j < countY; j++) {
                    d.draw(canvas);
                    canvas.translate(0, drawableHeight);
                }
                // After each column, moves one tile right and back up by the column's full height
                // to the top row.
                canvas.translate(drawableWidth, -(drawableHeight * countY));
            }

        } finally {
            // Restores the matrix so the translations don't carry over into later drawing.
            canvas.restoreToCount(saved);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (sizeChangedListener != null) {
            sizeChangedListener.onSizeChanged2(w, h);
        }
    }

    @Override
    public void scrollBy(int x, int y) {
        // Moves only this view's own offset; View's scroll position stays as it is because super
        // is not called.
        if (y != 0
                || x != 0) {
            scrollX += x;
            scrollY += y;
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        if (scrollY != y
                || scrollX != x) {
            scrollX = x;
            scrollY = y;
            postInvalidateOnAnimation();
        }
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        if (this.drawable != null) {
            final Rect bounds = this.drawable.getBounds();
            // Only empty bounds are filled with the intrinsic size, so bounds the caller has
            // already set are kept.
            if (bounds == null
                    || bounds.isEmpty()) {
                this.drawable.setBounds(
                        0,
                        0,
                        this.drawable.getIntrinsicWidth(),
                        this.drawable.getIntrinsicHeight()
                );
            }
            // Clears the flag that lets a View skip onDraw, so the tiles actually get drawn.
            setWillNotDraw(false);
        }
        postInvalidateOnAnimation();
    }

    public void setOnSizeChangedListener(OnSizeChangedListener sizeChangedListener) {
        this.sizeChangedListener = sizeChangedListener;
    }

    public interface OnSizeChangedListener {
        void onSizeChanged2(int w, int h);
    }
}
