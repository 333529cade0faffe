/*
 * Resolves one object per group and index pair: get() casts the owner to the component for the
 * group, and a when over the index builds or fetches the value. Objects that need other objects
 * read them through the component's provider fields, such as retrofitProvider or
 * sessionStorageManagerProvider, so one get() can set off a chain of nested get() calls. Whether
 * those calls return shared instances is decided by those fields, not here. Network cases form a
 * ladder: a Retrofit with a pinned, authenticated OkHttp client, API interfaces created from it,
 * then repositories that pair an API with createApiClient(). Unknown indexes throw AssertionError
 * carrying the index.
 */
package app.di

import android.content.SharedPreferences
import analytics.AnalyticsComponent
import analytics.AnalyticsSettings
import auth.AuthDependencies
import authorization.AppRepository
import base.BaseActivity
import app.billing.BillingManager
import app.billing.PaywallDependencies
import billing.PurchaseRepository
import cache.CacheUtil
import checks.ProvisionChecks
import churn.ChurnOfferHelper
import com.google.gson.Gson
import config.sync.PersonalConfigSync
import app.consent.ConsentRepository
import crash.CrashReporter
import app.crisis.CrisisContext
import crypto.AeadFactory
import crypto.AeadTemplate
import crypto.DeterministicAeadTemplate
import crypto.KeyTemplateHolder
import app.dashboard2.DashboardRepository
import de.landetro.android.data.api.LandetroApi
import de.landetro.authorization.api.AuthorizationApi
import de.landetro.common.api.CommonApi
import de.landetro.common.view.pdf.data.api.PdfApi
import de.landetro.core.data.api.AuthApi
import de.landetro.selmevo.api.SelmevoApi
import de.landetro.dashboard.api.DashboardApi
import de.landetro.discover.api.DiscoverApi
import de.landetro.exercise.api.ExerciseApi
import de.landetro.insights.api.InsightsApi
import de.landetro.gallalix.api.GallalixApi
import de.landetro.paywall.api.PaywallApi
import de.landetro.profile.api.ProfileApi
import de.landetro.results.api.ResultsApi
import de.landetro.settings.api.SettingsApi
import de.landetro.statistics.api.StatisticsApi
import de.landetro.treatment.api.TreatmentApi
import app.deeplink2.DeepLinkHandler
import deeplink.DeepLinkHost
import app.deeplink2.StatisticsOpener
import discover.course.DiscoverRepository
import environment.EnvironmentApi
import errors.NetworkErrorHandler
import app.exercise.ExerciseRepository
import app.support.FaqUrlResolver
import app.gson.GsonProvider
import app.misc.HelperFactory
import history.HistoryRepository
import inject.ComponentHolder
import insight.InsightManager
import app.insights.InsightsRepository
import app.network2.AuthInterceptor
import app.network2.DeviceHeadersInterceptor
import launch.ActivityStarter
import logging.ErrorLogger
import gallalix.data.GallalixRepository
import navigation.User
import noop.NoOpHolder
import settings.notifications.NotificationSettingsRepository
import app.offers.model.PromoOfferChecker
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import options.ApiOptions
import pdf.download.PdfRepository
import pdfclient.PdfApiHolder
import app.preferences2.PreferenceStore
import profile.ProfileManager
import app.promo.PromoOffersStorage
import provider.Provider2
import purchase.PurchaseClient
import registry.ComponentRegistry
import remoteconfig.ConfigUpdater
import resources.ResourceIds
import app.network.ResponseErrorHandler
import results.ResultsRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import session.storage.SessionStorageManager
import app.settings.CrashlyticsToggle
import app.settings.SettingsManager
import app.settings.SettingsStorage
import shared.SharedModule
import app.statistics.StatisticsRepository
import app.prefs.JsonPrefsCache
import app.prefs.SharedPrefsHolder
import tags.TagStore
import tasks.HiltViewModelHelper
import app.toast.ToastHelper
import toast.ToastState
import token.AuthHolder
import app.auth.TokenAuthenticator
import app.treatment.TreatmentContext
import viewholder.ViewHolderFactory
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.concurrent.TimeUnit

// Builds the dependency with the given index; the group selects the owning component
// (0: screen, 1: activity, else: application).
class SwitchingProvider(
    val owner: ComponentHolder,
    val providerIndex: Int,
    val providerGroup: Int,
) : Provider2 {

        /**
         * Returns Any, so every caller casts the result, as the casts inside this method do; a
         * cast that does not match the real type fails with ClassCastException. Group 0 casts the
         * owner to ScreenModule, group 1 casts it to ActivityModule (only for index 1), and every
         * other group value casts it to AppComponent, so an owner of the wrong kind fails at that
         * cast. Most cases construct a new object per call. A few hand back existing ones, such as
         * the activity, the application context, CrashReporter.getInstance() or a cached holder
         * field.
         */
        override fun get(): Any {
            val index = providerIndex
            val holder = owner
            // Screen-level cases read module.activity and module.appComponent, so objects built
            // here are bound to this ScreenModule's activity, while app-level parts come from the
            // application component.
            if (providerGroup == 0) {
                val module = holder as ScreenModule
                when (index) {
                    0 -> {
                        module.miscUtils
                        val appComponent = module.appComponent
                        // DeepLinkHandler takes the app-level ToastHelper and DeepLinkHost, but
                        // its ActivityStarter and User are made here from this screen's activity,
                        // so each handler holds references to that activity.
                        val toastHelper = appComponent.toastHelperProvider.get() as ToastHelper
                        val activity = module.activity
                        val activityStarter = ActivityStarter(activity)
                        val deepLinkHost = appComponent.deepLinkHostProvider.get() as DeepLinkHost
                        val user = User(activity, deepLinkHost)
                        return DeepLinkHandler(
                            toastHelper,
                            activityStarter,
                            user
                        )
                    }

                    1 -> {
                        module.miscUtils
                        val themeProvider = module.themeProvider()
                        // A new HelperFactory is made on each call, separate from the one that
                        // application case 27 builds with the same argument.
                        val helperFactory = HelperFactory(22)
                        val activity = module.activity
                        return BillingManager(
                            activity,
                            themeProvider,
                            helperFactory
                        )
                    }

                    2 -> {
                        module.miscUtils
                        // The cast throws ClassCastException when the screen's activity is not a
                        // BaseActivity. Otherwise the activity itself is returned, not a wrapper,
                        // after the same requireProvided check that other cases apply.
                        val activity = module.activity as BaseActivity
                        ProvisionChecks.requireProvided(activity)
                        return activity
                    }

                    3 -> {
                        module.miscUtils
                        // StatisticsOpener receives two values: whatever module.user() returns,
                        // and a separate User built here from the same activity and the app-level
                        // DeepLinkHost.
                        val user = module.user()
                        val deepLinkHost = module.appComponent.deepLinkHostProvider.get() as DeepLinkHost
                        return StatisticsOpener(
                            user,
                            User(module.activity, deepLinkHost)
                        )
                    }

                    else -> {
                        // Any index outside 0 to 3 in this group ends here; for example, index 4
                        // throws AssertionError(4), whose message is the index.
                        throw AssertionError(index)
                    }
                }
            } else if (providerGroup == 1) {
                // Index 0 returns a fresh ViewHolderFactory before the owner is cast, so it works
                // whatever the holder's type; only index 1 needs an ActivityModule.
                if (index == 0) {
                    return ViewHolderFactory()
                }
                // Indexes other than 0 and 1 are rejected before the cast, so a bad index reports
                // AssertionError rather than ClassCastException.
                if (index != 1) {
                    throw AssertionError(index)
                }
                val activityModule = holder as ActivityModule
                // The Context comes from the application component's context module, not from an
                // activity, even though this case sits in the activity group.
                val context = activityModule.appComponent.contextModule.context
                ProvisionChecks.requireProvided(context)
                // The repository is built empty, and its client field is set before return, so
                // callers receive it with a PurchaseClient over that context and ApiOptions(8)
                // already attached.
                val repository = PurchaseRepository()
                val options = ApiOptions(8)
                repository.client = PurchaseClient(context, options)
                return repository
            } else {
                // Every group value other than 0 and 1, for example 2 or -1, lands here and is
                // treated as the application component.
                val appComponent = holder as AppComponent
                when (index) {
                    0 -> {
                        // SessionStorageManager draws on both stores: the JsonPrefsCache type that
                        // case 1 builds over plain SharedPreferences, and the PreferenceStore type
                        // that case 4 builds over the encrypted preferences. Its
                        // ResponseErrorHandler is made here on each call, using the Gson from
                        // gsonProvider.
                        val storage = appComponent.sharedPreferencesStorageProvider.get() as JsonPrefsCache
                        val preferenceStore = appComponent.storageProvider.get() as PreferenceStore
                        val sharedModule = SharedModule(3)
                        val responseErrorHandler =
                            ResponseErrorHandler(appComponent.gsonProvider.get() as Gson)
                        return SessionStorageManager(storage, preferenceStore, sharedModule, responseErrorHandler)
                    }

                    1 -> {
                        // JsonPrefsCache pairs the SharedPreferences from
                        // landetroPreferencesProvider with Gson, so objects stored there follow
                        // that Gson's serialization rules.
                        val preferences = appComponent.landetroPreferencesProvider.get() as SharedPreferences
                        val gson = appComponent.gsonProvider.get() as Gson
                        return JsonPrefsCache(preferences, gson)
                    }

                    2 -> {
                        val context = appComponent.contextModule.context
                        ProvisionChecks.requireProvided(context)
                        // Mode 0 is Context.MODE_PRIVATE. The file name is the storage identity:
                        // changing "landetro_preferences" opens a different, empty file and leaves
                        // earlier data where it was.
                        val sharedPreferences = context.getSharedPreferences("landetro_preferences", 0)
                        ProvisionChecks.requireProvided(sharedPreferences)
                        return sharedPreferences
                    }

                    3 -> {
                        // Case 13 calls GsonProvider.provideGson() itself for its converter
                        // instead of reading gsonProvider, so the converter's Gson and this one
                        // match only as far as provideGson() returns equivalent instances.
                        return GsonProvider.provideGson()
                    }

                    4 -> {
                        // Cases 0, 6, 10, 28, 45 and 58 read a PreferenceStore from
                        // storageProvider, the type built here over the SharedPreferences from
                        // encryptedPreferencesProvider.
                        val preferences = appComponent.encryptedPreferencesProvider.get() as SharedPreferences
                        val gson = appComponent.gsonProvider.get() as Gson
                        return PreferenceStore(preferences, gson)
                    }

                    5 -> {
                        val context = appComponent.contextModule.context
                        ProvisionChecks.requireProvided(context)
                        try {
                            // The keyset alias comes from KeyTemplateHolder.getOrCreate with the
                            // default spec, and AeadFactory.create combines it with the context
                            // and two templates. AES256_SIV is deterministic, so the same input
                            // encrypts to the same output. AES256_GCM draws a fresh nonce for each
                            // encryption, so equal inputs give different outputs.
                            val keyAlias = KeyTemplateHolder.getOrCreate(KeyTemplateHolder.defaultSpec)
                            return AeadFactory.create(
                                keyAlias,
                                context,
                                DeterministicAeadTemplate.AES256_SIV,
                                AeadTemplate.AES256_GCM
                            )
                        } catch (e: GeneralSecurityException) {
                            // Both failure paths log to ErrorLogger, record the exception with
                            // CrashReporter and rethrow it unchanged. As a result, get() fails for
                            // this case and for any case that needs it; no fallback object is
                            // returned.
                            ErrorLogger.instance.error(e)
                            CrashReporter.getInstance().recordException(e)
                            throw e
                        } catch (e: IOException) {
                            // IOException gets the same handling; Kotlin has no checked
                            // exceptions, so the rethrow reaches the caller of get() without being
                            // declared.
                            ErrorLogger.instance.error(e)
                            CrashReporter.getInstance().recordException(e)
                            throw e
                        }
                    }

                    6 -> {
                        // SettingsManager needs six dependencies, including a
                        // SessionStorageManager. Cases 18, 20, 25, 29, 36, 45 and 55 read
                        // settingsManagerProvider, so resolving any of them can pull in this whole
                        // set of storage objects.
                        val storage = appComponent.sharedPreferencesStorageProvider.get() as JsonPrefsCache
                        val preferenceStore =
                            appComponent.storageProvider.get() as PreferenceStore
                        val prefsHolder = appComponent.appStorageProvider.get() as SharedPrefsHolder
                        val gson = appComponent.gsonProvider.get() as Gson
                        val toastState = appComponent.toastStateProvider.get() as ToastState
                        val sessionStorage = appComponent.sessionStorageManagerProvider.get() as SessionStorageManager
                        return SettingsManager(
                            storage, preferenceStore, prefsHolder, gson, toastState, sessionStorage)
                    }

                    7 -> {
                        // SharedPrefsHolder wraps only the SharedPreferences from
                        // appPreferencesProvider; it takes neither Gson nor the encrypted store.
                        val preferences = appComponent.appPreferencesProvider.get() as SharedPreferences
                        return SharedPrefsHolder(preferences)
                    }

                    8 -> {
                        val context = appComponent.contextModule.context
                        ProvisionChecks.requireProvided(context)
                        // This is a separate file from "landetro_preferences", so values written
                        // through one are never visible through the other. Renaming it has the
                        // same effect of starting from an empty file.
                        val preferences = context.getSharedPreferences("app_preference", 0)
                        ProvisionChecks.requireProvided(preferences)
                        return preferences
                    }

                    9 -> {
                        // A new ToastState is made on each call; cases that read
                        // toastStateProvider share one only if that provider keeps it.
                        return ToastState()
                    }

                    10 -> {
                        val storage = appComponent.sharedPreferencesStorageProvider.get() as JsonPrefsCache
                        val preferenceStore =
                            appComponent.storageProvider.get() as PreferenceStore
                        // SettingsStorage combines the plain JSON cache and the encrypted
                        // PreferenceStore; cases 25 and 52 read it through
                        // settingsStorageProvider.
                        return SettingsStorage(storage, preferenceStore)
                    }

                    11 -> {
                        // AuthDependencies gets AuthApi, session storage and a client from
                        // appComponent.createApiClient(). Each case that needs a client calls that
                        // method directly rather than reading it through a provider.
                        val api = appComponent.authApiProvider.get() as AuthApi
                        val sessionStorage = appComponent.sessionStorageManagerProvider.get() as SessionStorageManager
                        val apiClient = appComponent.createApiClient()
                        return AuthDependencies(
                            api, sessionStorage, apiClient)
                    }

                    12 -> {
                        val retrofit = appComponent.retrofitProvider.get() as Retrofit
                        val authHolder = appComponent.authHolderProvider.get() as AuthHolder
                        // Creating AuthApi also stores it in AuthHolder.authApi as a side effect,
                        // and this is the only place in this method that sets that field.
                        // AuthHolder (case 14) is built with no arguments, which lets the Retrofit
                        // built in case 13 take an AuthHolder before any AuthApi exists.
                        val authApi: AuthApi = retrofit.create(AuthApi::class.java)
                        authHolder.authApi = authApi
                        ProvisionChecks.requireProvided(authApi)
                        return authApi
                    }

                    13 -> {
                        val context = appComponent.contextModule.context
                        ProvisionChecks.requireProvided(context)
                        // Session storage goes to both AuthInterceptor and TokenAuthenticator, and
                        // AuthHolder goes to the authenticator; all of these are read before the
                        // client is built.
                        val sessionStorage = appComponent.sessionStorageManagerProvider.get() as SessionStorageManager
                        val authHolder = appComponent.authHolderProvider.get() as AuthHolder
                        val environmentApi = appComponent.environmentApiProvider.get() as EnvironmentApi
                        // Retrofit resolves each API method's relative path against this base URL
                        // and rejects a base URL whose path does not end in '/'. Every interface
                        // made from this Retrofit shares its OkHttpClient, so the interceptors,
                        // timeouts, pins and authenticator below apply to all of them.
                        val builder = Retrofit.Builder()
                            .baseUrl("https://api.app.example/")
                        // Application interceptors run in the order they are added:
                        // AuthInterceptor, which gets session storage, runs before
                        // DeviceHeadersInterceptor, which gets the context. Read and connect
                        // timeouts are 60 seconds each instead of OkHttp's 10-second default. The
                        // pinner lists one pin for the production host and the same pin for the
                        // staging host, and a TLS connection to either fails with
                        // SSLPeerUnverifiedException unless a certificate in the chain matches.
                        // OkHttp calls TokenAuthenticator when a response is 401.
                        val retrofit = builder
                            .client(
                                OkHttpClient.Builder()
                                    .addInterceptor(AuthInterceptor(sessionStorage))
                                    .addInterceptor(
                                        DeviceHeadersInterceptor(
                                            context))
                                    .readTimeout(
                                        60L,
                                        TimeUnit.SECONDS
                                    )
                                    .connectTimeout(
                                        60L,
                                        TimeUnit.SECONDS
                                    )
                                    .certificatePinner(
                                        CertificatePinner.Builder()
                                            .add(
                                                "api.app.example",
                                                "sha256/C5+lpZ7tcVwmwQIMcRtPbsQtWLABXhQzejna0wHFr8M="
                                            )
                                            .add(
                                                "api.staging.app.example",
                                                "sha256/C5+lpZ7tcVwmwQIMcRtPbsQtWLABXhQzejna0wHFr8M="
                                            )
                                            .build()
                                    )
                                    .authenticator(
                                        TokenAuthenticator(authHolder, sessionStorage))
                                    .build()
                            )
                            .addConverterFactory(
                                GsonConverterFactory.create(GsonProvider.provideGson()))
                            .build()
                        ProvisionChecks.requireProvided(retrofit)
                        return retrofit
                    }

                    14 -> {
                        // AuthHolder starts with no arguments; case 12 fills in its authApi later.
                        return AuthHolder()
                    }

                    15 -> {
                        // EnvironmentApi takes no arguments; case 13 reads it through
                        // environmentApiProvider.
                        return EnvironmentApi()
                    }

                    16 -> {
                        val cacheUtil = appComponent.cacheUtilProvider.get() as CacheUtil
                        // NetworkErrorHandler wraps the CacheUtil from cacheUtilProvider;
                        // ProfileManager (case 48) and GallalixRepository (case 55) both take it.
                        return NetworkErrorHandler(cacheUtil)
                    }

                    17 -> {
                        appComponent.gsonProvider.get() as Gson
                        return CacheUtil()
                    }

                    18 -> {
                        // AppRepository combines AuthorizationApi, a fresh createApiClient()
                        // result, SettingsManager and SessionStorageManager.
                        val api = appComponent.authorizationApiProvider.get() as AuthorizationApi
                        val apiClient = appComponent.createApiClient()
                        val settingsManager =
                            appComponent.settingsManagerProvider.get() as SettingsManager
                        val sessionStorage = appComponent.sessionStorageManagerProvider.get() as SessionStorageManager
                        return AppRepository(
                            api,
                            apiClient,
                            settingsManager, sessionStorage
                        )
                    }

                    19 -> {
                        val retrofit = appComponent.retrofitProvider.get() as Retrofit
                        // Each API case follows this pattern: read Retrofit, call create with the
                        // interface class, check the result and return it. Retrofit.create returns
                        // a dynamic proxy and throws IllegalArgumentException if the class is not
                        // an interface. Without validateEagerly, a malformed method annotation is
                        // reported only when that method is first called.
                        val api = retrofit.create(AuthorizationApi::class.java)
                        ProvisionChecks.requireProvided(api)
                        return api
                    }

                    20 -> {
                        // ConsentRepository receives CommonApi, a client and the SettingsManager
                        // from settingsManagerProvider.
                        val api = appComponent.commonApiProvider.get() as CommonApi
                        val apiClient = appComponent.createApiClient()
                        val settingsManager = appComponent.settingsManagerProvider.get() as SettingsManager
                        return ConsentRepository(api, apiClient, settingsManager)
                    }

                    21 -> {
                        val retrofit = appComponent.retrofitProvider.get() as Retrofit
                        // Builds the CommonApi proxy over the Retrofit from retrofitProvider,
                        // using the same steps as case 19.
                        val api = retrofit.create(CommonApi::class.java)
                        ProvisionChecks.requireProvided(api)
                        return api
                    }

                    22 -> {
                        // The analytics tracker is not built here: the AnalyticsComponent is
                        // fetched by class from ComponentRegistry's singleton, and the cast fails
                        // if the registry returns another type. The 3600 seconds is a one-hour
                        // fetch interval, copied from the first AnalyticsSettings into the second
                        // one, which ConfigUpdater receives. bind ties the updater to the
                        // tracker's executor before the tracker is returned, so resolving this
                        // case performs that wiring as a side effect.
                        val component = ComponentRegistry.getInstance().get(
                            AnalyticsComponent::class.java) as AnalyticsComponent
                        val tracker = component.tracker()
                        val builder = AnalyticsSettings()
                        ResourceIds.ids
                        builder.fetchIntervalSeconds = 3600L
                        val settings = AnalyticsSettings()
                        settings.fetchIntervalSeconds = builder.fetchIntervalSeconds
                        val updater = ConfigUpdater(tracker, 2, settings)
                        HiltViewModelHelper.bind(tracker.executor, updater)
                        return tracker
                    }

                    23 -> {
                        val context = appComponent.contextModule.context
                        ProvisionChecks.requireProvided(context)
                        // ToastHelper is built over the application context rather than an
                        // activity.
                        return ToastHelper(context)
                    }

                    24 -> {
                        val context = appComponent.contextModule.context
                        ProvisionChecks.requireProvided(context)
                        // The application context object itself must implement DeepLinkHost, or
                        // this cast throws ClassCastException; screen cases 0 and 3 both depend on
                        // it.
                        return context as DeepLinkHost
                    }

                    25 -> {
                        val api = appComponent.landetroApiProvider.get() as LandetroApi
                        val apiClient = appComponent.createApiClient()
                        val settingsManager = appComponent.settingsManagerProvider.get() as SettingsManager
                        val sessionStorage = appComponent.sessionStorageManagerProvider.get() as SessionStorageManager
                        val settingsStorage = appComponent.settingsStorageProvider.get() as SettingsStorage
                        // PersonalConfigSync gets LandetroApi, a client, SettingsManager,
                        // SessionStorageManager and SettingsStorage, so it reaches both the
                        // settings objects and session data.
                        return PersonalConfigSync(
                            api,
                            apiClient,
                            settingsManager,
                            sessionStorage,
                            settingsStorage
                        )
                    }

                    26 -> {
                        val retrofit = appComponent.retrofitProvider.get() as Retrofit
                        // PersonalConfigSync (case 25) and HistoryRepository (case 63) both read a
                        // LandetroApi through landetroApiProvider.
                        val api = retrofit.create(LandetroApi::class.java)
                        ProvisionChecks.requireProvided(api)
                        return api
                    }

                    27 -> {
                        // This is another fresh HelperFactory, with the same argument as screen
                        // case 1; the two are separate objects.
                        val helperFactory = HelperFactory(22)
                        val promoOffersStorage = appComponent.promoOffersStorageProvider.get() as PromoOffersStorage
                        return PromoOfferChecker(helperFactory, promoOffersStorage)
                    }

                    28 -> {
                        val preferenceStore = appComponent.storageProvider.get() as PreferenceStore
                        // Promo offers are kept in the PreferenceStore, which is built over
                        // encrypted preferences, not in the plain JSON cache.
                        return PromoOffersStorage(preferenceStore)
                    }

                    29 -> {
                        val api = appComponent.paywallApiProvider.get() as PaywallApi
                        val apiClient = appComponent.createApiClient()
                        val settingsManager = appComponent.settingsManagerProvider.get() as SettingsManager
                        val promoOffersStorage = appComponent.promoOffersStorageProvider.get() as PromoOffersStorage
                        // PaywallDependencies combines PaywallApi, a client, SettingsManager and
                        // PromoOffersStorage, the same storage type that PromoOfferChecker reads.
                        return PaywallDependencies(
                            api,
                            apiClient,
                            settingsManager,
                            promoOffersStorage
                        )
                    }

                    30 -> {
                        val retrofit = appComponent.retrofitProvider.get() as Retrofit
                        // Builds the PaywallApi proxy, following the same pattern as case 19.
                        val api = retrofit.create(PaywallApi::class.java)
                        ProvisionChecks.requireProvided(api)
                        return api
                    }

                    31 -> {
                        val context = appComponent.contextModule.context
                        ProvisionChecks.requireProvided(context)
                        // FaqUrlResolver receives only the application context.
                        return FaqUrlResolver(context)
                    }

                    32 -> {
                        val context = appComponent.contextModule.context
                        ProvisionChecks.requireProvided(context)
                        val api = appComponent.pdfApiProvider.get() as PdfApi
                        // PdfRepository uses the PdfApi from pdfApiProvider together with the
                        // application context.
                        return PdfRepository(
                            context,
                            api
                        )
                    }

                    33 -> {
                        // Lazily created client without authentication, pinned like the main client.
                        if (PdfApiHolder.api == null) {
                            // This client has no interceptors, authenticator or Gson converter and
                            // keeps OkHttp's default timeouts. PdfApi calls therefore carry no
                            // auth or device headers, and they can use only Retrofit's built-in
                            // body types, such as ResponseBody. Only the production host is
                            // pinned, because OkHttp applies pins only to the hosts listed in the
                            // pinner.
                            PdfApiHolder.api = Retrofit.Builder().baseUrl("https://api.app.example/")
                                .client(
                                    OkHttpClient.Builder()
                                        .certificatePinner(
                                            CertificatePinner.Builder()
                                                .add(
                                                    "api.app.example",
                                                    "sha256/C5+lpZ7tcVwmwQIMcRtPbsQtWLABXhQzejna0wHFr8M="
                                                )
                                                .build()
                                        )
                                        .build()
                                ).build().create(PdfApi::class.java)
                        }
                        return PdfApiHolder.api!!
                    }

                    34 -> {
                        val api = appComponent.treatmentApiProvider.get() as TreatmentApi
                        val apiClient = appComponent.createApiClient()
                        // TreatmentContext is one of the cases (34, 38, 40, 43, 46, 50, 59 and 61)
                        // that pair an API proxy with a fresh createApiClient() result and nothing
                        // else.
                        return TreatmentContext(
                            api, apiClient
                        )
                    }

                    35 -> {
                        val retrofit = appComponent.retrofitProvider.get() as Retrofit
                        // Builds the TreatmentApi proxy, following the same pattern as case 19.
                        val api = retrofit.create(TreatmentApi::class.java)
                        ProvisionChecks.requireProvided(api)
                        return api
                    }

                    36 -> {
                        val crashReporter = appComponent.crashReporterProvider.get() as CrashReporter
                        val settingsManager = appComponent.settingsManagerProvider.get() as SettingsManager
                        // CrashlyticsToggle gets the CrashReporter from crashReporterProvider
                        // along with the SettingsManager.
                        return CrashlyticsToggle(
                            crashReporter,
                            settingsManager
                        )
                    }

                    37 -> {
                        // Returns CrashReporter.getInstance() rather than a new object; the crypto
                        // error path in case 5 calls the same accessor directly.
                        val instance = CrashReporter.getInstance()
                        return instance
                    }

                    38 -> {
                        val discoverApi = appComponent.discoverApiProvider.get() as DiscoverApi
                        val apiClient = appComponent.createApiClient()
                        // DiscoverRepository pairs DiscoverApi with a client.
                        val discoverRepository =
                            DiscoverRepository(
                                discoverApi, apiClient
                            )
                        return discoverRepository
                    }

                    39 -> {
                        val retrofit = appComponent.retrofitProvider.get() as Retrofit
                        // Builds the DiscoverApi proxy, using the same steps as case 19.
                        val api = retrofit.create(DiscoverApi::class.java)
                        ProvisionChecks.requireProvided(api)
                        return api
                    }

                    40 -> {
                        val selmevoApi = appComponent.selmevoApiProvider.get() as SelmevoApi
                        val apiClient = appComponent.createApiClient()
                        // CrisisContext pairs SelmevoApi with a client.
                        val crisisContext =
                            CrisisContext(
                                selmevoApi, apiClient
                            )
                        return crisisContext
                    }

                    41 -> {
                        val retrofit = appComponent.retrofitProvider.get() as Retrofit
                        // Builds the SelmevoApi proxy over the Retrofit from retrofitProvider.
                        val api = retrofit.create(SelmevoApi::class.java)
                        ProvisionChecks.requireProvided(api)
                        return api
                    }

                    42 -> {
                        // Returns the existing NoOpHolder.instance after the requireProvided
                        // check; nothing is constructed.
                        val instance = NoOpHolder.instance
                        ProvisionChecks.requireProvided(instance)
                        return instance
                    }

                    43 -> {
                        val dashboardApi = appComponent.dashboardApiProvider.get() as DashboardApi
                        val apiClient = appComponent.createApiClient()
                        // DashboardRepository pairs DashboardApi with a client.
                        return DashboardRepository(dashboardApi, apiClient)
                    }

                    44 -> {
                        val retrofit = appComponent.retrofitProvider.get() as Retrofit
                        val dashboardApi: DashboardApi =
                            retrofit.create(DashboardApi::class.java)
                        // The result is declared as DashboardApi; otherwise this follows the same
                        // create, check and return steps as the other API cases.
                        ProvisionChecks.requireProvided(dashboardApi)
                        return dashboardApi
                    }

                    45 -> {
                        // ChurnOfferHelper reads PreferenceStore and SettingsManager inline,
                        // passing the store first and then the settings.
                        return ChurnOfferHelper(
                            appComponent.storageProvider.get() as PreferenceStore,
                            appComponent.settingsManagerProvider.get() as SettingsManager
                        )
                    }

                    46 -> {
                        val insightsApi = appComponent.insightsApiProvider.get() as InsightsApi
                        val apiClient = appComponent.createApiClient()
                        // InsightsRepository pairs InsightsApi with a client, while InsightManager
                        // (case 58) uses only PreferenceStore and no API.
                        return InsightsRepository(insightsApi, apiClient)
                    }

                    47 -> {
                        val retrofit = appComponent.retrofitProvider.get() as Retrofit
                        // Builds the InsightsApi proxy, following the same pattern as the other
                        // API cases.
                        val api = retrofit.create(InsightsApi::class.java)
                        ProvisionChecks.requireProvided(api)
                        return api
                    }

                    48 -> {
                        val context = appComponent.contextModule.context
                        ProvisionChecks.requireProvided(context)
                        val profileApi = appComponent.profileApiProvider.get() as ProfileApi
                        val apiClient = appComponent.createApiClient()
                        val errorHandler = appComponent.networkErrorHandlerProvider.get() as NetworkErrorHandler
                        val sessionStorage = appComponent.sessionStorageManagerProvider.get() as SessionStorageManager
                        // ProfileManager takes the application context in addition to ProfileApi,
                        // a client, NetworkErrorHandler and SessionStorageManager.
                        return ProfileManager(
                            context,
                            profileApi,
                            apiClient,
                            errorHandler,
                            sessionStorage
                        )
                    }

                    49 -> {
                        val retrofit = appComponent.retrofitProvider.get() as Retrofit
                        // Builds the ProfileApi proxy over the Retrofit from retrofitProvider.
                        val api = retrofit.create(ProfileApi::class.java)
                        ProvisionChecks.requireProvided(api)
                        return api
                    }

                    50 -> {
                        val exerciseApi = appComponent.exerciseApiProvider.get() as ExerciseApi
                        val apiClient = appComponent.createApiClient()
                        val exerciseRepository =
                            ExerciseRepository(exerciseApi, apiClient)
                        return exerciseRepository
                    }

                    51 -> {
                        val retrofit = appComponent.retrofitProvider.get() as Retrofit
                        // Builds the ExerciseApi proxy, using the same steps as case 19.
                        val api = retrofit.create(ExerciseApi::class.java)
                        ProvisionChecks.requireProvided(api)
                        return api
                    }

                    52 -> {
                        val settingsApi = appComponent.settingsApiProvider.get() as SettingsApi
                        val apiClient = appComponent.createApiClient()
                        val settingsStorage = appComponent.settingsStorageProvider.get() as SettingsStorage
                        val notificationSettingsRepository =
                            NotificationSettingsRepository(
                                settingsApi,
                                apiClient,
                                settingsStorage
                            )
                        return notificationSettingsRepository
                    }

                    53 -> {
                        val retrofit = appComponent.retrofitProvider.get() as Retrofit
                        // Builds the SettingsApi proxy, following the same pattern as the other
                        // API cases.
                        val api = retrofit.create(SettingsApi::class.java)
                        ProvisionChecks.requireProvided(api)
                        return api
                    }

                    54 -> {
                        // Delegates to gallalixRepositoryProvider instead of constructing a
                        // repository. Callers share whatever instance and lifetime that provider
                        // gives.
                        val gallalixRepository =
                            appComponent.gallalixRepositoryProvider.get() as GallalixRepository
                        ProvisionChecks.requireProvided(gallalixRepository)
                        return gallalixRepository
                    }

                    55 -> {
                        // GallalixRepository takes five inputs, including NetworkErrorHandler and
                        // SettingsManager, so building it can also resolve the CacheUtil and the
                        // whole settings storage set.
                        val gallalixApi = appComponent.gallalixApiProvider.get() as GallalixApi
                        val errorHandler = appComponent.networkErrorHandlerProvider.get() as NetworkErrorHandler
                        val apiClient = appComponent.createApiClient()
                        val tagStore = appComponent.tagStoreProvider.get() as TagStore
                        val settingsManager = appComponent.settingsManagerProvider.get() as SettingsManager
                        // GallalixRepository takes the TagStore from tagStoreProvider. Entry
                        // 57 builds a new TagStore on each call, so sharing tags between users of
                        // the repository depends on that provider.
                        return GallalixRepository(
                            gallalixApi,
                            errorHandler,
                            apiClient,
                            tagStore,
                            settingsManager
                        )
                    }

                    56 -> {
                        val retrofit = appComponent.retrofitProvider.get() as Retrofit
                        // Case 55 reads a GallalixApi through gallalixApiProvider.
                        val api = retrofit.create(GallalixApi::class.java)
                        ProvisionChecks.requireProvided(api)
                        return api
                    }

                    57 -> {
                        return TagStore()
                    }

                    58 -> {
                        val preferenceStore = appComponent.storageProvider.get() as PreferenceStore
                        // InsightManager needs only PreferenceStore, so its data is kept in the
                        // store built over encrypted preferences.
                        return InsightManager(preferenceStore)
                    }

                    59 -> {
                        val resultsApi = appComponent.resultsApiProvider.get() as ResultsApi
                        val apiClient = appComponent.createApiClient()
                        // ResultsRepository pairs ResultsApi with a client.
                        return ResultsRepository(resultsApi, apiClient)
                    }

                    60 -> {
                        val retrofit = appComponent.retrofitProvider.get() as Retrofit
                        // Builds the ResultsApi proxy, following the same pattern as the other API
                        // cases.
                        val api = retrofit.create(ResultsApi::class.java)
                        ProvisionChecks.requireProvided(api)
                        return api
                    }

                    61 -> {
                        val statisticsApi = appComponent.statisticsApiProvider.get() as StatisticsApi
                        val apiClient = appComponent.createApiClient()
                        // StatisticsRepository pairs StatisticsApi with a client.
                        return StatisticsRepository(statisticsApi, apiClient)
                    }

                    62 -> {
                        val retrofit = appComponent.retrofitProvider.get() as Retrofit
                        // Builds the StatisticsApi proxy; this is the last API case in the
                        // application group.
                        val api = retrofit.create(StatisticsApi::class.java)
                        ProvisionChecks.requireProvided(api)
                        return api
                    }

                    63 -> {
                        // Besides LandetroApi and a client, HistoryRepository gets
                        // SessionStorageManager.
                        val api = appComponent.landetroApiProvider.get() as LandetroApi
                        val apiClient = appComponent.createApiClient()
                        val sessionStorage = appComponent.sessionStorageManagerProvider.get() as SessionStorageManager
                        // HistoryRepository uses LandetroApi, the same interface
                        // PersonalConfigSync uses, rather than an API of its own.
                        return HistoryRepository(api, apiClient, sessionStorage
                        )
                    }

                    else -> {
                        // Indexes above 63 or below 0 in the application group throw
                        // AssertionError with the index; for example, index 64 gives
                        // AssertionError(64).
                        throw AssertionError(index)
                    }
                }
            }
        }
}
