/*
 * Builds the app's single Retrofit instance: an OkHttp client with AuthorizationInterceptor and
 * ClientInformationInterceptor, certificate pinning, 60-second read and connect timeouts and
 * LandetroAuthenticator, plus a Gson converter that handles Joda dates. createRetrofit assembles
 * the client through createOkHttpClient and createPinner, and the converter through createGson.
 * The LandetroAuthApiHolder passed in here is the one CoreModule fills with the AuthApi it later
 * creates from this Retrofit. Extra logging interceptors are added only when EnvironmentApi
 * reports staging.
 */
package de.landetro.core.di.module

import android.content.Context

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.moczul.ok2curl.CurlInterceptor
import com.moczul.ok2curl.logger.Logger

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import de.landetro.core.data.api.LocalDateConverter
import de.landetro.core.data.api.TimeDateConverter
import de.landetro.core.data.api.authentication.LandetroAuthApiHolder
import de.landetro.core.data.api.authentication.LandetroAuthenticator
import de.landetro.core.data.api.interceptor.AuthorizationInterceptor
import de.landetro.core.data.api.interceptor.ClientInformationInterceptor
import de.landetro.core.data.manager.AuthManager
import de.landetro.core.environment.EnvironmentApi

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.joda.time.DateTime
import org.joda.time.LocalDate

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

/**
 * OkHttp's CertificatePinner expects the "sha256/" prefix followed by a base64 SHA-256 hash of a
 * certificate's public key; both hosts in createPinner share this one value.
 */
private const val LETS_ENCRYPT_CERTIFICATE = "sha256/C5+lpZ7tcVwmwQIMcRtPbsQtWLABXhQzejna0wHFr8M="

/**
 * Has three-digit milliseconds and no zone field, so Gson parses and writes java.util.Date values
 * in the JVM's default time zone.
 */
private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS"

@Module
class RetrofitClientModule {

    /**
     * The landetro.api_url system property overrides the fixed host when it is set. Retrofit
     * rejects a base URL that does not end in "/".
     */
    @Singleton
    @Provides
    fun createRetrofit(
        @ApplicationContext context: Context,
        manager: AuthManager,
        holder: LandetroAuthApiHolder,
        environmentApi: EnvironmentApi
    ): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("landetro.api_url") ?: "https://api.service.example/")
        .client(
            createOkHttpClient(context, manager, createPinner(), holder, environmentApi).build()
        )
        .addConverterFactory(GsonConverterFactory.create(createGson()))
        .build()

    /**
     * Application interceptors run in the order they are added, so the staging loggers see the
     * headers set by the two interceptors before them. OkHttp asks the authenticator for a retried
     * request when a response is 401.
     */
    private fun createOkHttpClient(
        context: Context,
        manager: AuthManager,
        pinner: CertificatePinner,
        landetroAuthApiHolder: LandetroAuthApiHolder,
        environmentApi: EnvironmentApi
    ) = OkHttpClient.Builder()
        .addInterceptor(AuthorizationInterceptor(manager))
        .addInterceptor(ClientInformationInterceptor(context))
        .apply {
            //Add logging for staging environment
            if (environmentApi.isStaging) {
                // BODY level logs full request and response bodies. With the EnvironmentService
                // bound in CoreModule, isStaging is false, so this whole block is skipped.
                addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
                // Each request is also printed as a curl command through Timber at debug level.
                addInterceptor(CurlInterceptor(object : Logger {
                    override fun log(message: String) {
                        Timber.d(message)
                    }
                }))
                // Chucker records each call so it can be viewed inside the app; it is given the
                // application context.
                addInterceptor(ChuckerInterceptor(context))
            }
        }
        .readTimeout(60, TimeUnit.SECONDS)
        .connectTimeout(60, TimeUnit.SECONDS)
        .certificatePinner(pinner)
        .authenticator(LandetroAuthenticator(landetroAuthApiHolder, manager))

    /**
     * Both hosts are pinned to the same single key. A connection to either host fails unless its
     * chain contains a matching key, while hosts not listed are not pinned.
     */
    private fun createPinner() = CertificatePinner.Builder()
        .add("api.service.example", LETS_ENCRYPT_CERTIFICATE)
        .add("api.staging.service.example", LETS_ENCRYPT_CERTIFICATE)
        .build()

    /**
     * Also provided as a singleton, but createRetrofit calls this method directly, so the
     * converter gets its own instance. LocalDate and DateTime go through their registered
     * converters instead of DATE_FORMAT.
     */
    @Provides
    @Singleton
    fun createGson(): Gson = GsonBuilder()
        .setDateFormat(DATE_FORMAT)
        .registerTypeAdapter(
            object : TypeToken<LocalDate>() {}.type,
            LocalDateConverter()
        )
        .registerTypeAdapter(
            object : TypeToken<DateTime>() {}.type,
            TimeDateConverter()
        )
        .create()
}
