/*
 * Tells DiffUtil that two pages are the same page when their dates are equal. Their content is
 * unchanged only when the item lists match by getText(), position by position.
 */
package app.ui.calendar2

import androidx.recyclerview.widget.DiffUtil
import app.discover.list.ListItem
import org.joda.time.LocalDate

object MonthDiffCallback : DiffUtil.ItemCallback<Pair<LocalDate, List<ListItem>>>() {

    override fun areItemsTheSame(
        oldItem: Pair<LocalDate, List<ListItem>>,
        newItem: Pair<LocalDate, List<ListItem>>
    ): Boolean {
        val o = oldItem.first
        val n = newItem.first
        return o == n
    }

    override fun areContentsTheSame(
        oldItem: Pair<LocalDate, List<ListItem>>,
        newItem: Pair<LocalDate, List<ListItem>>,
    ): Boolean {
        val oa = oldItem.second
        val na = newItem.second
        // The size check is needed because zip stops at the shorter list, which would miss extra
        // trailing items.
        if (oa.size != na.size) return false
        return oa.zip(na).all { (o, n) -> o.getText() == n.getText() }
    }
}
