package de.landetro.common

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication

import de.landetro.common.view.authorizationIntent
import de.landetro.core.data.manager.AuthManager

import javax.inject.Inject

open class CommonApplication : MultiDexApplication() {

    @Inject
    lateinit var authManager: AuthManager

    var fingerprintActive: Boolean = false
    /**
     * Used to detect when the user opens the app for the first time,
     * so relevant logic can be skipped.
     */
    private var firstAppStart: Boolean = true
    /**
     * If an app returns or opens the first time.
     */
    var appReturnedFromBackground: Boolean? = null

    /**
     * The app counts as locked only while the lock setting is on and the fingerprint flow has been
     * marked active.
     */
    fun isAppLocked() = authManager.hasAppLocked() && fingerprintActive

    override fun onCreate() {
        super.onCreate()

        /**
         * Check if the user has enabled the fingerprint login but deactivated the fingerprint in the device.
         */
        checkFingerprintLock()
        // Runs after checkFingerprintLock, so the first ON_START already sees the lock cleared
        // when no biometrics are enrolled.
        setupLifecycleListener()
    }

    private fun checkFingerprintLock() {
        // With no biometrics enrolled, the lock is switched off so the user is never sent to a
        // check the device cannot perform.
        if (BiometricManager.from(this).canAuthenticate(Authenticators.BIOMETRIC_WEAK) ==
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
        ) {
            authManager.setAppLocked(false)
        }
    }

    private fun setupLifecycleListener() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        // False on the first start of the process and true on every later one.
                        appReturnedFromBackground = firstAppStart.not()
                        firstAppStart = false
                        // Setting fingerprintActive before launching stops later starts from
                        // opening the authorization screen again while it stays true.
                        if (fingerprintActive.not() && authManager.hasAppLocked()) {
                            fingerprintActive = true
                            startActivity(applicationContext.authorizationIntent())
                        }
                    }
                    else -> Unit
                }
            }
        )
    }
}
