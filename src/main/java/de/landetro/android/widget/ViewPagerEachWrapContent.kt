package de.landetro.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import de.landetro.android.feature.common.SimplePageChangeListener

/**
 * ViewPager which only wraps content for each single view and not the max height of all view.
 */
class ViewPagerEachWrapContent : WrapContentViewPager {

    private val pageListener = PageChangeListener()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    init {
        // Registered at construction so the height follows the current page; removeListener
        // undoes this.
        a(pageListener)
    }

    fun removeListener() {
        b(pageListener)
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
            // The current page is the child laid out at the scroll position.
            val child: View? = (0 until childCount).map { getChildAt(it) }.minByOrNull { Math.abs(it.left - paddingLeft - scrollX) }
            // With no child, the height stays 0.
            if (child != null) {
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                // Takes the taller of two measurements: one with the pager's width spec, and one
                // with the child's own layout width.
                height = Math.max(child.measuredHeight, measureChildHeight(child, widthMeasureSpec))
                if (height <= 0) {
                    height = 0
                }
            }
            // Only the selected page's height is used. For example, with pages 300 and 500 tall,
            // page 0 gets 300 rather than the tallest page's 500.
            mode = MeasureSpec.EXACTLY
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, mode)
        }
        // super has to be called again so the new specs are treated as exact measurements
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    inner class PageChangeListener : SimplePageChangeListener() {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Forces a new measure on each scroll step, so the height follows the page that the
            // pager settles on.
            requestLayout()
        }
    }

}
