/*
 * Deprecated list row that shows a section header in an inset grouped list: its model is a string
 * resource id, which bindView sets as the header's text after createBinding inflates the separator
 * view.
 */
package de.landetro.common.view.insetgroupedlist

import android.view.LayoutInflater
import android.view.ViewGroup

import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem

import de.landetro.common.R
import de.landetro.common.databinding.InsetGroupedSeparatorViewBinding

/**
 * Inset grouped separator item.
 *
 * @param title Text related to the item.
 */
@Deprecated("Use InsetGroupedSeparatorItem instead")
class OldInsetGroupedSeparatorItem(
    title: Int
) : ModelAbstractBindingItem<Int, InsetGroupedSeparatorViewBinding>(title) {

    override val type = R.id.item_inset_grouped_separator

    /**
     * An Int's hashCode is its own value, so resource id 7 gives identifier 7.
     */
    override var identifier = title.hashCode().toLong()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ) = InsetGroupedSeparatorViewBinding
        .inflate(inflater, parent, false)

    override fun bindView(binding: InsetGroupedSeparatorViewBinding, payloads: List<Any>) =
        binding.run {
            header.setText(model)
        }
}
