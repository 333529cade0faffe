/*
 * Pages the three ResultsPage slides in a ViewPager, inflating a fresh view per position and using
 * that view as the page key.
 */
package de.landetro.results.ui.overview.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.viewpager.widget.PagerAdapter

import de.landetro.common.extensions.resourceDrawable
import de.landetro.results.databinding.ResultsPageViewBinding

class ResultsPagerAdapter : PagerAdapter() {

    private val pages = listOf(ResultsPage.First(), ResultsPage.Second(), ResultsPage.Third())

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val viewBinding =
            ResultsPageViewBinding.inflate(LayoutInflater.from(container.context), container, false)
        // position indexes pages directly, so it must lie in 0 until getCount, that is 0 to 2.
        val view = viewBinding.configureView(pages[position])
        container.addView(view)
        return view
    }

    /**
     * This works because instantiateItem returns the inflated root view itself as the key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int = pages.size

    /**
     * Sets text and image from the page, then returns the root so the caller can add it to the
     * container.
     */
    private fun ResultsPageViewBinding.configureView(page: ResultsPage): LinearLayout = run {
        text.setText(page.text)
        image.resourceDrawable(page.image)

        root
    }
}
