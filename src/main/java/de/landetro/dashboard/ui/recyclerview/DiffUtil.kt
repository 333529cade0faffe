/*
 * Diff callback for day pages. The same date means the same page. Contents match when both item
 * lists pair up one by one with equal identifier() values.
 */
package de.landetro.dashboard.ui.recyclerview

import de.landetro.common.view.recyclerview.ListItemType
import org.joda.time.LocalDate

/**
 * Because this object is named DiffUtil, the androidx class has to be written with its full
 * package.
 */
internal object DiffUtil : androidx.recyclerview.widget.DiffUtil.ItemCallback<Pair<LocalDate, List<ListItemType>>>() {

    override fun areItemsTheSame(
        oldItem: Pair<LocalDate, List<ListItemType>>,
        newItem: Pair<LocalDate, List<ListItemType>>
    ): Boolean {
        return oldItem.first == newItem.first
    }

    override fun areContentsTheSame(
        oldItem: Pair<LocalDate, List<ListItemType>>,
        newItem: Pair<LocalDate, List<ListItemType>>
    ): Boolean {
        return if (oldItem.second.size != newItem.second.size) {
            false
        } else {
            oldItem.second.zip(newItem.second).all { (old, new) -> old.identifier() == new.identifier() }
        }
    }
}
