/*
 * Linear layout manager that also works out a zig-zag path. getItemOffset assigns horizontal
 * insets by adapter position, in groups of three that alternate sides. getPathPoints gathers the
 * centers of the visible items and extrapolates up to two anchor points beyond each end through
 * computeAnchorPoint, using the same offsets. The offset rect is one shared field that every call
 * overwrites.
 */
package de.landetro.core.widget;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PathLayoutManager extends LinearLayoutManager
{

    /**
     * Shared and overwritten by each getItemOffset call, including the calls made inside
     * computeAnchorPoint, so callers must copy any values they keep.
     */
    private final Rect offsetRect = new Rect();

    public PathLayoutManager(Context context)
    {
        super(context);
    }

    public PathLayoutManager(Context context, int orientation, boolean reverseLayout)
    {
        super(context, orientation, reverseLayout);
    }

    public PathLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * x is the center of the width left after the position's insets, and y repeats the step from
     * beforeLast to last. For example, last.y 300 and beforeLast.y 100 give 500; width 900 with a
     * left inset of 300 gives x 600.
     */
    private Point computeAnchorPoint(RecyclerView recyclerView, int position, Point last, Point beforeLast)
    {
        Rect offset = getItemOffset(recyclerView, position);
        Rect rect = new Rect();
        // Compute the plateau, extending the vertical step between the two given points
        rect.set(offset.left, last.y - beforeLast.y + last.y, recyclerView.getWidth() - offset.right, last.y);
        return new Point(rect.centerX(), rect.top);
    }

    /**
     * Two points are needed to know the step; with fewer it returns null, and the caller skips the
     * anchor.
     */
    private Point computeNextAnchor(RecyclerView recyclerView, int position, List<Point> children)
    {
        if (children.size() < 2)
        {
            return null;
        }
        Point last = children.get(children.size() - 1);
        Point beforeLast = children.get(children.size() - 2);
        return computeAnchorPoint(recyclerView, position, last, beforeLast);
    }

    /**
     * Precondition: every position from first to last has an attached view, since the result of
     * findViewByPosition is used without a check. If last is below first, the list comes back
     * empty. Centers come from hit rects in parent coordinates.
     */
    private List<Point> collectItemCenters(int first, int last)
    {
        List<Point> centers = new ArrayList<>();
        Rect rect = new Rect();
        for (int i = first; i <= last; i++)
        {
            View view = findViewByPosition(i);
            view.getHitRect(rect);
            centers.add(new Point(rect.centerX(), rect.centerY()));
        }
        return centers;
    }

    /**
     * Passes first as last and second as beforeLast, so y extrapolates above the top point;
     * first.y 100 and second.y 300 give -100.
     */
    private Point computePreviousAnchor(RecyclerView recyclerView, int position, List<Point> children)
    {
        if (children.size() < 2)
        {
            return null;
        }
        Point first = children.get(0);
        Point second = children.get(1);
        return computeAnchorPoint(recyclerView, position, first, second);
    }

    public Rect getItemOffset(RecyclerView parent, int position)
    {
        // Before the first layout getWidth is 0, so it falls back to the measured width.
        int horizontalOffset = parent.getWidth() > 0 ? parent.getWidth() : parent.getMeasuredWidth();
        horizontalOffset = horizontalOffset / 3;
        // Index within the group of three. Index 0 gets no inset; the others are inset by a third
        // of the width, on the left in even groups and on the right in odd groups. Position 4 is
        // in group 1, so it gets a right inset; position 7 is in group 2, so it gets a left inset.
        int pos = position % 3;
        int left = 0;
        int right = 0;
        if (pos != 0)
        {
            int blockNumber = (position - pos) / 3;
            if (blockNumber % 2 == 0)
            {
                left = 1;
            }
            else
            {
                right = 1;
            }
        }
        offsetRect.set(left * horizontalOffset, 0, right * horizontalOffset, 0);
        return offsetRect;
    }

    public List<Point> getPathPoints(RecyclerView recyclerView)
    {
        if (recyclerView == null)
        {
            return new ArrayList<>();
        }

        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();

        // The adapter is dereferenced directly, so one must be set.
        int childCount = adapter.getItemCount();

        if (childCount <= 0)
        {
            return new ArrayList<>();
        }
        // Clamped at 0 because findFirstVisibleItemPosition returns -1 when nothing is visible.
        int firstItemVisible = Math.max(findFirstVisibleItemPosition(), 0);
        int lastItemVisible = findLastVisibleItemPosition();
        // Collect view of the page
        List<Point> centers = collectItemCenters(firstItemVisible, lastItemVisible);
        // Next page
        int mustBeAdded = 2;
        // Compute how much elements can be added
        int count = Math.min(mustBeAdded, childCount - (lastItemVisible + 1));
        // Add all next bubbles to generate the pattern
        for (int i = 1; i <= count; i++)
        {
            // Compute the anchor point
            Point anchor = computeNextAnchor(recyclerView, lastItemVisible + i, centers);
            // Each anchor is appended to centers, so the second anchor extrapolates from the first
            // anchor and the last visible center.
            if (anchor != null)
            {
                centers.add(anchor);
            }
        }

        // Previous page
        count = Math.min(mustBeAdded, firstItemVisible);
        // Adds up to two anchors before the first visible item, and fewer near the adapter start;
        // firstItemVisible 1 allows only one.
        for (int i = 1; i <= count; i++)
        {
            Point anchor = computePreviousAnchor(recyclerView, firstItemVisible - i, centers);
            if (anchor != null)
            {
                // Inserting at index 0 keeps the points in order from top to bottom and makes the
                // next earlier anchor extrapolate from this one.
                centers.add(0, anchor);
            }
        }
        return centers;
    }
}
