package de.landetro.android.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.Interpolator;

import java.lang.reflect.Field;

/**
 * Pager that ignores swipes; pages change only from code, with an adjustable scroll duration.
 */
public class NonScrollViewPager extends ViewPager
{

    private DurationScroller scroller;

    public NonScrollViewPager(Context context)
    {
        this(context, null);
    }

    public NonScrollViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initScroller();
    }


    /**
     * The fields are looked up by name. If either lookup fails, the exception is logged and the
     * default scroller stays, leaving scroller null.
     */
    private void initScroller()
    {
        // Replace the ViewPager's private scroller with one using the ViewPager's own interpolator
        try
        {
            Field scrollerField = ViewPager.class.getDeclaredField("m");
            scrollerField.setAccessible(true);

            Field interpolatorField = ViewPager.class.getDeclaredField("f");
            interpolatorField.setAccessible(true);

            // The interpolator field is static, hence get(null).
            scroller = new DurationScroller(getContext(), (Interpolator) interpolatorField.get(null));
            scrollerField.set(this, scroller);
        }
        catch (Exception e)
        {
            Log.w("NonScrollViewPager", "Could not replace the pager's scroller", e);
        }
    }

    /**
     * Both touch handlers return false, so neither the pager nor a swipe on its children turns the
     * page.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event)
    {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return false;
    }

    /**
     * Has no effect if initScroller failed, since scroller is null then.
     */
    public void setScrollDurationFactor(double scrollFactor)
    {
        if (scroller != null)
        {
            scroller.setFactor(scrollFactor);
        }
    }

}
