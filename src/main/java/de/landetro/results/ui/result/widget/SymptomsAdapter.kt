/*
 * Shows each ResultSymptom as one pager page, a freshly built vertical RecyclerView listing that
 * symptom's data entries as SymptomItem rows. instantiateItem builds and attaches a page,
 * isViewFromObject matches the returned key to its view, and destroyItem detaches it.
 */
package de.landetro.results.ui.result.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.results.data.ResultSymptom
import de.landetro.results.ui.ResultsTypeFactory

internal class SymptomsAdapter(
    val items: List<ResultSymptom>
) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any = RecyclerView(container.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutManager = LinearLayoutManager(context)
        // Nested scrolling is turned off for this list.
        isNestedScrollingEnabled = false
        itemAnimator = null
        adapter = BaseListAdapter(ResultsTypeFactory(), object : ItemClickListener {}).apply {
            // A null data list gives an empty page instead of failing.
            val list = items[position].data.orEmpty().map { item -> SymptomItem(item) }
            submitList(list)
        }

        // The pager expects instantiateItem to add the page to the container itself.
        container.addView(this)
    }

    /**
     * The key returned by instantiateItem is the page view itself, so plain equality matches them.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun getCount(): Int = items.size

    /**
     * A symptom without a name gets an empty tab title.
     */
    override fun getPageTitle(position: Int): String? = items[position].name.orEmpty()

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
