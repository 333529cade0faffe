/*
 * Blocks access behind a biometric prompt. The prompt starts each time the activity resumes and is
 * cancelled on pause, and the retry button restarts it after hiding the error view. Callbacks
 * arrive on a single-thread background executor, so view changes are posted with runOnUiThread.
 * Success, and the errors for missing hardware, enrolment or device credential, go through
 * closeAuthorization. The negative button or back press finishes the task's whole affinity, and a
 * failed match or any other error shows the error view.
 */
package de.landetro.android.feature.main.presentation

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt

import databinding.AuthorizationBinding

import de.landetro.android.LandetroApplication
import de.landetro.android.R

import extensions.hide
import extensions.visible

import java.util.concurrent.Executors

class AuthorizationActivity : AppCompatActivity() {

    private val binding = lazy(LazyThreadSafetyMode.NONE) {
        AuthorizationBinding.inflate(layoutInflater)
    }

    private val biometricPrompt = lazy {
        BiometricPrompt(
            this,
            Executors.newSingleThreadExecutor(),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errCode, errString)

                    // Unavailable or unset-up biometrics close the screen just like success does.
                    // Only cancelling with the negative button leaves the app.
                    when (errCode) {
                        BiometricPrompt.ERROR_HW_UNAVAILABLE,
                        BiometricPrompt.ERROR_NO_BIOMETRICS,
                        BiometricPrompt.ERROR_HW_NOT_PRESENT,
                        BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL -> closeAuthorization()
                        BiometricPrompt.ERROR_NEGATIVE_BUTTON -> finishAffinity()
                        else ->
                            // All other errors are considered as authentication errors
                            runOnUiThread {
                                binding.value.error.visible()
                            }
                    }
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    runOnUiThread {
                        binding.value.error.visible()
                    }
                }

                override fun onAuthenticationSucceeded(
                    result: BiometricPrompt.AuthenticationResult
                ) {
                    super.onAuthenticationSucceeded(result)
                    closeAuthorization()
                }
            })
    }

    private val promptInfo = lazy {
        androidx.biometric.BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.fingerprint_popup_title))
            .setDescription(getString(R.string.fingerprint_popup_description))
            .setNegativeButtonText(getString(R.string.button_text_cancel))
            .build()
    }

    override fun finish() {
        super.finish()
        // Passing 0 for both animations removes the exit transition. The call in onCreate does the
        // same for the entry transition.
        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
        setContentView(binding.value.root)

        binding.value.retry.setOnClickListener {
            startAuthentication()
        }
    }

    override fun onPause() {
        // Cancelling here and restarting in onResume means a fresh prompt is shown each time the
        // activity returns to the foreground.
        biometricPrompt.value.cancelAuthentication()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        startAuthentication()
    }

    private fun closeAuthorization() {
        (application as LandetroApplication).isAuthorized = false
        finish()
    }

    private fun startAuthentication() {
        binding.value.error.hide()
        biometricPrompt.value.authenticate(promptInfo.value)
    }
}
