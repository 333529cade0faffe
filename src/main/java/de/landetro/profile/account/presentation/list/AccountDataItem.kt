/*
 * Renders one AccountEntry as a list row through view binding. It takes the row background from
 * the entry's inset and shows its label, its value and an optional chevron.
 */
package de.landetro.profile.account.presentation.list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem

import de.landetro.common.extensions.backgroundDrawable
import de.landetro.common.extensions.handleVisibility
import de.landetro.common.extensions.setTextWithCover
import de.landetro.common.view.insetgroupedlist.background
import de.landetro.profile.R
import de.landetro.profile.data.AccountEntry
import de.landetro.profile.databinding.AccountItemViewBinding

/**
 * @see R.layout.account_item_view
 */
class AccountDataItem(model: AccountEntry) : ModelAbstractBindingItem<AccountEntry, AccountItemViewBinding>(model) {

    /**
     * The account decoration matches rows by this type to decide where dividers go.
     */
    override val type = R.id.item_account_entry

    /**
     * Because it is derived from the model's string form, entries with equal toString output keep
     * the same identity across reloads, and the diff treats them as the same row.
     */
    override var identifier: Long = model.toString().hashCode().toLong()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): AccountItemViewBinding {
        return AccountItemViewBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: AccountItemViewBinding, payloads: List<Any>) {
        binding.root.backgroundDrawable(model.inset.background())

        binding.label.setText(model.label)

        binding.value.setTextWithCover(model.value)

        binding.chevron.handleVisibility(model.chevronVisible)
    }

}
