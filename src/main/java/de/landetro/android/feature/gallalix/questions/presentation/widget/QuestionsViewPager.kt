/*
 * A ViewPager for the questions flow that ignores touch input, so pages change only through code.
 * It animates with a replaced scroller and a depth page transformer. The scroller is swapped by
 * reflection in init; if that throws, the error is logged and the pager keeps its default
 * scroller. Size changes report the current height as a fraction of the largest height seen to the
 * adapter, which must be a QuestionsPagerAdapter.
 */
package de.landetro.android.feature.gallalix.questions.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.Interpolator
import androidx.viewpager.widget.ViewPager
import pager.QuestionsPagerAdapter
import questionui.DepthPageTransformer
import scroll.QuestionScroller
import timber.log.Timber
import kotlin.math.max

/**
 * Display the pager for questions flow.
 */
class QuestionsViewPager(
    context: Context,
    attrs: AttributeSet
) : ViewPager(context, attrs) {

    private var maxMeasuredHeight = 0
    private var maxHeightSeen = 0
    private lateinit var scroller: QuestionScroller

    init {
        initScroller()
        setPageTransformer(true, DepthPageTransformer())
    }

    // Replaces the pager's private scroller (looked up by its field name) with a slower one.
    private fun initScroller() {
        try {
            val mScroller = ViewPager::class.java.getDeclaredField("x")
            mScroller.isAccessible = true
            val interpolatorField = ViewPager::class.java.getDeclaredField("v0")
            interpolatorField.isAccessible = true
            // Reading the field with a null receiver means it is static, so the pager's own
            // interpolator is reused.
            val interpolator = interpolatorField[null] as Interpolator

            val qScroller = QuestionScroller(
                context,
                interpolator
            )
            qScroller.setSpeedFactor(3.0)
            scroller = qScroller
            // Writing the field on this instance makes the pager run its page animations through
            // the new scroller.
            mScroller[this] = qScroller
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }

    fun addPageListener(listener: (position: Int) -> Unit) {
        addOnPageChangeListener(PageChangeListener(listener))
    }

    /**
     * Returning false here and in onInterceptTouchEvent means swipes never move pages, so the
     * pager only changes page through setCurrentItem.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        maxMeasuredHeight = if (maxMeasuredHeight == 0) heightMeasureSpec else max(maxMeasuredHeight, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, maxMeasuredHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        maxHeightSeen = max(maxHeightSeen, h)
        // For example, heights of 1000 and then 600 give 0.6 for the current page. A zero height
        // gives 0, and a first call with zero height gives NaN; both return early.
        val percentage = h.toFloat() / maxHeightSeen
        if (percentage == 0F || percentage.isNaN()) return
        val qAdapter = adapter as QuestionsPagerAdapter
        qAdapter.setPageOffset(currentItem, percentage)
    }

    class PageChangeListener(
        private val listener: (Int) -> Unit
    ) : SimpleOnPageChangeListener() {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            listener(position)
        }
    }
}
