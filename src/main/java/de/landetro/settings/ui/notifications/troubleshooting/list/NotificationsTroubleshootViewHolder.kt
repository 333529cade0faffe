/*
 * Binds a troubleshooting step into its row: it sets the inset-grouped background, the title and
 * the state view. It also sets a test label in the form "<id name>.<state name>", so each step and
 * state pair can be told apart.
 */
package de.landetro.settings.ui.notifications.troubleshooting.list

import de.landetro.common.extensions.backgroundDrawable
import de.landetro.common.view.insetgroupedlist.background
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.settings.databinding.NotificationsTroubleshootItemViewBinding

class NotificationsTroubleshootViewHolder(
    private val binding: NotificationsTroubleshootItemViewBinding
) : BaseViewHolder<NotificationsTroubleshootItem>(binding.root) {

    override fun bind(model: NotificationsTroubleshootItem, clickListener: ItemClickListener) {

        val step = model.model

        binding.root.backgroundDrawable(step.inset.background())

        binding.title.setText(step.title)

        binding.state.state(step.state)

        binding.state.testDescription = "${step.id.name}.${step.state.name}"
    }
}
