/*
 * Reads a launch Intent that carries an optional remote-config map and a UserTemplate, clears
 * stored auth and remote config, and then takes one of three paths chosen by the template. The
 * paths are: authorize with tracking enabled, finish at once without marking onboarding complete,
 * or create a test user through the repository. A path that reaches finish lowers the Espresso
 * idling counter raised at the start of handleIntent and posts true to finishAndOpenApp for
 * observers.
 */
package de.landetro.android.feature.usertooltest.ui

import android.content.Intent
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.landetro.android.feature.usertooltest.model.UserTestToolBody
import de.landetro.android.feature.usertooltest.repository.UserTestToolRepository
import de.landetro.common.data.User
import de.landetro.common.data.UserTemplate
import de.landetro.common.utils.EspressoIdlingResource
import de.landetro.common.utils.RemoteConfigTestTool
import de.landetro.core.data.ClientRepository
import de.landetro.core.data.UserAuth
import de.landetro.core.data.api.Result
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class UserToolTestViewModel @Inject constructor(
    private val user: User,
    private val userAuth: UserAuth,
    private val clientRepository: ClientRepository,
    private val userTestToolRepository: UserTestToolRepository,
    private val remoteConfigTestTool: RemoteConfigTestTool,
) : ViewModel() {
    /**
     * The only value posted here is true, set in finish once setup is done.
     */
    var finishAndOpenApp = MutableLiveData<Boolean>()

    fun handleIntent(intent: Intent) {
        EspressoIdlingResource.increment("start handle user tool")
        // Auth and remote config are cleared before the extras are read, so values from an earlier
        // run do not mix with this intent's values.
        userAuth.remove()
        remoteConfigTestTool.remoteConfig.clear()
        // From API 33 the typed getSerializableExtra is used; older versions use the deprecated
        // untyped call with a safe cast, so a value of the wrong type becomes null there.
        val remoteConfig = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "remote_config", Serializable::class.java
            )
        } else {
            @Suppress("DEPRECATION") intent.getSerializableExtra("remote_config") as? Serializable
        }
        if (remoteConfig != null) {
            // The extra is cast to a HashMap of String to String before it is handed to init.
            remoteConfigTestTool.init(remoteConfig as HashMap<String, String>)
        }
        val userIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("user_tool_intent", UserTemplate::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getSerializableExtra("user_tool_intent") as? UserTemplate
        }
        if (userIntent != null) {
            when (userIntent) {
                // SKIP_ONBOARDING and WITH_ONBOARDING are handled here, and any other template is
                // wrapped in UserTestToolBody and sent to the repository.
                UserTemplate.SKIP_ONBOARDING -> authorizeUser()
                UserTemplate.WITH_ONBOARDING -> finish(false)
                else -> testUser(
                    UserTestToolBody(
                        userIntent
                    )
                )
            }
        }
    }

    private fun authorizeUser() {
        user.setFirebaseTracking(true)
        user.setMarketingTracking(true)
        authorize()
    }

    /**
     * Collects the authorization flow; a Success finishes with onboarding marked complete, an
     * Error is only logged, and other results are ignored.
     */
    private fun authorize() = viewModelScope.launch {
        clientRepository.authorize().collect {
            when (it) {
                is Result.Error -> Timber.e(it.error.throwable)
                is Result.Success -> finish(true)
                else -> Unit
            }
        }
    }

    /**
     * Setting the LiveData value is allowed only on the main thread; coroutines in viewModelScope
     * run on the main dispatcher.
     */
    private fun finish(isOnboardingComplete: Boolean) {
        if (isOnboardingComplete) user.setOnboardingComplete()
        EspressoIdlingResource.decrement("user tools finished")
        finishAndOpenApp.value = true
    }

    private fun testUser(value: UserTestToolBody) = viewModelScope.launch {
        userTestToolRepository.testUser(value).collect {
            when (it) {
                is Result.Error -> Timber.e(it.error.throwable)
                is Result.Success -> finish(true)
                else -> Unit
            }
        }
    }
}
