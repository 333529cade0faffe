/*
 * Feeds a ViewPager in one of three modes chosen by the constructor: fixed welcome pages inflated
 * from a layout, one vertical list per ResultSymptom, or views supplied by the caller and shown as
 * they are. In every mode, instantiateItem adds the page's view to the container and returns that
 * same view. isViewFromObject can then compare the view directly with the object, and destroyItem
 * removes it by casting the object back to View.
 */
package results.ui.items

import app.assessment.ResultSymptom
import app.binding.LinearBinding
import app.discover.list.CategoryListAdapter
import app.results.adapter.ResultDataItem
import app.viewholder2.ViewHolderFactory
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.a0_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import de.landetro.common.view.customfont.FontTextView
import com.bumptech.glide.c_2
import recycler.ListLayoutParams
import pager.PagerAdapterBase
import views.ViewLookup

class PageAdapter : PagerAdapterBase {
    /**
     * 0 means welcome pages, 1 ResultSymptom pages and 2 prebuilt views. The mode tells the other
     * methods how to cast each entry of pages.
     */
    val mode: Int
    val pages: List<Any>

    constructor(items: List<ResultSymptom>) : super() {
        mode = 1
        this.pages = items
    }

    constructor(pages: ArrayList<View>) : super() {
        mode = 2
        this.pages = pages
    }

    constructor() : super() {
        mode = 0
        // Three pages, each pairing the text resource and the image resource that instantiateItem
        // applies to the inflated layout.
        pages = listOf(
            WelcomePage(2131952218, 2131231148),
            WelcomePage(2131952219, 2131231149),
            WelcomePage(2131952220, 2131231150)
        )
    }

    override fun getCount(): Int {
        return when (mode) {
            // Every mode returns the number of entries in pages.
            0 -> pages.size
            1 -> pages.size
            else -> pages.size
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return when (mode) {
            0 -> view == `object` as View
            1 -> view == `object`
            else -> view == `object` as View
        }
    }

    override fun instantiateItem(container: ViewPager, position: Int): Any {
        when (mode) {
            0 -> {
                val view = LayoutInflater.from(container.context).inflate(2131558783, container, false)
                val linearLayout = view as LinearLayout
                val image = ViewLookup.findChild<AppCompatImageView>(2131362389, view)
                if (image != null) {
                    val text = ViewLookup.findChild<FontTextView>(2131362970, view)
                    if (text != null) {
                        val binding = LinearBinding(linearLayout, image, text, 6)
                        // The entry at position is cast to WelcomePage. The layout was inflated
                        // without attaching it, so it is filled first and then added to the
                        // container here.
                        val page = pages[position] as WelcomePage
                        binding.text.setText(page.textRes)
                        c_2.d0(binding.image, page.imageRes)
                        container.addView(linearLayout)
                        return linearLayout
                    }
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362970))
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362389))
            }
            1 -> {
                val list = RecyclerView(container.context)
                list.layoutParams = ListLayoutParams(-1, -2)
                list.layoutManager = LinearLayoutManager(list.context)
                list.isNestedScrollingEnabled = false
                list.itemAnimator = null
                // Each symptom page gets its own adapter and list, so pages share no adapter
                // state.
                val listAdapter = CategoryListAdapter(
                    ViewHolderFactory(26),
                    a0_2(10),
                    null
                )
                val resultSymptom = pages[position] as ResultSymptom
                val iconSymptomItems: List<ResultDataItem> =
                    resultSymptom.getData()?.map { iconSymptom -> ResultDataItem(iconSymptom) } ?: emptyList()
                listAdapter.submitList(iconSymptomItems)
                list.adapter = listAdapter
                container.addView(list)
                return list
            }
            else -> {
                // The same View instance is added each time this position is created. destroyItem
                // must have removed it before then, because Android refuses to add a view that
                // already has a parent.
                val pageView = pages[position] as View
                container.addView(pageView)
                return pageView
            }
        }
    }

    override fun destroyItem(container: ViewPager, position: Int, `object`: Any) {
        when (mode) {
            0 -> container.removeView(`object` as View)
            1 -> container.removeView(`object` as View)
            else -> container.removeView(`object` as View)
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (mode) {
            1 -> {
                val resultSymptom = pages[position] as ResultSymptom
                // A null name becomes an empty title. Modes 0 and 2 defer to the base adapter.
                resultSymptom.getName() ?: ""
            }
            else -> super.getPageTitle(position)
        }
    }
}
