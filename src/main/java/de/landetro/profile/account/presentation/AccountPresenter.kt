/*
 * Builds the account list from the current user's profile and sends item clicks to navigation.
 * Each loadItems call builds a fresh list. The fragment calls it once, and a ProfileRefresh event
 * on the main thread calls it again while the presenter is registered on the default EventBus.
 * Registration happens in resume and ends only in destroy, so refresh events still arrive while
 * paused.
 */
package de.landetro.profile.account.presentation

import androidx.annotation.StringRes

import com.mikepenz.fastadapter.IItem

import de.landetro.common.data.ProfileRefresh
import de.landetro.common.data.User
import de.landetro.common.extensions.consume
import de.landetro.common.utils.EspressoIdlingResource
import de.landetro.common.view.insetgroupedlist.OldInsetGroupedSeparatorItem
import de.landetro.profile.R
import de.landetro.profile.account.presentation.list.AccountDataItem
import de.landetro.profile.data.AccountEntry
import de.landetro.profile.presentation.navigation.ProfileNavigator

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AccountPresenter @Inject constructor(
    private val user: User,
    private val navigator: ProfileNavigator
) : AccountContract.Presenter {

    /**
     * This is set by setView, and any call that reaches view before setView throws because the
     * property is lateinit.
     */
    private lateinit var view: AccountContract.View

    override fun setView(view: AccountContract.View) {
        this.view = view
    }

    /* Lifecycle */

    override fun resume() {
        // The check stops repeated resumes from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun pause() {
        // nop
    }

    override fun destroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /* Data */

    override fun loadItems() {
        // The order of additions is the on-screen order: a header separator, then the email row,
        // then the password row.
        val items = mutableListOf<IItem<*>>()

        items += separator(R.string.account_profile_personalData)
        items += accountItem(AccountEntry.Email(user.profile().email))
        items += accountItem(AccountEntry.Password())

        view.setItems(items)

        EspressoIdlingResource.decrement("load profile items")
    }

    private fun accountItem(item: AccountEntry): AccountDataItem {
        return AccountDataItem(item)
    }

    private fun separator(@StringRes header: Int): OldInsetGroupedSeparatorItem {
        return OldInsetGroupedSeparatorItem(header)
    }

    /* Actions */

    override fun itemClick(item: IItem<*>): Boolean {
        // Only account rows are handled here, and any other item, such as the separator header,
        // returns false.
        return when (item) {
            is AccountDataItem -> consume { accountItemClick(item.model) }
            else -> false
        }
    }

    private fun accountItemClick(item: AccountEntry) {
        // Only the password row navigates, and the email row or any other entry does nothing when
        // clicked.
        when (item) {
            is AccountEntry.Password -> navigator.navigateToEditPassword()
            else -> {}
        }
    }

    /* Event Bus */

    @Suppress("UNUSED_PARAMETER")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun accountRefresh(unused: ProfileRefresh) {
        loadItems()
    }

}
