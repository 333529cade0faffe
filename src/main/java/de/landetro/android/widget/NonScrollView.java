/*
 * A ScrollView that never takes touches away from its children and declines every gesture at its
 * initial down event, so the user cannot drag it. Scrolling from code through the inherited
 * methods is not overridden.
 */
package de.landetro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class NonScrollView extends ScrollView
{

    public NonScrollView(Context context)
    {
        super(context);
    }

    public NonScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public NonScrollView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event)
    {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Returning false for ACTION_DOWN refuses the gesture, so Android does not deliver the
        // rest of it to this view.
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            return false;
        }
        else
        {
            return super.onTouchEvent(event);
        }
    }

}
