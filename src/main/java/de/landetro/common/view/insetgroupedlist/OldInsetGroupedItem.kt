/*
 * Deprecated FastAdapter item that fills the same row binding as InsetGroupedViewHolder from an
 * InsetGroupedEntry, without attaching a click handler.
 */
package de.landetro.common.view.insetgroupedlist

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import de.landetro.common.R
import de.landetro.common.databinding.InsetGroupedViewBinding
import de.landetro.common.extensions.backgroundDrawable
import de.landetro.common.extensions.handleVisibility
import de.landetro.common.extensions.hide
import de.landetro.common.extensions.resourceDrawable

@Deprecated("Use InsetGroupedItem instead")
class OldInsetGroupedItem(model: InsetGroupedEntry) : ModelAbstractBindingItem<InsetGroupedEntry, InsetGroupedViewBinding>(model) {

	override val type: Int
		get() = R.id.item_inset_grouped

	/**
	 * The identifier is the hash of the model's toString text, so entries with equal toString
	 * output get the same identifier.
	 */
	override var identifier: Long = model.toString().hashCode().toLong()

	override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): InsetGroupedViewBinding =
		InsetGroupedViewBinding.inflate(inflater, parent, false)

	/**
	 * Payloads are ignored; each bind sets every field again from the model.
	 */
	override fun bindView(binding: InsetGroupedViewBinding, payloads: List<Any>) {
		with (model) {
			binding.title.setText(titleRes)
			iconRes?.let {
				binding.icon.resourceDrawable(it)
			} ?: binding.icon.hide()
			binding.chevron.handleVisibility(chevronVisible)
			binding.root.backgroundDrawable(inset.background())
		}
	}
}
