package de.landetro.android.feature.main

import de.landetro.android.LandetroApplication
import de.landetro.android.di.module.ApplicationModule
import de.landetro.authorization.di.AuthorizationModule
import de.landetro.authorization.model.Account
import de.landetro.authorization.model.LoginBody
import de.landetro.authorization.model.OtpBody
import de.landetro.authorization.repository.AuthorizationRepositoryImpl
import de.landetro.common.di.CommonModule
import de.landetro.common.repository.CommonRepositoryImpl
import de.landetro.core.data.ClientRepositoryImpl
import de.landetro.core.data.DataParser
import de.landetro.core.data.api.LandetroRequestExecutor_Factory
import de.landetro.core.data.api.ResponseValidator
import de.landetro.core.data.api.authentication.LandetroAuthApiHolder
import de.landetro.core.data.manager.AuthManager
import de.landetro.core.data.safestorage.SafeSharedPreferencesStorage
import de.landetro.core.data.storage.SharedPreferencesStorage
import de.landetro.core.di.module.CoreModule
import de.landetro.core.di.module.RetrofitClientModule
import de.landetro.core.environment.EnvironmentService
import de.landetro.core.utils.DecodeUtils
import de.landetro.core.utils.DeviceUtils
import de.landetro.core.utils.GsonUtil
import de.landetro.core.utils.UuidSource
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer

/**
 * Signs up, verifies and logs in an account on the server stand-in through the app's own
 * repositories, storing its tokens and profile in the app's own (encrypted) preferences, and marks the
 * onboarding done, as a user who went through the app would be (unpaid). Gives the app's Retrofit client,
 * signed in as that account.
 */
fun logInOnboardedAccount(server: ApiServer, email: String = "ann@example.org") = runBlocking {
    val app = RuntimeEnvironment.getApplication() as LandetroApplication
    val module = RetrofitClientModule()
    val gson = module.createGson()
    val preferences = ApplicationModule()
    val authManager = AuthManager(
        SharedPreferencesStorage(preferences.provideSharedPreferences(app), gson),
        SafeSharedPreferencesStorage(preferences.provideEncryptedStoragePreferences(app), gson),
        UuidSource(), DecodeUtils(gson)
    )
    val holder = LandetroAuthApiHolder()
    val retrofit = module.createRetrofit(app, authManager, holder, EnvironmentService())
    val validator = ResponseValidator(GsonUtil(gson))
    val executor = LandetroRequestExecutor_Factory.newInstance(validator, DataParser(app), gson)
    ClientRepositoryImpl(CoreModule().provideLandetroCoreApi(retrofit, holder), authManager, executor, validator)
        .authorize().first()
    val auth = AuthorizationRepositoryImpl(
        AuthorizationModule().provideAuthorizationApi(retrofit), executor, app.manager, authManager
    )
    auth.signup(Account(email, "Quiet-Harbour-42")).first()
    auth.otp(OtpBody(server.mails(email).last().substringAfterLast(' '))).first()
    auth.login(LoginBody(email, "Quiet-Harbour-42")).first()
    // The login screen stores the profile next, then syncs the personal configuration
    // (LoginViewModel.profileAndPersonalConfig): unpaid on the stand-in, so purchase checks hold.
    CommonRepositoryImpl(CommonModule().provideCommonApi(retrofit), executor, app.manager).profile().collect()
    auth.postPersonalConfiguration(DeviceUtils.countryCode(app)).collect()
    app.manager.setOnboardingComplete()
    retrofit
}
