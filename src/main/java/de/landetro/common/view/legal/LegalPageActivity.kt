package de.landetro.common.view.legal

import app.util.StringUtils
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.ui.NetworkAwareActivity
import com.google.gson.internal.f_2
import app.injection.HiltActivityComponentManager
import generated.GeneratedComponentManager
import app.deeplink.ResultHandler
import app.callbacks.ActivityInjector
import app.legal.LegalPageArgs
import app.legal.LegalPageViewModel
import app.account.ObserverFunctionWrapper
import screenbindings.LegalPageBinding
import viewmodels.HiltViewModelHelper

class LegalPageActivity : Hilt_LegalPageActivity(), GeneratedComponentManager {

    var savedStateHandleHolder: f_2? = null

    /**
     * The field is volatile so the unlocked null check sees a manager published by another thread.
     * The second check inside the lock keeps it to one instance.
     */
    @Volatile
    var activityComponentManager: HiltActivityComponentManager? = null
    val componentManagerLock = Any()
    var injected = false

    /**
     * The listener runs once a context is available, which happens before onCreate.
     */
    init {
        addOnContextAvailableListener(ActivityInjector(this, 21))
    }

    /**
     * The binding is only read from lifecycle callbacks on the main thread, so this lazy skips
     * locking.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { LegalPageBinding.inflate(layoutInflater) }
    private val viewModel: LegalPageViewModel by viewModels()
    private val pageArgs by lazy { LegalPageArgs(this) }

    /**
     * ViewModels are created through the Hilt factory, which wraps the default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelHelper.createFactory(this, super.defaultViewModelProviderFactory)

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

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run first because it calls super.onCreate, which the activity needs before
        // setContentView and the action bar setup.
        attachSavedStateHolder(savedInstanceState)

        setContentView(binding.root)

        setSupportActionBar(binding.appBar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            enableHomeAsUp()
            applyHomeAsUpIndicator()
        }

        // The observer is bound to this activity's lifecycle, so it stops receiving the page once
        // the activity is destroyed.
        viewModel.html.observe(this, ObserverFunctionWrapper(ResultHandler(this, 22)))

        viewModel.loadPage(pageArgs.legalType)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the creation extras stored in attachSavedStateHolder, so the holder does not keep
        // them past this activity.
        savedStateHandleHolder?.b = null
    }

    override fun onResume() {
        super.onResume()
        val analytics = StringUtils.screenAnalytics("legal_page", "screenName", "LegalPageActivity", "screenClass")
        val bundle = StringUtils.screenBundle("screen_name", "key", "legal_page", "value")
        bundle.putString("screen_name", "legal_page")
        bundle.putString("screen_class", "LegalPageActivity")
        analytics.a(bundle, "screen_view")
    }

    // Runs super.onCreate and hands the creation extras to the saved state holder.
    fun attachSavedStateHolder(bundle: Bundle?) {
        super.onCreate(bundle)
        if (application is GeneratedComponentManager) {
            val holder = componentManager().savedStateHolder()
            savedStateHandleHolder = holder
            // Extras are handed over only when holder.i() returns true.
            if (holder.i()) {
                holder.b = defaultViewModelCreationExtras
            }
        }
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    companion object {
        const val INITIAL_VALUE = 0
    }
}
