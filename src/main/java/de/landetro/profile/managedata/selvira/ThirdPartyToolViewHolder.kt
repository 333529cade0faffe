/*
 * Binds a third-party tool entry to a row with title, text and switch, and reports taps on the
 * switch area to a ThirdPartyToolClickListener along with the requested new state.
 */
package de.landetro.profile.managedata.selvira

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.profile.databinding.ThirdPartyToolItemViewBinding

class ThirdPartyToolViewHolder(private val binding: ThirdPartyToolItemViewBinding)
    : BaseViewHolder<ThirdPartyToolItem>(binding.root) {

    override fun bind(model: ThirdPartyToolItem, clickListener: ItemClickListener) {
        with(binding) {
            // Works on a copy, so flipping isAccepted below leaves the item's own entry unchanged.
            val entry = model.entry.copy()
            label.text = entry.title
            info.text = entry.text
            // The listener passed in must be a ThirdPartyToolClickListener, or the cast throws on
            // tap.
            switchContainer.setOnClickListener {
                // The switch is not flipped here. The entry gets the opposite of what the switch
                // shows, so a checked switch sends false.
                entry.isAccepted = !status.isChecked
                (clickListener as ThirdPartyToolClickListener).itemSwitched(entry)
            }
            // The switch is tagged with the entry type, and its checked state comes only from the
            // entry.
            status.tag = entry.type
            status.isChecked = entry.isAccepted
        }
    }
}
