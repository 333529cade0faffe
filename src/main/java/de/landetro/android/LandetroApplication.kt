package de.landetro.android

import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.ProcessLifecycleOwner
import com.appsflyer.AppsFlyerLib
import com.batch.android.Batch
import com.batch.android.BatchActivityLifecycleHelper
import com.batch.android.Config
import com.google.firebase.analytics.FirebaseAnalytics
import de.landetro.android.feature.main.presentation.MainActivity
import app.push.batch.BatchEventForwarder
import dagger.hilt.android.HiltAndroidApp
import de.landetro.common.data.manager.CommonManager
import de.landetro.thirdpartytracking.AppsFlyerUtils
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import javax.inject.Inject
import org.joda.time.DateTimeZone
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import timber.log.Timber
import androidx.emoji2.bundled.BundledEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import de.landetro.navigation.AppNavigation
import de.landetro.android.feature.base.StarterActivity
import de.landetro.android.feature.main.presentation.BOTTOM_PAGE_ID
import de.landetro.android.feature.main.presentation.OPEN_PAYWALL_AFTER_ONBOARDING
import de.landetro.android.feature.main.presentation.RESULT_DETAILS_ID
import de.landetro.android.feature.main.presentation.RESULT_DETAILS_IS_NEW
import de.landetro.android.feature.usertooltest.ui.UserToolTestActivity
import de.landetro.common.data.UserTemplate
import app.di.ErrorConsumer
import android.content.Context
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import de.landetro.core.data.storage.Storage
import de.landetro.core.notifications.ReminderNotificationWorker

@HiltAndroidApp
open class LandetroApplication : Hilt_LandetroApplication(), AppNavigation, Configuration.Provider {

    @Inject
    lateinit var manager: CommonManager

    @Inject
    lateinit var storage: Storage

    var lockRequired: Boolean? = null
    var wasInBackground = false
    var firstLaunch = true
    var injected = false

    /**
     * Injection is guarded, but initializeApp, and with it super.onCreate, runs on every call.
     */
    fun injectDependencies() {
        if (!this.injected) {
            this.injected = true
            hiltInternalInject()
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
            // The insights list opens on its first tab, the new insights.
            putExtra("insight_tab", 0)
        }.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    override fun openTab(pageId: Int) = openMainActivity(pageId)

    /**
     * A null openPaywall leaves the extra unset, so MainActivity opens no paywall.
     */
    override fun openMainActivity(openPaywall: Boolean?) {
        val intent = Intent(this, MainActivity::class.java)
        if (openPaywall != null) {
            intent.putExtra(OPEN_PAYWALL_AFTER_ONBOARDING, openPaywall)
        }
        startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    override fun openStarterActivity() {
        startActivity(Intent(this, StarterActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    override fun openUserToolTestActivity(template: UserTemplate) {
        startActivity(Intent(this, UserToolTestActivity::class.java)
            .putExtra("user_tool_intent", template)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * MainActivity switches to the results tab and opens the result's details.
     */
    override fun openResultDetails(id: String, isNew: Boolean) {
        startActivity(Intent(this, MainActivity::class.java)
            .putExtra(BOTTOM_PAGE_ID, R.id.bottom_bar_tab_results)
            .putExtra(RESULT_DETAILS_ID, id)
            .putExtra(RESULT_DETAILS_IS_NEW, isNew)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    override fun onCreate() {
        // This must run first: it sets manager and authManager, which are read below, and calls
        // super.onCreate through initializeApp.
        injectDependencies()

        // One setting drives both Firebase collection and AnalyticsLogger, so the two stay in
        // step.
        val analyticsEnabled = manager.firebaseTrackingEnabled()
        FirebaseAnalyticsUtils.initializeFirebaseAnalytics(this, analyticsEnabled)

        // The AppsFlyer SDK is initialised and started, and the launch logged, only when the
        // Facebook tracking setting is on.
        if (manager.marketingTrackingEnabled()) {
            AppsFlyerLib.getInstance().apply {
                init("YOUR_APPSFLYER_DEV_KEY", null, this@LandetroApplication)
                start(this@LandetroApplication)
                AppsFlyerUtils.appsFlyerID = getAppsFlyerUID(this@LandetroApplication)
            }
            AppsFlyerLib.getInstance().logEvent(this, "android_launch", emptyMap())
        }

        // The config is set before the opt-in check. An existing opt-out is left in place rather
        // than overridden.
        Batch.setConfig(Config("YOUR_BATCH_API_KEY"))
        if (!Batch.isOptedOut(this)) {
            Batch.optIn(this)
        }
        registerActivityLifecycleCallbacks(BatchActivityLifecycleHelper())
        Batch.EventDispatcher.addDispatcher(BatchEventForwarder())

        // Plant the logging tree.
        Timber.plant(Timber.DebugTree())

        RxJavaPlugins.setErrorHandler(ErrorConsumer)

        // Create the shared instance once.
        val config = BundledEmojiCompatConfig(this)
        // EmojiCompat.init keeps a single instance (double-checked locking). A config is still
        // built on every launch, even when it goes unused.
        EmojiCompat.init(config)

        // The default time zone is fixed only when the "firebase.test.lab" system setting is
        // "true". Otherwise the device zone stays in effect.
        when (Settings.System.getString(contentResolver, "firebase.test.lab")) {
            "true" -> DateTimeZone.setDefault(DateTimeZone.forID("Europe/Berlin"))
        }
    }

    fun initializeApp() {
        // Application.onCreate is called from here rather than from onCreate. CommonApplication's
        // onCreate switches the stored app lock off when no biometrics are enrolled and adds the
        // observer that watches the whole process lifecycle.
        super.onCreate()
    }

    /** WorkManager builds the reminder worker through this factory: it needs the application and its storage. */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setWorkerFactory(object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
                if (workerClassName == ReminderNotificationWorker::class.java.name) {
                    ReminderNotificationWorker(appContext, workerParameters, this@LandetroApplication, storage)
                } else null
        }).build()
}
