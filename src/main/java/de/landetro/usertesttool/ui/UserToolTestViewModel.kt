/*
 * Reads test instructions from an Intent and reports the outcome as a Boolean through result,
 * which the calling screen observes. handle() first wipes analytics and remote config and refills
 * the config from an optional map extra. It then branches on a UserTemplate extra: log in with
 * supplied credentials, install a config for an onboarding test, or ask the repository to validate
 * a test user. Each branch posts a Boolean, either from a viewModelScope coroutine or directly. If
 * the template extra is absent, nothing is posted and the caller keeps waiting.
 */
package de.landetro.usertesttool.ui

import android.content.Intent
import android.os.Build
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.landetro.authorization.repository.AuthRepository
import de.landetro.usertesttool.model.UserTemplate
import de.landetro.usertesttool.reposetory.UserTestRepository
import kotlinx.coroutines.launch
import java.io.Serializable

class UserToolTestViewModel @ViewModelInject constructor(
    private val analytics: Analytics,
    private val userTestRepository: UserTestRepository,
    private val remoteConfig: RemoteConfig,
    private val authRepository: AuthRepository,
) : ViewModel() {
    val result = MutableLiveData<Boolean>()

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun handle(intent: Intent) {
        t { "start handle user tool" }

        // Cleared before reading extras so only values from this Intent remain.
        analytics.reset()
        remoteConfig.values.clear()

        // Android 13 and later use the typed getSerializableExtra
        val isTiramisu = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        val remoteConfigExtra: Serializable? = if (isTiramisu) {
            intent.getSerializableExtra("remote_config", HashMap::class.java)
        } else {
            intent.getSerializableExtra("remote_config")
        }
        (remoteConfigExtra as HashMap<String, Any?>?)?.apply {
            // When the extra is missing, the config stays empty after the clear above.
            remoteConfig.values.putAll(this)
        }

        val tempType = if (isTiramisu) {
            intent.getSerializableExtra("user_tool_intent", UserTemplate::class.java)
        } else {
            // as? yields null for a missing or differently typed extra, which skips every branch
            // below.
            intent.getSerializableExtra("user_tool_intent") as? UserTemplate
        }
        tempType?.apply {
            when (this) {
                UserTemplate.SKIP_ONBOARDING -> {
                    val email = intent.getStringExtra("user_tool_email")
                    val password = intent.getStringExtra("user_tool_password")
                    // Either credential may still be null here; login checks them inside its
                    // coroutine.
                    login(email, password)
                }
                UserTemplate.WITH_ONBOARDING -> startTest(false)
                UserTemplate.WITHOUT_ONBOARDING_QUESTIONS -> startTest(true)
                else -> testUser(TestUserRequestBody(this@apply))
            }
        }
    }

    private fun testUser(requestBody: TestUserRequestBody) {
        viewModelScope.launch {
            // Every emitted value is posted, so a flow that emits several times updates result
            // more than once.
            userTestRepository.testUser(requestBody).collect { isValid ->
                result.postValue(isValid)
            }
        }
    }

    private fun login(email: String?, password: String?) {
        viewModelScope.launch {
            requireNotNull(email) { "login credentials not provided" }
            requireNotNull(password) { "login credentials not provided" }
            // A successful login posts true; a failed one logs out and then posts false.
            authRepository.login(LoginRequest(email, password)).collect { isSuccess ->
                if (isSuccess)
                    result.postValue(isSuccess)
                else
                    logout()
            }
        }
    }

    private suspend fun logout() {
        authRepository.logout().collect {
            // Posts false once for each emission of the logout flow.
            result.postValue(false)
        }
    }

    private fun startTest(skipQuestions: Boolean) {
        remoteConfig.install(skipQuestions)
        // LiveData keeps this value, so the observer registered after handle() still receives it.
        result.postValue(true)
    }
}
