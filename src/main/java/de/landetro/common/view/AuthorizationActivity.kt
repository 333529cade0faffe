package de.landetro.common.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import app.clicks.ClickDispatcher
import app.ui.ActivityAction
import com.batch.android.Batch
import com.bumptech.glide.d_2
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import commonbinding.AuthorizationBinding

class AuthorizationActivity : AppCompatActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { AuthorizationBinding.inflate(layoutInflater) }

    private val client: BiometricPrompt by lazy(ActivityAction(this, 0))
    private val promptInfo: BiometricPrompt.PromptInfo by lazy(ActivityAction(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        d_2.z(this, ActivityAction(this, 2))

        binding.button.setOnClickListener(ClickDispatcher(this, 25))
    }

    /**
     * New intents are passed to Batch because this activity instance can be reused.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Batch.onNewIntent(this, intent)
    }

    /**
     * Authentication is cancelled on pause and started again in onResume, so the prompt never
     * outlives the visible screen.
     */
    override fun onPause() {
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

        // The previous error is hidden before each new attempt. INVISIBLE keeps its layout space.
        binding.error.visibility = View.INVISIBLE

        client.authenticate(promptInfo)
    }
}

/**
 * Opens the fingerprint check from outside an activity (the application's start), so in a new task.
 */
fun Context.authorizationIntent(): Intent =
    Intent(this, AuthorizationActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
