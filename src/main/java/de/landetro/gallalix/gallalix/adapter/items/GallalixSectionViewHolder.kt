/*
 * Binds one section row. It shows the title only when the title is non-empty. It then fills a
 * nested flexbox RecyclerView with one row for each visible tag of the section. Every bind builds
 * a new nested adapter and layout manager, and hands them the click listener the outer list passed
 * in, so tag taps reach the same listener as the section row.
 */
package de.landetro.gallalix.gallalix.adapter.items

import com.google.android.flexbox.FlexboxLayoutManager

import de.landetro.common.extensions.disableClickAccessibility
import de.landetro.common.extensions.handleVisibility
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.gallalix.data.GallalixSection
import de.landetro.gallalix.databinding.ItemGallalixSectionBinding
import de.landetro.gallalix.gallalix.adapter.GallalixTypeFactoryImpl

class GallalixSectionViewHolder(val binding: ItemGallalixSectionBinding) :
    BaseViewHolder<GallalixSectionItem>(
        binding.root,
    ) {
    override fun bind(
        model: GallalixSectionItem,
        clickListener: ItemClickListener,
    ) {
        binding.root.disableClickAccessibility()
        with(binding.sectionTitle) {
            // A null or empty title both hide the header, because only a title with at least one
            // character yields true.
            handleVisibility(model.model.title?.isNotEmpty() == true)
            text = model.model.title
        }
        setTagsList(binding, model.model, clickListener)
    }

    private fun buildSectionTags(section: GallalixSection): List<GallalixTagItem> =
        section.tags.filter { it.isVisible == true }.map {
            GallalixTagItem(it)
        }

    private fun setTagsList(
        binding: ItemGallalixSectionBinding,
        tagList: GallalixSection,
        clickListener: ItemClickListener,
    ) {
        with(binding.tags) {
            itemAnimator = null
            // Each bind replaces the layout manager and the adapter, so nothing from the previous
            // bind's nested list carries over to the recycled row.
            layoutManager = FlexboxLayoutManager(context)
            // The same click listener reaches the tag rows, which cast it to
            // GallalixItemSelectionListener, so it must implement that.
            val adapter = BaseListAdapter(GallalixTypeFactoryImpl(), clickListener)
            adapter.submitList(buildSectionTags(tagList))
            this.adapter = adapter
        }
    }
}
