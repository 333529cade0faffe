/*
 * A closed set of list updates: everything inserted, or only the listed indexes changed.
 */
package de.landetro.dashboard.ui.calendar.months

sealed class ItemsState {
    data object Inserted : ItemsState()

    class Changed(val indexes: List<Int>) : ItemsState()
}
