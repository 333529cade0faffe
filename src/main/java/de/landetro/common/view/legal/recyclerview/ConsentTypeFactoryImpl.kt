/*
 * Maps a view type id to a new view holder for the consent list. The toggle id, which ConsentItem
 * passes to ListItemType, yields ConsentItemViewHolder. The header id, used by
 * OptionalConsentHeaderItem, yields OptionalConsentHeaderViewHolder. Any other id throws
 * UnsupportedOperationException, so a new item type needs a branch here.
 */
package de.landetro.common.view.legal.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import de.landetro.common.R
import de.landetro.common.databinding.ItemConsentBinding
import de.landetro.common.databinding.ItemConsentHeaderBinding
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.common.view.recyclerview.ViewHolderTypeFactory

/**
 * creates viewHolder of the given item
 */
class ConsentTypeFactoryImpl : ViewHolderTypeFactory {

    override fun create(parent: ViewGroup, viewType: Int): BaseViewHolder<out ListItemType> {

        val layoutInflater = LayoutInflater.from(parent.context)

        val viewHolder: BaseViewHolder<out ListItemType> =
            when (viewType) {
                R.id.item_consent_toggle -> {
                    // The row is inflated against parent for its layout params but not attached,
                    // because the RecyclerView attaches it itself.
                    val binding = ItemConsentBinding.inflate(layoutInflater, parent, false)
                    ConsentItemViewHolder(binding)
                }

                R.id.item_consent_header -> {
                    val binding = ItemConsentHeaderBinding.inflate(layoutInflater, parent, false)
                    OptionalConsentHeaderViewHolder(binding)
                }

                else -> throw UnsupportedOperationException("no viewHolder found")
            }

        return viewHolder
    }
}
