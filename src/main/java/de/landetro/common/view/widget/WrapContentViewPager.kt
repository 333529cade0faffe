package de.landetro.common.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import de.landetro.common.R

/** By default ViewPager does not wrap its content. This fixes that by measuring all children and setting the height of the tallest one.  */
open class WrapContentViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FixedTransformerViewPager(context, attrs) {
    private var initialXValue: Float = 0f
    private var scrollDirection = ScrollDirection.BOTH

    init {
        // Attribute 3, also the default, maps to BOTH.
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.WrapContentViewPager, 0, 0)
        try {
            // fromValue ignores its receiver, so entries[0] works as any entry would; on any
            // exception BOTH stays.
            scrollDirection = ScrollDirection.entries[0].fromValue(attributes.getInt(
                R.styleable.WrapContentViewPager_scrollDirection, 3))
        } catch (e: Exception) {
        } finally {
            // In finally so the TypedArray is recycled even when reading it throws.
            attributes.recycle()
        }
    }


    /**
     * Under AT_MOST or UNSPECIFIED the height becomes an EXACTLY spec of the tallest child; an
     * EXACTLY spec passes through unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        var mode = MeasureSpec.getMode(heightMeasureSpec)
        // Unspecified means that the ViewPager is in a ScrollView WRAP_CONTENT.
        // At Most means that the ViewPager is not in a ScrollView WRAP_CONTENT.
        if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.UNSPECIFIED) {
            // super has to be called in the beginning so the child views can be initialized.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            var height = 0
            for (i in 0 until childCount) {
                val view = getChildAt(i)
                // 0 - how much space can view use
                view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                val measuredHeight = view.measuredHeight
                // Each child is measured twice, once with the parent's spec and once with a child
                // spec; the larger height is kept.
                val measuredViewHeight = measureViewHeight(view, widthMeasureSpec)
                val max = Math.max(measuredHeight, measuredViewHeight)
                if (max > height) height = max
            }
            mode = MeasureSpec.EXACTLY
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, mode)
        }
        //  mode here is MeasureSpec.EXACTLY which is not depended on the context of the ViewPager.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    protected fun measureViewHeight(view: View, widthMeasuredSpec: Int): Int {
        val width = getChildMeasureSpec(
            widthMeasuredSpec,
            paddingLeft + paddingRight,
            view.layoutParams.width
        )
        view.measure(width, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        return view.measuredHeight
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Rejected events never reach ViewPager, so it cannot start or continue that drag.
        return if (isSwipeAllowed(event)) {
            super.onTouchEvent(event)
        } else false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (isSwipeAllowed(event)) {
            super.onInterceptTouchEvent(event)
        } else false

    }

    /**
     * ACTION_DOWN stores the start x; each ACTION_MOVE compares against it. With LEFT, down at 300
     * then move to 250 gives diffX -50 and is blocked; with RIGHT, positive diffX is blocked.
     * Other actions, including UP and CANCEL, always pass.
     */
    private fun isSwipeAllowed(event: MotionEvent): Boolean {
        if (this.scrollDirection == ScrollDirection.BOTH) return true

        if (this.scrollDirection == ScrollDirection.NONE) return false

        if (event.action == MotionEvent.ACTION_DOWN) {
            initialXValue = event.x
            return true
        }

        if (event.action == MotionEvent.ACTION_MOVE) {
            val diffX = event.x - initialXValue
            if (diffX > 0 && scrollDirection == ScrollDirection.RIGHT) {
                // swipe from left to right detected
                return false
            } else if (diffX < 0 && scrollDirection == ScrollDirection.LEFT) {
                // swipe from right to left detected
                return false
            }
        }

        return true
    }

    enum class ScrollDirection {
        //ViewPager will not be paging
        NONE,

        //ViewPager will page to left
        LEFT,

        //ViewPager will page to right
        RIGHT,

        //ViewPager will page in both ways
        BOTH;

        /**
         * Unknown values, including 3, yield BOTH.
         */
        fun fromValue(value: Int): ScrollDirection {
            return when (value) {
                0 -> NONE
                1 -> LEFT
                2 -> RIGHT
                else -> BOTH
            }
        }
    }
}
