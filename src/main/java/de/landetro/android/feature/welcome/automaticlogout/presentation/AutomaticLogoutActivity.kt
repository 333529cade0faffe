/*
 * Screen that lets the user log in again after an automatic logout. It passes its lifecycle to the
 * presenter: attach on create, pause and resume, and detach on destroy. A button tap starts the
 * login flow through a launcher whose result goes to the presenter, and navigateToMain opens
 * MainActivity.
 */
package de.landetro.android.feature.welcome.automaticlogout.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import databinding.AutomaticLogoutBinding
import de.landetro.android.feature.login.presentation.LoginNavigator
import de.landetro.android.feature.main.presentation.MainActivity
import extensions.register
import javax.inject.Inject

class AutomaticLogoutActivity : BaseActivity(), AutomaticLogoutView {

    @Inject
    lateinit var presenter: AutomaticLogoutPresenter

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        AutomaticLogoutBinding.inflate(layoutInflater)
    }

    /**
     * Created as a field initializer, so it exists before onCreate. Each result it delivers is
     * forwarded unchanged to the presenter.
     */
    private val loginLauncher = register {
        presenter.onActivityResult(it)
    }

    override fun navigateToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Closes this screen so that going back from MainActivity does not return here.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        presenter.attach(this)
        binding.loginButton.setOnClickListener(::onLoginClicked)
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    private fun onLoginClicked(view: View) {
        LoginNavigator().navigate(this, loginLauncher)
    }
}
