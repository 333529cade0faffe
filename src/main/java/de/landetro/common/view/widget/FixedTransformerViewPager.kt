/*
 * Stores the page transformer itself and, after each base scroll step, applies it to every child;
 * setPageTransformer does not pass it to the base class, so it only runs here.
 */
package de.landetro.common.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/** Simple override to get the OnPageTransformer parameters  */
open class FixedTransformerViewPager : ViewPager {
    private var pageTransformer: PageTransformer? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun setPageTransformer(reverseDrawingOrder: Boolean, transformer: PageTransformer?) {
        pageTransformer = transformer
    }

    override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
        super.onPageScrolled(position, offset, offsetPixels)
        fixedPageScrolled()
    }

    private fun fixedPageScrolled() {
        // Width inside the horizontal padding, used as one page.
        val pageWidth = measuredWidth - paddingLeft - paddingRight

        pageTransformer?.let {
            val size = childCount
            for (i in 0 until size) {
                val child = getChildAt(i)
                // Offset in page widths: with no padding, width 1000 and scrollX 1000, a child at
                // left 2000 gets 1.0.
                val offset = (child.left - paddingLeft - scrollX).toFloat() / pageWidth
                it.transformPage(child, offset)
            }
        }
    }
}
