/*
 * A fixed row with no model and no bindView override; the presenter handles its clicks and opens
 * the screen through the navigator.
 */
package de.landetro.profile.managedata.presentation.list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.mikepenz.fastadapter.binding.AbstractBindingItem

import de.landetro.profile.R
import de.landetro.profile.databinding.ItemManageDataSelviRaBinding

class SelviRaItem :
    AbstractBindingItem<ItemManageDataSelviRaBinding>() {

    override val type: Int = R.id.item_manage_data_third_party_tools

    /**
     * The identifier is the type itself, so the row keeps the same identity across list rebuilds.
     */
    override var identifier: Long = type.toLong()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemManageDataSelviRaBinding {
        return ItemManageDataSelviRaBinding.inflate(inflater, parent, false)
    }
}
