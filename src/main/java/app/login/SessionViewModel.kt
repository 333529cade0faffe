package app.login

import app.consent.ConsentRepository
import app.settings.CrashlyticsToggle
import app.support.LoggedEvent
import app.repository.AppRepository
import app.user.User
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SessionViewModel(
    private val user: User,
    private val crashManager: CrashlyticsToggle,
    val repository: AppRepository,
    val commonRepository: ConsentRepository
) : ViewModel() {

    internal var started = false
    val loginResult = MutableLiveData<Any>()
    val logoutResult = MutableLiveData<Any>()
    val errorResult = MutableLiveData<Any>()
    val loadingState = MutableLiveData<Any>()

    var projectId: String = ""

    /**
     * EventBus throws when the same subscriber registers twice, so registration is guarded.
     */
    init {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregistering here stops the bus from holding this ViewModel and delivering events after its
     * scope is cancelled.
     */
    override fun onCleared() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logged(unused: LoggedEvent): Job {
        // The collected values are discarded; collect only drives the flow, and viewModelScope
        // cancels it when cleared.
        return viewModelScope.launch {
            repository.loadUser().collect { }
        }
    }
}
