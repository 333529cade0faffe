/*
 * Defines the profile screen's view and presenter pair. The presenter turns user actions into item
 * lists and commands, and the view shows those items, popups, clipboard copies and the logged-out
 * state.
 */
package de.landetro.profile.presentation

import com.mikepenz.fastadapter.IItem
import de.landetro.common.view.BaseContract

interface ProfileContract {

    interface View: BaseContract.View {
        fun setItems(items: List<IItem<*>>)
        fun showLogoutConfirmationPopup(confirmAction: () -> Unit)
        fun scrollToTop()
        fun removeProfileBadge()
        fun copyToClipboard(uid: String)
        fun onLoggedOut()
    }

    interface Presenter: BaseContract.Presenter<View> {
        fun openSignup()
        fun openLogin()
        fun openMindDocPlus()
        fun refreshSubscriptionState()
        fun loadItems()
        /**
         * The returned Boolean goes back to FastAdapter's click listener, where true marks the
         * click as handled.
         */
        fun itemClick(item: IItem<*>): Boolean
        fun longItemClick(item: IItem<*>): Boolean
    }
}
