/*
 * A ViewPager that, when its height is not fixed, becomes exactly as tall as its tallest child,
 * and that can block swipes in one or both directions. The direction is read once, from the view's
 * attributes, at construction. onInterceptTouchEvent and onTouchEvent both ask shouldAllowTouch
 * first. It keeps the x of each down event and judges later moves against it, and a blocked event
 * returns false without reaching the superclass.
 */
package de.landetro.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import de.landetro.android.R

/**
 * ViewPager which wraps content
 */
open class WrapContentViewPager @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null) : ExtendedViewPager(context, attrs) {

    /**
     * Set only on down events, so every move is measured from where the gesture started.
     */
    private var lastTouchX: Float = 0.toFloat()

    private var scrollDirection: ScrollDirection = ScrollDirection.BOTH

    init {
        val a = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.WrapContentViewPager,
                0, 0)

        try {
            // The default 3 and any exception both leave BOTH. values()[0] only supplies a
            // receiver, since fromValue is an instance method.
            scrollDirection = ScrollDirection.values()[0].fromValue(a.getInt(0, 3))
        } catch (e: Exception) {
        } finally {
            a.recycle()
        }
    }

    private fun shouldAllowTouch(event: MotionEvent): Boolean {
        // Only LEFT and RIGHT fall through to the movement check.
        when (scrollDirection) {
            WrapContentViewPager.ScrollDirection.NONE -> return false
            WrapContentViewPager.ScrollDirection.BOTH -> return true
            else -> {
            }
        }

        if (event.action == MotionEvent.ACTION_DOWN) {
            lastTouchX = event.x
            return true
        }

        if (event.action == MotionEvent.ACTION_MOVE) {
            val touchXMovement = event.x - lastTouchX

            // A down at x=100 and a move to x=140 gives +40, which RIGHT blocks. A move to x=60
            // gives -40, which LEFT blocks.
            if (touchXMovement > 0 && scrollDirection == WrapContentViewPager.ScrollDirection.RIGHT) {
                return false
            }

            if (touchXMovement < 0 && scrollDirection == WrapContentViewPager.ScrollDirection.LEFT) {
                return false
            }
        }

        return true
    }

    protected fun measureChildHeight(child: View, widthMeasureSpec: Int): Int {
        // The width spec subtracts the pager padding and honours the child's layout width. The
        // unspecified height lets the child report its natural height.
        child.measure(getChildMeasureSpec(widthMeasureSpec, paddingLeft + paddingRight, child.layoutParams.width), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        return child.measuredHeight
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (shouldAllowTouch(event)) {
            return super.onInterceptTouchEvent(event)
        }
        return false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        var mode = MeasureSpec.getMode(heightMeasureSpec)
        // Unspecified means that the ViewPager is in a ScrollView WRAP_CONTENT.
        // At Most means that the ViewPager is not in a ScrollView WRAP_CONTENT.
        if (mode == MeasureSpec.UNSPECIFIED || mode == MeasureSpec.AT_MOST) {
            // super has to be called in the beginning so the child views can be initialized.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            var height = 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                // Each child is measured twice and the larger height is kept. Heights 120, 300 and
                // 80 give an exact spec of 300, and no children give 0.
                val h = Math.max(child.measuredHeight, measureChildHeight(child, widthMeasureSpec))
                if (h > height) height = h
            }
            mode = MeasureSpec.EXACTLY
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, mode)
        }
        // super has to be called again so the new specs are treated as exact measurements
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (shouldAllowTouch(event)) {
            return super.onTouchEvent(event)
        }
        return false
    }

    enum class ScrollDirection {
        NONE,
        LEFT,
        RIGHT,
        BOTH;

        fun fromValue(value: Int): ScrollDirection {
            when (value) {
                0 -> return NONE
                1 -> return LEFT
                2 -> return RIGHT
                else -> return BOTH
            }
        }
    }
}
