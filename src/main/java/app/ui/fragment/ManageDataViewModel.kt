/*
 * Holds the state for the data-management screen: one LiveData for the list items and four Boolean
 * LiveData values that the fragment observes. buildItems composes the list from a lock status
 * item, an optional app lock switch and a reset button. The switch state comes from the session
 * preferences, and the fragment sets showAppLock before the first build.
 */
package app.ui.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.QueryProductDetailsRequest
import session.storage.SessionStorageManager
import app.settings.ButtonItem
import app.settings.LockStatusItem
import app.settings.SwitchItem
import app.user.User
import com.google.gson.internal.f_2
import de.landetro.common.view.recyclerview.ListItem
import de.landetro.profile.R
import profile.ProfileManager

class ManageDataViewModel(
    val user: User,
    val userAuth: QueryProductDetailsRequest,
    val authFeatures: f_2,
    val repository: ProfileManager
) : ViewModel() {

    val itemsLiveData = MutableLiveData<List<ListItem>>()
    val lockLiveData = MutableLiveData<Boolean>()
    val deleteLiveData = MutableLiveData<Boolean>()
    val exportLiveData = MutableLiveData<Boolean>()
    val resetLiveData = MutableLiveData<Boolean>()

    /**
     * Defaults to true, but the fragment overwrites it in onViewCreated before buildItems is first
     * called.
     */
    var showAppLock = true

    fun buildItems(isStarted: Boolean) {
        // Each call builds a fresh list, so observers receive a new instance and never a mutated
        // earlier one.
        itemsLiveData.i(ArrayList<ListItem>().apply { //todo use buildlist here
            add(LockStatusItem(isStarted))
            if (showAppLock) {
                // Current app lock state as stored in the session preferences
                val storage = (authFeatures.b as SessionStorageManager).storage
                // A missing key reads as false, so the switch starts unchecked when nothing has
                // been stored.
                val appLocked = storage.preferences.getBoolean("STORAGE_CLIENT_HAS_APP_LOCKED", false)
                val item = SwitchItem(R.id.settings_appLockTitle)
                item.isChecked = appLocked
                add(item)
            }
            // The reset button is always last, so the list has two or three items; with
            // showAppLock false it is [LockStatusItem, ButtonItem].
            add(ButtonItem(R.id.settings_manageReset))
        })
    }
}
