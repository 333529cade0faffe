/*
 * Binds one color row in the settings list. The row background comes from the inset position, each
 * swatch is tinted from the theme's colors, the checkmark shows only for the selected theme, and a
 * tap hands the theme to the click listener.
 */
package de.landetro.settings.ui.colors

import androidx.core.view.children
import de.landetro.common.extensions.backgroundDrawable
import de.landetro.common.extensions.backgroundTint
import de.landetro.common.extensions.handleVisibility
import de.landetro.common.view.insetgroupedlist.background
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.settings.databinding.ItemColorBinding

class ColorViewHolder(private val binding: ItemColorBinding) : BaseViewHolder<ColorItem>(binding.root) {
    /**
     * The theme's colors list must hold at least as many entries as colorsContainer has children,
     * because each child's index is looked up in it.
     */
    override fun bind(model: ColorItem, clickListener: ItemClickListener) {
        val itemData = model.model
        binding.root.backgroundDrawable(itemData.inset.background())

        // Each swatch view is tinted with the theme color at the same position
        binding.colorsContainer.children.forEachIndexed { index, view ->
            view.backgroundTint(itemData.color.colors[index])
        }

        binding.checkmark.handleVisibility(itemData.isSelected)

        // The listener is cast to ColorClickListener, so the adapter must be given one;
        // ColorsFragment passes itself.
        binding.root.setOnClickListener {
            (clickListener as ColorClickListener).onColorClicked(itemData.color)
        }
    }
}
