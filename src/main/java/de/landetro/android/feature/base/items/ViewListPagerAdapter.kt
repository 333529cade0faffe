package de.landetro.android.feature.base.items

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

/**
 * Pager adapter over views made by the caller, one page per view (the PDF pages). A view can have
 * only one parent, so it must not be attached anywhere else when its page is instantiated.
 */
class ViewListPagerAdapter(private val pages: List<View>) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = pages[position]
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int = pages.size
}
