/*
 * Dagger module that supplies app-wide dependencies, most of them scoped @Singleton. These are
 * platform services, three SharedPreferences files told apart by qualifiers, Firebase instances,
 * Retrofit-backed APIs and interface-to-implementation bindings. Most interface providers just
 * return the injected implementation, so Dagger builds each Impl with its own dependencies. Gson
 * feeds GsonUtil, which feeds ResponseValidator, and FirebaseCrashlytics plus CommonManager feed
 * CrashManager. DataParser is the only unscoped binding, so each injection gets a fresh instance.
 */
package de.landetro.android.di.module

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import de.landetro.android.data.api.LandetroApi
import de.landetro.android.feature.main.data.repository.MainRepositoryImpl
import de.landetro.android.feature.main.domain.repository.MainRepository
import de.landetro.android.feature.usertooltest.repository.UserTestToolRepository
import de.landetro.android.feature.usertooltest.repository.UserTestToolRepositoryImpl
import de.landetro.common.data.Urls
import de.landetro.common.data.manager.CommonManager
import de.landetro.common.data.manager.CrashManager
import de.landetro.common.utils.RemoteConfigTestTool
import de.landetro.common.utils.ToastPrinter
import de.landetro.common.view.pdf.data.api.PdfApi
import de.landetro.common.view.pdf.data.api.PdfService
import de.landetro.common.view.pdf.data.repository.DownloadPdfRepository
import de.landetro.common.view.pdf.data.repository.DownloadPdfRepositoryImpl
import de.landetro.core.data.ClientRepository
import de.landetro.core.data.ClientRepositoryImpl
import de.landetro.core.data.DataParser
import de.landetro.core.data.api.ResponseValidator
import de.landetro.core.data.safestorage.EncryptedStorageQualifier
import de.landetro.core.data.safestorage.SafeSharedPreferencesStorage
import de.landetro.core.data.safestorage.SafeStorage
import de.landetro.core.data.storage.AppStorage
import de.landetro.core.data.storage.AppStorageImpl
import de.landetro.core.data.storage.SharedPreferencesStorage
import de.landetro.core.data.storage.Storage
import de.landetro.core.di.scope.AppStorageQualifier
import de.landetro.core.utils.GsonUtil
import de.landetro.navigation.AppNavigation

import java.io.IOException
import java.security.GeneralSecurityException

import javax.inject.Singleton

import retrofit2.Retrofit

import timber.log.Timber

/**
 * File name of the unqualified SharedPreferences. Renaming it points at a different file, so
 * values stored under the old name are no longer read.
 */
private const val SHARED_PREFERENCES_NAME = "landetro_preferences"

private const val SHARED_PREFERENCES_APP = "app_preference"

private const val SHARED_PREFERENCES_ENCRYPTED = "encrypted_preference"

@Module
class ApplicationModule {

    @Provides
    @Singleton
    fun provideAppNavigation(
        @ApplicationContext
        context: Context
    ): AppNavigation {
        // Throws ClassCastException unless the application context implements AppNavigation.
        // Because the binding is a singleton, the cast runs once per component.
        return context as AppNavigation
    }

    @Provides
    @Singleton
    fun provideConnectivityManager(
        @ApplicationContext
        context: Context
    ): ConnectivityManager {
        // getSystemService returns an untyped object, so the cast is needed to expose the typed
        // manager.
        return context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
    }

    @Provides
    @Singleton
    fun provideFirebaseCrashlytics(): FirebaseCrashlytics {
        return FirebaseCrashlytics.getInstance()
    }

    @Provides
    @Singleton
    fun provideSharedPreferences(
        @ApplicationContext
        context: Context
    ): SharedPreferences {
        // Bound without a qualifier, so any SharedPreferences injected without one gets this file.
        // MODE_PRIVATE limits access to the app.
        return context.getSharedPreferences(
            SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE
        )
    }

    @Provides
    @Singleton
    @AppStorageQualifier
    fun provideAppStorageSharedPreferences(
        @ApplicationContext
        context: Context
    ): SharedPreferences {
        // The qualifier keeps this binding from clashing with the unqualified SharedPreferences of
        // the same type.
        return context.getSharedPreferences(
            SHARED_PREFERENCES_APP, Context.MODE_PRIVATE
        )
    }

    @Provides
    @Singleton
    fun provideStorage(
        sharedPreferencesStorage: SharedPreferencesStorage
    ): Storage {
        // Storage resolves to SharedPreferencesStorage, which Dagger must be able to construct
        // from its own bindings.
        return sharedPreferencesStorage
    }

    @Provides
    @Singleton
    @EncryptedStorageQualifier
    fun provideEncryptedStoragePreferences(
        @ApplicationContext
        context: Context
    ): SharedPreferences {
        try {
            // Gets the Keystore alias of an AES-256-GCM master key, creating the key on first use
            // and reusing it afterwards.
            val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

            // Key names use deterministic AES256-SIV, so lookup by name still works. Values use
            // AES256-GCM.
            return EncryptedSharedPreferences.create(
                SHARED_PREFERENCES_ENCRYPTED,
                masterKeyAlias,
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (e: GeneralSecurityException) {
            // The failure is logged and reported, then rethrown. Building this singleton therefore
            // fails, and so does anything that injects encrypted storage.
            Timber.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            throw e
        } catch (e: IOException) {
            // IOException gets the same log, report and rethrow handling.
            Timber.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            throw e
        }
    }

    @Provides
    @Singleton
    fun provideSafeStorage(
        storage: SafeSharedPreferencesStorage
    ): SafeStorage {
        return storage
    }

    @Provides
    @Singleton
    fun provideAppStorage(
        appStorage: AppStorageImpl
    ): AppStorage {
        return appStorage
    }

    @Provides
    @Singleton
    fun provideLandetroApi(
        retrofit: Retrofit
    ): LandetroApi {
        // Retrofit generates the LandetroApi implementation from the interface's annotations. Base
        // URL and converters come from whatever Retrofit the graph binds.
        return retrofit.create(
            LandetroApi::class.java
        )
    }

    @Provides
    @Singleton
    fun providePdfApi(): PdfApi {
        // Built by PdfService, not from the injected Retrofit used for LandetroApi.
        return PdfService().getClientInstance()
    }

    @Provides
    @Singleton
    fun provideClientRepository(
        repository: ClientRepositoryImpl
    ): ClientRepository {
        return repository
    }

    @Provides
    fun provideDataParser(
        @ApplicationContext
        context: Context
    ): DataParser {
        // Unscoped, so every injection site receives a new DataParser built on the application
        // context.
        return DataParser(context)
    }

    @Provides
    @Singleton
    fun provideMainRepository(
        repository: MainRepositoryImpl
    ): MainRepository {
        return repository
    }

    @Provides
    @Singleton
    fun provideDownloadPdfRepository(
        repository: DownloadPdfRepositoryImpl
    ): DownloadPdfRepository {
        return repository
    }

    @Provides
    @Singleton
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Fetched values count as fresh for at least 3600 seconds (one hour) before a fetch
        // contacts the server again.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600L)
            .build()

        // The returned Task is not awaited, so the instance can be handed out before these
        // settings take effect.
        remoteConfig.setConfigSettingsAsync(configSettings)

        return remoteConfig
    }

    @Provides
    @Singleton
    fun provideToastPrinter(
        @ApplicationContext
        context: Context
    ): ToastPrinter {
        return ToastPrinter(context)
    }

    @Provides
    @Singleton
    fun provideGsonUtil(
        gson: Gson
    ): GsonUtil {
        // ResponseValidator below depends on this GsonUtil, so both share the one Gson bound in
        // the graph.
        return GsonUtil(gson)
    }

    @Provides
    @Singleton
    fun provideResponseValidator(
        util: GsonUtil
    ): ResponseValidator {
        return ResponseValidator(util)
    }

    @Provides
    @Singleton
    fun provideCrashManager(
        crashlytics: FirebaseCrashlytics,
        manager: CommonManager
    ): CrashManager {
        // Combines the Crashlytics singleton from provideFirebaseCrashlytics with CommonManager.
        return CrashManager(crashlytics, manager)
    }

    @Provides
    @Singleton
    fun provideUserTestToolRepository(
        repository: UserTestToolRepositoryImpl
    ): UserTestToolRepository {
        return repository
    }

    @Provides
    @Singleton
    fun provideRemoteConfigTestTool(): RemoteConfigTestTool {
        return RemoteConfigTestTool()
    }

    @Provides
    @Singleton
    fun provideUrls(
        @ApplicationContext
        context: Context
    ): Urls {
        // Built on the application context, so this one instance can safely live as long as the
        // app.
        return Urls(context)
    }
}
