/*
 * Shows the export-data row, whose Boolean model is the loading flag. bindView shows the chevron
 * when the row is idle and the loading indicator while an export runs, so the presenter switches
 * states by building a new item with the other flag.
 */
package de.landetro.profile.managedata.presentation.list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem

import de.landetro.common.extensions.handleVisibility
import de.landetro.profile.R
import de.landetro.profile.databinding.ItemManageDataExportDataBinding

class ExportDataItem(model: Boolean) :
    ModelAbstractBindingItem<Boolean, ItemManageDataExportDataBinding>(model) {

    override val type: Int = R.id.item_manage_data_export_data

    /**
     * Derived from "true" or "false", so loading and idle rows get different identifiers and the
     * adapter treats them as different items.
     */
    override var identifier: Long = model.toString().hashCode().toLong()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemManageDataExportDataBinding {
        return ItemManageDataExportDataBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemManageDataExportDataBinding, payloads: List<Any>) {
        binding.apply {
            chevron.handleVisibility(!model)
            loading.handleVisibility(model)
        }
    }
}
