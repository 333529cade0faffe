/*
 * Shows the address passed in the launch intent inside a description, with that address set in
 * bold, and offers three buttons: close, open a mail app through the injected navigator, or
 * confirm. Confirming sets RESULT_OK for the caller, starts the login screen with the same email
 * and closes this screen. An analytics event is sent once on creation, and a screen_view event on
 * every resume.
 */
package de.landetro.authorization.ui.emailverification

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.authorization.R
import de.landetro.authorization.databinding.ActivityEmailVerificationBinding
import de.landetro.authorization.ui.login.LoginActivityArgs
import de.landetro.common.view.LinkNavigator
import de.landetro.common.view.customfont.FontTextView
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import javax.inject.Inject

/**
 * Activity that prompts the user to verify their email address.
 */
@AndroidEntryPoint
internal class EmailVerificationActivity : Hilt_EmailVerificationActivity() {

	@Inject
	lateinit var navigator: LinkNavigator

	/**
	 * Inflated on first access, which is the setContentView call in onCreate; no locking is used
	 * because the binding is only read from this activity's callbacks on the main thread.
	 */
	private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityEmailVerificationBinding.inflate(layoutInflater) }
	/**
	 * Read from the intent on first use and then reused by both the layout setup and the confirm
	 * button.
	 */
	private val args: EmailVerificationActivityArgs by lazy { EmailVerificationActivityArgs.deserializeFrom(intent) }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)

		setupLayout()
		setButtonListener()

		FirebaseAnalyticsUtils.event("Email verification opened")
	}

	private fun setupLayout() {
		val emailAddress = args.email
		binding.text.text = getString(R.string.email_verification_text, emailAddress)
		// Shows the email address in bold inside the description
		val description: FontTextView = binding.text
		val styledText = SpannableString(description.text)
		// Finds the first occurrence of the address in the formatted text, or -1 when the string
		// holds no such text, in which case no span is set; for a 6-character address starting at
		// index 18, the bold span covers 18 up to 24, end exclusive.
		val start = styledText.indexOf(emailAddress)
		if (start >= 0) {
			styledText.setSpan(StyleSpan(Typeface.BOLD), start, emailAddress.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		}
		description.text = styledText
	}

	private fun setButtonListener() {
		// A wrong address is changed on the signup screen this one was opened from.
		binding.changeMail.setOnClickListener { finish() }
		binding.openMail.setOnClickListener { navigator.openEmailClient() }
		// Once the address is verified, the user logs in with it.
		binding.emailVerified.setOnClickListener {
			// Set before finish so the caller receives RESULT_OK when this screen closes.
			setResult(RESULT_OK)
			LoginActivityArgs(email = args.email).launch(this)
			finish()
		}
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, including a return from the mail app, so one visit can log several
		// screen views.
		Firebase.analytics.logEvent("screen_view") {
			param("screen_name", "email_verification")
			param("screen_class", "EmailVerificationActivity")
		}
	}
}
