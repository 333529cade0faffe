/*
 * Draws a dotted curve through a list of points: onDraw gets one ControlPoints pair per segment
 * from CurveBuilder and appends a cubic curve per segment to one reused Path, skipping segments
 * outside the clip's vertical range.
 */
package de.landetro.core.widget.path;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import de.landetro.core.CoreResources;

import java.util.ArrayList;
import java.util.List;

public class PathView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect clipRect = new Rect();
    private final Path path = new Path();

    private List<Point> points = new ArrayList<>();
    private List<ControlPoints> controls = new ArrayList<>();

    public PathView(Context context) {
        this(context, null);
    }

    public PathView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint.setStyle(Paint.Style.STROKE);
        final int lineThickness = context.getResources().getDimensionPixelSize(
                CoreResources.dimen.path_thickness);
        paint.setStrokeWidth(lineThickness);
        paint.setColor(ContextCompat.getColor(context, CoreResources.color.day_path_color));
        // Each dash is 1 pixel followed by a gap of twice the stroke width, and the round cap
        // turns each dash into a dot, so a width of 4 repeats every 1 + 8 = 9 pixels.
        paint.setPathEffect(new DashPathEffect(new float[]{1, lineThickness * 2}, 0));
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    private void drawSegment(Canvas canvas, Point to, ControlPoints controls) {
        Point controlA = controls.getFirst();
        Point controlB = controls.getSecond();
        // cubicTo continues from the path's current point, which the caller's moveTo must have set
        // before the first segment.
        path.cubicTo(controlA.x, controlA.y, controlB.x, controlB.y, to.x, to.y);
        canvas.drawPath(path, paint);
    }

    /**
     * Checks only y, with both edges counted as inside; x is ignored.
     */
    private boolean isPointVisible(Point point, Rect clipBounds) {
        return point.y >= clipBounds.top && point.y <= clipBounds.bottom;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (points == null || points.size() < 2) {
            return;
        }

        canvas.getClipBounds(clipRect);

        path.reset();

        // The returned list replaces the field and is passed in again on the next draw; entry i
        // holds the controls for the segment between points i and i+1.
        controls = CurveBuilder.computeControlPoints(controls, points);

        boolean isMoveTo = false;
        for (int i = 0; i < points.size() - 1; i++) {
            Point from = points.get(i);
            Point to = points.get(i + 1);

            // The first visible segment's start becomes the path start; segments hidden after that
            // are simply not appended.
            final boolean visible = isPointVisible(from, clipRect) || isPointVisible(to, clipRect);
            if (visible) {
                if (!isMoveTo) {
                    path.moveTo(from.x, from.y);
                    isMoveTo = true;
                }
                drawSegment(canvas, to, controls.get(i));
            }
        }
    }

    /**
     * The list is kept by reference; null or fewer than two points draws nothing.
     */
    public void setPoints(List<Point> newPoints) {
        points = newPoints;
        invalidate();
    }
}
