/*
 * Renders the instructions row, whose Boolean model means a download is running: true shows the
 * loading view and hides the chevron, and false does the reverse.
 */
package de.landetro.profile.info.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import de.landetro.common.extensions.handleVisibility
import de.landetro.profile.R
import de.landetro.profile.databinding.ItemInstructionsBinding

class InstructionsItem(model: Boolean) :
    ModelAbstractBindingItem<Boolean, ItemInstructionsBinding>(model) {

    override val type: Int = R.id.item_instructions
    /**
     * Taken from the model's text, so the "true" and "false" strings hash to different identifiers
     * and a loading row counts as a different item from an idle one.
     */
    override var identifier: Long = model.toString().hashCode().toLong()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemInstructionsBinding {
        return ItemInstructionsBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemInstructionsBinding, payloads: List<Any>) {
        binding.chevron.handleVisibility(!model)
        binding.loading.handleVisibility(model)
    }
}
