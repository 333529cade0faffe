/*
 * Holds one pager page. At construction its list is given its own CategoryListAdapter, built from
 * the passed factory and listener, which MonthPagerAdapter fills on each bind.
 */
package app.ui.calendar2

import androidx.fragment.app.a0_2
import androidx.recyclerview.widget.RecyclerView
import app.discover.list.CategoryListAdapter
import app.discover.list.ClickListener
import app.ui.binding.ListStateBinding

class MonthViewHolder(
    val binding: ListStateBinding,
    factory: a0_2,
    listener: ClickListener,
) : RecyclerView.ViewHolder(binding.list) {
    val monthAdapter = CategoryListAdapter(factory = factory, listener = listener, null)

    init {
        binding.list.adapter = monthAdapter
    }
}
