/*
 * Shows the fingerprint-lock row backed by a FingerprintSwitch model. A tap anywhere on the row
 * flips model.checked, mirrors it on the status switch and then calls the model's callback with
 * the new value, which hands the change to the presenter.
 */
package de.landetro.profile.managedata.presentation.list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem

import de.landetro.profile.R
import de.landetro.profile.databinding.ItemManageDataFingerprintBinding

class FingerprintItem(model: FingerprintSwitch) :
    ModelAbstractBindingItem<FingerprintSwitch, ItemManageDataFingerprintBinding>(model) {

    override val type: Int = R.id.item_manage_data_fingerprint

    /**
     * Combines the type with the checked state, so a locked row and an unlocked row get different
     * identifiers.
     */
    override var identifier: Long = (type.toString() + model.checked.toString()).hashCode().toLong()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemManageDataFingerprintBinding {
        return ItemManageDataFingerprintBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemManageDataFingerprintBinding, payloads: List<Any>) {
        binding.apply {
            // Set again on each bind, replacing the earlier listener, so taps always act on this
            // item's model.
            root.setOnClickListener {
                model.checked = !model.checked
                status.isChecked = model.checked
                model.onCheckedChanged.invoke(model.checked)
            }

            status.isChecked = model.checked
        }
    }
}
