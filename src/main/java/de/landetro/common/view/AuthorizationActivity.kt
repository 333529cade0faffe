/*
 * App-lock screen that requires a biometric check before the user can go on. Each resume hides the
 * previous error, logs a screen view and opens the system prompt. Pausing cancels the prompt so it
 * does not stay open while the screen is hidden. Success clears the application's
 * fingerprintActive flag and closes the screen. An error, including the user cancelling, shows the
 * system's message, and the button opens the prompt again.
 */
package de.landetro.common.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.batch.android.Batch
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import de.landetro.android.R
import de.landetro.common.CommonApplication
import de.landetro.common.databinding.AuthorizationBinding

class AuthorizationActivity : AppCompatActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { AuthorizationBinding.inflate(layoutInflater) }

    /**
     * Callbacks run on the main executor, so they can update the error view directly.
     */
    private val client: BiometricPrompt by lazy(LazyThreadSafetyMode.NONE) {
        BiometricPrompt(this, ContextCompat.getMainExecutor(this), object : BiometricPrompt.AuthenticationCallback() {
            // Unlocks the app: BaseActivity stops sending the user here until the next start.
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                (application as CommonApplication).fingerprintActive = false
                finish()
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                binding.error.text = errString
                binding.error.visibility = View.VISIBLE
            }
        })
    }
    /**
     * Without device-credential fallback, BiometricPrompt requires negative button text; pressing
     * it reports an authentication error.
     */
    private val promptInfo: BiometricPrompt.PromptInfo by lazy(LazyThreadSafetyMode.NONE) {
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.app_lock_title))
            .setSubtitle(getString(R.string.app_lock_subtitle))
            .setNegativeButtonText(getString(R.string.popup_cancel))
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Back leaves the app rather than skipping the check.
        onBackPressedDispatcher.addCallback(this) { finishAffinity() }

        binding.button.setOnClickListener { client.authenticate(promptInfo) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents delivered to this running screen are also passed to the Batch SDK.
        Batch.onNewIntent(this, intent)
    }

    override fun onPause() {
        // This stops the prompt on pause; onResume opens a new one.
        client.cancelAuthentication()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        val analytics = Firebase.analytics
        val bundle = Bundle()
        bundle.putString("screen_name", "authorization")
        bundle.putString("screen_class", "AuthorizationActivity")
        analytics.logEvent("screen_view", bundle)

        // Any message from an earlier failed attempt is hidden before the new prompt appears.
        binding.error.visibility = View.INVISIBLE

        client.authenticate(promptInfo)
    }
}

/**
 * Opens the fingerprint check from outside an activity (the application's start), so in a new task.
 */
fun Context.authorizationIntent(): Intent =
    Intent(this, AuthorizationActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
