/*
 * Builds a holder for a view type, which the adapters take from item ids.
 */
package de.landetro.common.view.recyclerview

import android.view.ViewGroup

interface ViewHolderTypeFactory {
    fun create(parent: ViewGroup, viewType: Int): BaseViewHolder<*>
}
