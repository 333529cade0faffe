/*
 * Builds the app's storages, AuthManager, Retrofit client, request executor and both repositories
 * by hand, each from the ones before it, against the ServerStandIn rule's server, then drives one
 * account from signup through email verification to login. Client authorization runs first, then
 * signup. Login must fail until the mailed code is accepted, and a wrong code must be rejected
 * without verifying the account. After a good login, the refresh token the repository returns must
 * equal the one the shared AuthManager holds. The last call posts a personal configuration after
 * that login.
 */
package de.landetro.authorization

import android.content.Context
import de.landetro.authorization.di.AuthorizationModule
import de.landetro.authorization.model.Account
import de.landetro.authorization.model.LoginBody
import de.landetro.authorization.model.OtpBody
import de.landetro.authorization.repository.AuthorizationRepositoryImpl
import de.landetro.common.data.manager.CommonManager
import de.landetro.common.utils.RemoteConfigTestTool
import de.landetro.core.data.ClientRepositoryImpl
import de.landetro.core.data.DataParser
import de.landetro.core.data.api.LandetroRequestExecutor_Factory
import de.landetro.core.data.api.ResponseValidator
import de.landetro.core.data.api.Result
import de.landetro.core.data.api.authentication.LandetroAuthApiHolder
import de.landetro.core.data.manager.AuthManager
import de.landetro.core.data.safestorage.SafeSharedPreferencesStorage
import de.landetro.core.data.storage.AppStorageImpl
import de.landetro.core.data.storage.SharedPreferencesStorage
import de.landetro.core.di.module.CoreModule
import de.landetro.core.di.module.RetrofitClientModule
import de.landetro.core.environment.EnvironmentService
import de.landetro.core.utils.DecodeUtils
import de.landetro.core.utils.GsonUtil
import de.landetro.core.utils.UuidSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's own API clients, built by its modules as the component does, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountOnServerStandInTest {

    @get:Rule
    val standIn = ServerStandIn()

    /**
     * A getter, because the rule only sets server in before(), which runs after this test object
     * is built.
     */
    private val server get() = standIn.server

    @Test
    fun signupThenVerifiedLoginReachesTheAccount() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val module = RetrofitClientModule()
        val gson = module.createGson()
        val storage = SharedPreferencesStorage(context.getSharedPreferences("storage", Context.MODE_PRIVATE), gson)
        // The safe storage on plain preferences here, not on the app's encrypted ones.
        val safeStorage = SafeSharedPreferencesStorage(context.getSharedPreferences("safe", Context.MODE_PRIVATE), gson)
        // This one AuthManager goes to Retrofit, CommonManager and both repositories, and the
        // final assertion reads the refresh token back from it.
        val authManager = AuthManager(storage, safeStorage, UuidSource(), DecodeUtils(gson))
        val holder = LandetroAuthApiHolder()
        // The same holder goes to provideLandetroCoreApi below, so Retrofit and the core API work
        // on one instance.
        val retrofit = module.createRetrofit(context, authManager, holder, EnvironmentService())
        val validator = ResponseValidator(GsonUtil(gson))
        val executor = LandetroRequestExecutor_Factory.newInstance(validator, DataParser(context), gson)
        val commonManager = CommonManager(
            storage, safeStorage, AppStorageImpl(context.getSharedPreferences("app", Context.MODE_PRIVATE)),
            gson, RemoteConfigTestTool(), authManager
        )
        val client = ClientRepositoryImpl(CoreModule().provideLandetroCoreApi(retrofit, holder), authManager, executor, validator)
        val auth = AuthorizationRepositoryImpl(
            AuthorizationModule().provideAuthorizationApi(retrofit), executor, commonManager, authManager
        )
        val email = "ann@example.org"

        // Each repository call returns a flow, and first() takes the first Result it emits.
        assertTrue(client.authorize().first() is Result.Success)
        assertTrue(auth.signup(Account(email, "Quiet-Harbour-42")).first() is Result.Success)
        assertTrue("unverified account logs in", auth.login(LoginBody(email, "Quiet-Harbour-42")).first() is Result.Error)

        // The code is the text after the last space of the newest mail to the address: a mail
        // ending in "code 123457" gives "123457".
        val code = server.mails(email).last().substringAfterLast(' ')
        // Changes only the last character, adding one modulo 10: a final 7 becomes 8 and a final 9
        // becomes 0. The wrong code therefore keeps the length but never equals the real one. The
        // code must end in a digit.
        val wrongCode = code.dropLast(1) + (code.last() - '0' + 1) % 10
        assertTrue("a wrong code verifies", auth.otp(OtpBody(wrongCode)).first() is Result.Error)
        assertTrue("unverified account logs in", auth.login(LoginBody(email, "Quiet-Harbour-42")).first() is Result.Error)
        // Only after the right code is accepted may the right password log in; the wrong-password
        // login right after must still fail.
        assertTrue(auth.otp(OtpBody(code)).first() is Result.Success)
        assertTrue("wrong password accepted", auth.login(LoginBody(email, "wrong-password")).first() is Result.Error)
        val login = auth.login(LoginBody(email, "Quiet-Harbour-42")).first()
        assertTrue(login is Result.Success)
        // The login result's refresh token must already be in AuthManager, so login stores it
        // there and not only returns it.
        assertEquals((login as Result.Success).data.refreshToken, authManager.getRefreshToken())

        val config = auth.postPersonalConfiguration("DE").first()
        assertTrue(config is Result.Success)
    }
}
