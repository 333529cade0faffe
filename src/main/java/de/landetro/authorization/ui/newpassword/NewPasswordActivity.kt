package de.landetro.authorization.ui.newpassword

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import androidx.activity.viewModels
import app.ui.NetworkAwareActivity
import com.bumptech.glide.c_2
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.gson.internal.f_2
import dagger.hilt.android.AndroidEntryPoint
import databinding.NewPasswordBinding
import de.landetro.authorization.R
import app.forgotpassword.ForgotPasswordIntentFactory
import app.toast.AnalyticsLogger
import navigation.Navigator
import org.json.JSONException
import org.json.JSONObject
import app.popup.ButtonStyle
import popup.PopupButton
import app.popup.PopupConfig
import app.popup.PopupDialog
import app.startup.StartupViewModel
import javax.inject.Inject

@AndroidEntryPoint
class NewPasswordActivity : NetworkAwareActivity() {

    @Inject
    lateinit var navigator: Navigator
    private val binding by lazy(LazyThreadSafetyMode.NONE) { NewPasswordBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<StartupViewModel>()
    private val holder = f_2(5)

    private var resetToken: String? = null

    private val passwordWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            s?.let {
                viewModel.newPasswordChanged(it.toString())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.AppTheme)
        setContentView(binding.root)

        readResetToken(intent)

        viewModel.run {
            // An expired token sends the user back to request a new link instead of showing the
            // dialog.
            errorEvent.observe(this@NewPasswordActivity) { expired ->
                if (expired) {
                    finishWithRedirect(true)
                } else {
                    showErrorDialog()
                }
            }

            completed.observe(this@NewPasswordActivity) {
                when (it) {
                    true -> finishWithRedirect(false)
                    false -> showErrorDialog()
                }
            }
        }

        binding.run {
            submitButton.setOnClickListener {
                // Without a token the tap does nothing.
                resetToken?.let { token -> viewModel.setNewPassword(token) }
            }

            backButton.setOnClickListener { finishWithRedirect(false) }
            contactButton.setOnClickListener { viewModel.contactSupport() }
            // The keyboard action on the password field submits like the button.
            c_2.w(password) { submitButton.performClick() }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        readResetToken(intent)
    }

    override fun onResume() {
        super.onResume()
        Firebase.analytics.logEvent("screen_view") {
            param("screen_name", "new_password")
            param("screen_class", "NewPasswordActivity")
        }

        // Checked on every resume, including after onNewIntent; a missing token, a body that is
        // not JSON, or one without "exp" sends the user to request a new link.
        val token = resetToken
        /* when a token is provided, check if it is already expired */
        if (token != null) {
            try {
                val tokenBody = String(Base64.decode(token, Base64.DEFAULT))
                val json = JSONObject(tokenBody)

                if (json.has("exp")) {
                    // "exp" is compared as-is with currentTimeMillis, so it is read as epoch
                    // milliseconds; a value equal to now still passes.
                    val expiresIn = json.getLong("exp")
                    if (System.currentTimeMillis() > expiresIn) {
                        finishWithRedirect(true)
                    }
                } else {
                    finishWithRedirect(true)
                }
            } catch (exception: JSONException) {
                finishWithRedirect(true)
            }
        } else {
            finishWithRedirect(true)
        }

        // Attached after the token check and only while resumed; removed again in onPause.
        binding.password.addTextChangedListener(passwordWatcher)
    }

    override fun onPause() {
        binding.password.removeTextChangedListener(passwordWatcher)
        super.onPause()
    }

    /**
     * true opens the forgot-password flow; false goes to the main screen.
     */
    private fun finishWithRedirect(shouldRedirect: Boolean) {
        finish()

        if (shouldRedirect) {
            AnalyticsLogger.log("otp open forgot password")
            ForgotPasswordIntentFactory(true).start(this, null)
        } else {
            navigator.openMainActivity(null)
        }
    }

    private fun showErrorDialog() {
        val config = PopupConfig(this)
        config.title = getString(R.string.error_title)
        config.message = getString(R.string.error_message)
        config.button(PopupButton.PRIMARY, getString(R.string.ok))
        config.buttonStyle(PopupButton.PRIMARY, ButtonStyle.PRIMARY)
        PopupDialog(config).show()
    }

    /**
     * A link like /forgot-password/abc yields "abc"; shorter or other paths leave any earlier
     * token in place.
     */
    private fun readResetToken(intent: Intent) {
        val pathSegments = intent.data?.pathSegments ?: emptyList()
        if (pathSegments.size > 1 && "forgot-password" == pathSegments[0]) {
            resetToken = pathSegments[1]
        }
    }

}
