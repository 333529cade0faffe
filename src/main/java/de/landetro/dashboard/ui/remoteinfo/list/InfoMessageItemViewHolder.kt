/*
 * Binds an InfoMessageItem to its row: title and details, then up to two action buttons. Each bind
 * either configures or hides both buttons, so a reused view holder never keeps a button from an
 * earlier item. A button is configured only when its model exists and has a title. A click hands
 * the button model, tagged with the message id, to the listener.
 */
package de.landetro.dashboard.ui.remoteinfo.list

import androidx.appcompat.widget.AppCompatButton

import de.landetro.common.extensions.backgroundDrawable
import de.landetro.common.extensions.color
import de.landetro.common.extensions.hide
import de.landetro.common.extensions.setTextWithVisibility
import de.landetro.common.extensions.show
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.dashboard.databinding.ItemInfoMessageBinding
import de.landetro.dashboard.model.InfoButton
import de.landetro.dashboard.ui.remoteinfo.listener.RemoteInfoClickListener

class InfoMessageItemViewHolder(
    val binding: ItemInfoMessageBinding,
) : BaseViewHolder<InfoMessageItem>(binding.root) {
    override fun bind(model: InfoMessageItem, clickListener: ItemClickListener) {
        binding.title.setTextWithVisibility(model.info.title)
        binding.details.setTextWithVisibility(model.info.details)

        // The inner else hides a button whose model has no title, and the elvis hides it when
        // firstButton is null.
        model.info.firstButton?.let { button ->
            if (button.title != null) {
                configure(binding.firstButton, button, model.info.id, clickListener)
            } else {
                binding.firstButton.hide()
            }
        } ?: binding.firstButton.hide()

        model.info.secondButton?.let { button ->
            if (button.title != null) {
                configure(binding.secondButton, button, model.info.id, clickListener)
            } else {
                binding.secondButton.hide()
            }
        } ?: binding.secondButton.hide()
    }

    private fun configure(
        button: AppCompatButton,
        infoButton: InfoButton,
        id: String,
        clickListener: ItemClickListener,
    ) {
        button.text = infoButton.title
        // Text colour and background both come from the button's style.
        button.color(infoButton.style.textColor())
        button.backgroundDrawable(infoButton.style.background())
        button.show()
        // Writes the message id into the InfoButton passed in, so the click handler can tell which
        // message the tap belongs to.
        infoButton.infoId = id
        // The cast throws ClassCastException on click if the listener given to bind is not a
        // RemoteInfoClickListener.
        button.setOnClickListener {
            (clickListener as RemoteInfoClickListener).onInfoButtonClick(infoButton)
        }
    }
}
