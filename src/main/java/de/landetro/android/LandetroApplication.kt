package de.landetro.android

import android.app.Application
import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.ProcessLifecycleOwner
import com.appsflyer.AppsFlyerLib
import com.batch.android.Batch
import com.batch.android.BatchActivityLifecycleHelper
import com.batch.android.Config
import com.bumptech.glide.AttributionIds
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.internal.StateHolder
import de.landetro.android.feature.main.presentation.MainActivity
import Aa.BatchEventForwarder
import h5.AnalyticsLogger
import ib.MapUtils2
import org.joda.time.DateTimeZone
import N0.ContextInjector
import R1.AppLifecycleObserver
import S4.ResourceUtils
import Sb.Timber
import Sb.Tree
import app.ui.BiometricHelper
import e2.UserAuth
import app.deeplink2.ResultsConsumer
import i0.SharedInstance
import app.di.AppComponent
import app.di.ErrorConsumer
import app.di.LandetroApplicationInjector
import S6.SettingsManager
import app.injection.HiltActivityComponentManager
import t6.GeneratedComponentManager
import session.storage.SessionStorageManager
import z3.InsightTabs

class LandetroApplication : Application(), ResultsConsumer, GeneratedComponentManager<Any> {

    lateinit var manager: SettingsManager

    lateinit var authManager: SessionStorageManager
    var lockRequired: Boolean? = null
    var wasInBackground = false
    var firstLaunch = true
    val componentManager = HiltActivityComponentManager(StateHolder(this, 26))

    override fun generatedComponent(): Any {
        return this.componentManager.generatedComponent()
    }
    var injected = false

    /**
     * Injection is guarded, but initializeApp, and with it super.onCreate, runs on every call.
     */
    fun injectDependencies() {
        if (!this.injected) {
            this.injected = true
            val appComponent = this.componentManager.generatedComponent() as LandetroApplicationInjector as AppComponent
            this.authManager = appComponent.authManagerProvider.get() as SessionStorageManager
            this.manager = appComponent.settingsManagerProvider.get() as SettingsManager
        }
        initializeApp()
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required to start an activity from the Application context.
     * CLEAR_TOP drops activities above an existing MainActivity.
     */
    fun openMainActivity(tab: Int) {
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra("bottom_page_id", tab)
            putExtra("insight_tab", InsightTabs.RESEARCH)
        }.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    override fun onCreate() {
        // This must run first: it sets manager and authManager, which are read below, and calls
        // super.onCreate through initializeApp.
        injectDependencies()

        // One setting drives both Firebase collection and AnalyticsLogger, so the two stay in
        // step.
        val analyticsEnabled = manager.isFirebaseTrackingEnabled()
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this).apply {
            setAnalyticsCollectionEnabled(analyticsEnabled)
        }
        AnalyticsLogger.firebaseAnalytics = firebaseAnalytics
        AnalyticsLogger.trackingEnabled = analyticsEnabled

        // The AppsFlyer SDK is initialised and started only when the Facebook tracking setting is
        // on.
        if (manager.isFacebookTrackingEnabled()) {
            AppsFlyerLib.getInstance().apply {
                init("YOUR_APPSFLYER_DEV_KEY", null, this@LandetroApplication)
                start(this@LandetroApplication)
                AttributionIds.appsFlyerUid = getAppsFlyerUID(this@LandetroApplication)
            }
        }
        AppsFlyerLib.getInstance().logEvent(this, "android_launch", MapUtils2.emptyMap())

        // The config is set before the opt-in check. An existing opt-out is left in place rather
        // than overridden.
        Batch.setConfig(Config("YOUR_BATCH_API_KEY"))
        if (!Batch.isOptedOut(this)) {
            Batch.optIn(this)
        }
        registerActivityLifecycleCallbacks(BatchActivityLifecycleHelper())
        Batch.EventDispatcher.addDispatcher(BatchEventForwarder())

        // Plant the logging tree.
        val forest = Timber.forest
        val tree = Tree(1)
        // This repeats Timber's own guard against planting the forest into itself.
        if (tree === forest) {
            throw IllegalArgumentException("Cannot plant Timber into itself.")
        }
        val trees = Timber.trees
        // The array snapshot is rebuilt under the same lock as the list, so readers never see a
        // partly updated set of trees.
        synchronized(trees) {
            trees.add(tree)
            Timber.treeArray = trees.toTypedArray()
        }

        ResourceUtils.errorConsumer = ErrorConsumer.INSTANCE

        // Create the shared instance once.
        val config = UserAuth(this)
        // Double-checked locking keeps SharedInstance to a single instance. A UserAuth is still
        // built on every launch, even when it goes unused.
        if (SharedInstance.instance == null) {
            synchronized(SharedInstance.lock) {
                if (SharedInstance.instance == null) {
                    SharedInstance.instance = SharedInstance(config)
                }
            }
        }

        // The default time zone is fixed only when the "firebase.test.lab" system setting is
        // "true". Otherwise the device zone stays in effect.
        when (Settings.System.getString(contentResolver, "firebase.test.lab")) {
            "true" -> DateTimeZone.setDefault(DateTimeZone.forID("Europe/Berlin"))
        }
    }

    fun initializeApp() {
        // Application.onCreate is called from here rather than from onCreate.
        super.onCreate()

        // Status 11 switches the stored app lock off.
        if (BiometricHelper(ContextInjector(this, 5)).canAuthenticate() == 11) {
            authManager.storage.putBoolean("STORAGE_CLIENT_HAS_APP_LOCKED", false)
        }

        // The observer watches the whole process lifecycle, not a single activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver(this, 2))
    }
}
