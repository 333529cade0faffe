/*
 * Builds the account screen's rows and publishes them through items. The rows are a header, the
 * stored profile email as a text input and an empty password input. It registers on the default
 * EventBus when constructed, so each ProfileUpdated event rebuilds the list, and it unregisters in
 * onCleared.
 */
package app.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.list.ItemModelRow
import app.list.model.HeaderItem
import app.settings.SettingsManager
import app.support.ProfileUpdated
import app.toast.AnalyticsLogger
import form.PasswordInputItem
import form.TextInputItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import session.User

class AccountViewModel(val user: User) : ViewModel() {
    val items = MutableLiveData<List<Any>>()

    init {
        val mBus = EventBus.getDefault()
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!mBus.isRegistered(this)) {
            mBus.register(this)
        }
    }

    /**
     * MAIN mode delivers on the main thread, which setting items.value below requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun accountRefresh(unused: ProfileUpdated) {
        loadProfileItems()
    }

    override fun onCleared() {
        val bus = EventBus.getDefault()
        if (bus.isRegistered(this)) {
            bus.unregister(this)
        }
    }

    fun loadProfileItems() {
        val list = ArrayList<Any>()
        list.add(HeaderItem(R.string.account_header))
        list.add(ItemModelRow(TextInputItem(R.string.account_email, "email", (user.settingsManager as SettingsManager).getProfile().getEmail(), false)))
        list.add(ItemModelRow(PasswordInputItem(R.string.account_password, "password", null, true)))
        // Setting value directly must happen on the main thread. The fragment's onViewCreated and
        // the MAIN-mode subscriber both call from there.
        items.value = list
        AnalyticsLogger.logEvent("load profile items")
    }
}
