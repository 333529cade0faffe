package de.landetro.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import de.landetro.android.feature.common.SimplePageChangeListener

/**
 * ViewPager which only wraps content for each single view and not the max height of all view.
 */
class ViewPagerEachWrapContent : WrapContentViewPager {

    /**
     * Last page position reported by the listener, used as the child index to measure.
     */
    private var currentPosition: Int = 0

    private val pageListener = PageChangeListener()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    init {
        // Registered at construction so currentPosition follows the selected page; removeListener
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
            val child: View? = getChildAt(currentPosition)
            // With no child at that index, the height stays 0.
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

        override fun onPageSelected(position: Int) {
            currentPosition = position
            // Forces a new measure, so the height follows the new page.
            requestLayout()
        }
    }

}
