package de.landetro.android.feature.base

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.injection.ComponentHolder
import app.injection.ContextListener
import app.injection.HiltActivityComponentManager
import app.injection.HiltViewModelHelper
import app.ui.CompatActivity
import app.user.UserSession
import com.batch.android.Batch
import com.google.gson.internal.f_2
import javax.inject.Inject

class IntentForwardingActivity : CompatActivity(), ComponentHolder {

    @JvmField
    var savedStateHolder: f_2? = null

    @Volatile
    var activityComponentManager: HiltActivityComponentManager? = null

    @Inject
    lateinit var user: UserSession

    val componentManagerLock = Any()

    var injected = false

    init {
        addOnContextAvailableListener(ContextListener(this, 1))
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return HiltViewModelHelper.activityFactory(this, super.getDefaultViewModelProviderFactory())
    }

    fun componentManager(): HiltActivityComponentManager {
        if (activityComponentManager == null) {
            synchronized(componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = HiltActivityComponentManager(this)
                }
            }
        }
        return activityComponentManager!!
    }

    // Stores the user id of "ul" deep links, then forwards the intent to the starter screen.
    fun handleIntent(intent: Intent) {
        intent.data?.pathSegments?.let { sliced ->
            if (sliced.size > 1 && sliced[0] == "ul") {
                user.settingsManager.cachedUserId = sliced.drop(1).joinToString(separator = "/")
            }
        }
        intent.setClass(this, StarterActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        createWithSavedState(savedInstanceState)
        val intent = this.intent
        handleIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        val holder = savedStateHolder
        if (holder != null) {
            holder.b = null
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Batch.onNewIntent(this, intent)
        handleIntent(intent)
    }

    fun createWithSavedState(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is ComponentHolder) {
            val holder = componentManager().savedStateHolder()
            savedStateHolder = holder
            if (holder.i()) {
                holder.b = defaultViewModelCreationExtras
            }
        }
    }

    override fun component(): Any {
        return componentManager().component()
    }
}
