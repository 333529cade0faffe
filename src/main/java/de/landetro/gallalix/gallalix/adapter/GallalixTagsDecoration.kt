/*
 * Adds vertical spacing around rows of the tags list, based on view types read from the attached
 * adapter. Category rows get header space above and below, except no top space at position 0. A
 * section row gets bottom space only when the next row is also a section. Each row's offsets are
 * set on their own, and the last row never gets any.
 */
package de.landetro.gallalix.gallalix.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import de.landetro.common.extensions.dimen
import de.landetro.gallalix.R

class GallalixTagsDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val sectionsSpace = context.dimen(R.dimen.gallalix_tags_sections_spacing)
    private val headerTopSpace = context.dimen(R.dimen.gallalix_tags_category_top_space)
    private val headerBottomSpace = context.dimen(R.dimen.gallalix_tags_category_bottom_space)
    private val sectionViewType = R.id.item_gallalix_section
    private val categoryViewType = R.id.item_gallalix_category

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val adapter = parent.adapter ?: return
        val position = parent.getChildAdapterPosition(view)

        // exclude the last item to prevent a space below the last section
        if (position == adapter.itemCount - 1) return
        if (adapter.isCategoryHeader(position)) {
            val top = if (position == 0) 0 else headerTopSpace
            outRect.set(0, top, 0, headerBottomSpace)
        }
        // Example: with types category, section, section, category, position 1 gets sectionsSpace
        // below, while position 2 gets nothing because a category follows it.
        if (adapter.isBetweenSections(position)) {
            outRect.set(0, 0, 0, sectionsSpace)
        }
    }

    private fun RecyclerView.Adapter<*>.isBetweenSections(position: Int): Boolean {
        val currentType = getItemViewType(position)
        val nextType = getItemViewType(position + 1)
        return currentType == sectionViewType && nextType == sectionViewType
    }

    private fun RecyclerView.Adapter<*>.isCategoryHeader(position: Int): Boolean {
        return getItemViewType(position) == categoryViewType
    }
}
