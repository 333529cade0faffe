/*
 * Lets the user request a password reset email for an address they type. The send button is
 * enabled only while the field holds non-blank text. Pressing it disables the button and passes
 * the trimmed address to the view model, whose sent and error LiveData then drive the screen. A
 * ClientErrorException shows the inline error message, and any other error shows a generic popup.
 * When opened with withError, the inline error is shown from the start and every finish also opens
 * the login screen.
 */
package de.landetro.authorization.ui.forgotpassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.authorization.R
import de.landetro.authorization.databinding.ActivityForgotPasswordBinding
import de.landetro.common.popup.PopupAction
import de.landetro.common.popup.PopupDialog
import de.landetro.common.view.LinkNavigator
import de.landetro.core.data.api.exception.ClientErrorException
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import javax.inject.Inject

@AndroidEntryPoint
internal class ForgotPasswordActivity : Hilt_ForgotPasswordActivity() {

	@Inject
	lateinit var navigator: LinkNavigator

	private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityForgotPasswordBinding.inflate(layoutInflater) }
	private val viewModel: ForgotPasswordViewModel by viewModels()
	private val args: ForgotPasswordActivityArgs by lazy { ForgotPasswordActivityArgs.deserializeFrom(intent) }

	/**
	 * Any edit hides the inline error and recomputes whether sending is allowed; until the first
	 * edit, the button stays disabled by onCreate.
	 */
	private val textWatcher = object : TextWatcher {
		override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

		override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

		override fun afterTextChanged(s: Editable?) {
			binding.emailErrorMessage.isVisible = false
			binding.sendButton.isEnabled = !s.isNullOrBlank()
		}
	}

	/**
	 * Every finish path, such as the close button or back, also navigates when the screen opened
	 * with an error.
	 */
	override fun finish() {
		super.finish()
		if (args.withError) {
			navigator.openLogin()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)

		binding.emailErrorMessage.isVisible = args.withError
		binding.sentContainer.isVisible = false
		binding.sendButton.isEnabled = false

		binding.close.setOnClickListener { finish() }
		binding.backButton.setOnClickListener { finish() }
		binding.sendButton.setOnClickListener {
			FirebaseAnalyticsUtils.event("forgot_password_send")
			// Blocks repeated sends while the request runs; it is enabled again only by the error
			// observer, and on success the sent observer hides it instead.
			binding.sendButton.isEnabled = false
			viewModel.sendEmail(binding.email.text.toString().trim())
		}
		binding.resendButton.setOnClickListener { viewModel.resendEmail() }

		viewModel.sent.observe(this) { sent ->
			// The request form gives way to the confirmation once the email went out.
			binding.sendButton.isVisible = !sent
			binding.sentContainer.isVisible = sent
		}

		viewModel.error.observe(this) { throwable ->
			binding.sendButton.isEnabled = true
			if (throwable is ClientErrorException) {
				binding.emailErrorMessage.isVisible = true
			} else {
				PopupDialog.Builder(this)
					.title(R.string.error_title)
					.description(R.string.error_message)
					.actionText(PopupAction.PRIMARY, R.string.generic_ok_button)
					.build()
					.show()
			}
		}
	}

	override fun onPause() {
		// The watcher is added in onResume, so without this removal each resume would register the
		// same watcher once more.
		binding.email.removeTextChangedListener(textWatcher)
		super.onPause()
	}

	override fun onResume() {
		super.onResume()
		// Registered only after the views are restored, so edits made while the screen is paused
		// do not trigger it.
		binding.email.addTextChangedListener(textWatcher)
		Firebase.analytics.logEvent("screen_view") {
			param("screen_name", "forgot_password")
			param("screen_class", "ForgotPasswordActivity")
		}
	}
}
