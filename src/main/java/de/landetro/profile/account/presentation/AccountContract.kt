/*
 * Defines the account screen's contract, in which the presenter builds the list items and handles
 * their clicks, and the view displays them.
 */
package de.landetro.profile.account.presentation

import com.mikepenz.fastadapter.IItem

import de.landetro.common.view.BaseContract

interface AccountContract {

    interface View : BaseContract.View {
        fun setItems(items: List<IItem<*>>)
    }

    interface Presenter : BaseContract.Presenter<View> {

        fun loadItems()

        /* Actions */

        fun itemClick(item: IItem<*>): Boolean

    }

}
