/*
 * Draws a bullet row whose text and bullet dot share the model's colour, with the title set
 * through setTextWithVisibility; the row has no click handling.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.extensions.backgroundIntTint
import de.landetro.common.extensions.setTextWithVisibility
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.exercise.databinding.BulletpointItemBinding

class BulletpointViewHolder(
    private val binding: BulletpointItemBinding
) : BaseViewHolder<BulletpointItem>(binding.root) {

    override fun bind(model: BulletpointItem, clickListener: ItemClickListener) {
        model.model.apply {
            binding.text.setTextColor(textColor)
            // The same colour tints the bullet's background, so the dot matches the text.
            binding.bullet.backgroundIntTint(textColor)
            binding.text.setTextWithVisibility(title)
        }
    }
}
