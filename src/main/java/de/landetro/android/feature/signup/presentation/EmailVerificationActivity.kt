/*
 * Screen asking the user to verify the email address carried in the launching intent. It has a
 * back button and a button that opens an email app through the injected Navigator. onCreate sets
 * the content view, injects dependencies, then wires the views.
 */
package de.landetro.android.feature.signup.presentation

import android.os.Bundle
import de.landetro.android.R
import de.landetro.android.databinding.EmailVerificationBinding
import de.landetro.android.feature.base.BaseActivity
import de.landetro.android.feature.common.extensions.formatTextWithArgs
import de.landetro.android.feature.common.navigation.Navigator
import de.landetro.android.feature.signup.presentation.di.EmailVerificationComponent
import javax.inject.Inject

class EmailVerificationActivity : BaseActivity() {

    @field:Inject
    lateinit var navigator: Navigator

    private val binding: EmailVerificationBinding by lazy(LazyThreadSafetyMode.NONE) {
        EmailVerificationBinding.inflate(layoutInflater)
    }

    private val viewModel: EmailVerificationViewModel by lazy {
        // Built from the intent on first access, which happens in setupViews.
        EmailVerificationViewModel.fromIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // navigator is lateinit and is read when the open-email button is clicked, so injection
        // must run before any click can happen.
        initComponent()
        setupViews()
    }

    override fun initComponent() {
        EmailVerificationComponent.builder()
            .setModule(appComponent())
            .build()
            .inject(this)
    }

    private fun setupViews() {
        binding.backButton.setOnClickListener { onBackPressed() }

        val email = viewModel.email

        binding.text.text = getString(R.string.email_verification_text, email)
        // After the email is inserted into the string resource, formatTextWithArgs is called on
        // the resulting text with the same email.
        binding.text.formatTextWithArgs(email)

        binding.openEmailButton.setOnClickListener { navigator.openEmailApp() }
    }
}
