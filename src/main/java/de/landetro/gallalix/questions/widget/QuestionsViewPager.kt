/*
 * A ViewPager that ignores touch input, so pages change only from code. Through reflection, it
 * replaces ViewPager's scroller with a DurationScaleScroller. Its measured height never shrinks
 * below the largest height spec seen so far. When its size changes, it asks its
 * QuestionsPagerAdapter to scale the current page by the ratio of the new height to the largest
 * height seen.
 */
package de.landetro.gallalix.questions.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.Interpolator
import androidx.viewpager.widget.ViewPager
import de.landetro.gallalix.questions.QuestionsPagerAdapter
import timber.log.Timber
import app.scroll.DurationScaleScroller

class QuestionsViewPager : ViewPager {

    /**
     * Largest height from onSizeChanged, which serves as the base of the scale ratio.
     */
    var maxSizeHeight: Int = 0
    /**
     * Holds a raw MeasureSpec value with its mode bits, not a pixel height.
     */
    var maxMeasureHeight: Int = 0

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        try {
            // Replaces ViewPager's private scroller (found by its field names) with a scaled one
            val scrollerField = ViewPager::class.java.getDeclaredField("mScroller")
            scrollerField.isAccessible = true
            val interpolatorField = ViewPager::class.java.getDeclaredField("sInterpolator")
            interpolatorField.isAccessible = true

            val interpolator = interpolatorField.get(null) as Interpolator
            scrollerField.set(this, DurationScaleScroller(context, interpolator).apply {
                scaleFactor = 3.0
            })
        } catch (e: Exception) {
            Timber.e(e)
        }

        setPageTransformer(false, QuestionsPageTransformer())
    }

    /**
     * Returning false here and in onTouchEvent means swipes neither get intercepted nor consumed,
     * so the user cannot drag pages.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Never measures smaller than the largest height spec seen so far
        maxMeasureHeight = if (maxMeasureHeight == 0) heightMeasureSpec else maxOf(maxMeasureHeight, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, maxMeasureHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: a first size of 1000 gives a scale of 1.0, shrinking to 800 gives 0.8, and
        // growing back to 1000 gives 1.0 again.
        maxSizeHeight = maxOf(maxSizeHeight, h)

        // Scales the current page relative to the largest height seen so far
        val scale = h / maxSizeHeight.toFloat()
        // The scale is NaN for 0/0, when no height has been seen yet, and zero when h is 0; both
        // cases skip the scaling.
        if (scale == 0f || scale.isNaN()) return

        (adapter as QuestionsPagerAdapter).scaleView(currentItem, scale)
    }
}
