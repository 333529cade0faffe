/*
 * Lets the user type a voucher code and passes it to the injected presenter for checking, then
 * shows the presenter's callbacks on screen. The next button starts disabled. A text watcher,
 * attached only between onResume and onPause, enables the button whenever the field holds text.
 * After a state restore the watcher is run once by hand, because restored text arrives while it is
 * detached. The presenter drives button state, error text and input locking through the View
 * methods, and on success finish(products) returns the voucher model as the activity result.
 */
package de.landetro.paywall.presentation.redeemcode

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.extensions.doneClick
import de.landetro.common.extensions.hide
import de.landetro.common.extensions.show
import de.landetro.common.view.widget.ButtonState
import de.landetro.paywall.R
import de.landetro.paywall.data.ValidateVoucherModel
import de.landetro.paywall.databinding.ActivityRedeemCodeBinding
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class RedeemCodeActivity : Hilt_RedeemCodeActivity(), RedeemCodeContract.View {

    @Inject
    lateinit var presenter: RedeemCodePresenter

    /**
     * Inflated on first use, which is setContentView in onCreate. NONE skips locking, so the
     * binding must only be read from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityRedeemCodeBinding.inflate(layoutInflater) }

    /**
     * Empty input keeps the button disabled; any text enables it.
     */
    private val codeTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            binding.next.setState(if (s.isNullOrEmpty()) ButtonState.Disabled else ButtonState.Enabled)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.Theme_LandeTro_NoActionBar)
        setContentView(binding.root)

        FirebaseAnalyticsUtils.event("redeem_code_screen")

        // The view is attached before any click listener exists, so every handleCode call has a
        // view to report back to.
        presenter.setView(this)
        // The watcher is not attached until onResume, so the initial state has to be set here.
        binding.next.setState(ButtonState.Disabled)

        with(binding) {
            close.setOnClickListener { finish() }
            next.setOnClickListener { presenter.handleCode(code.text.toString()) }
            // The keyboard's done action submits only while the button is enabled, so it cannot
            // bypass the empty-text or presenter-set disabled state.
            code.doneClick { if (next.isEnabled) presenter.handleCode(code.text.toString()) }
        }

        binding.code.requestFocus()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restored text is set while the watcher is detached, so the button state is recomputed
        // from it here.
        codeTextWatcher.afterTextChanged(binding.code.text)
    }

    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        bundle.putString("screen_name", "redeem_code")
        bundle.putString("screen_class", "RedeemCodeActivity")
        FirebaseAnalytics.getInstance(this).logEvent("screen_view", bundle)
        // Paired with the removal in onPause, so the watcher is attached at most once per resume.
        binding.code.addTextChangedListener(codeTextWatcher)
    }

    override fun onPause() {
        binding.code.removeTextChangedListener(codeTextWatcher)
        super.onPause()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    /**
     * A state set here lasts only until the next text change, when the watcher overwrites it.
     */
    override fun handleState(state: ButtonState) {
        binding.next.setState(state)
    }

    override fun showError(message: Int) {
        binding.error.setText(message)
        binding.error.show()
    }

    override fun hideError() {
        binding.error.hide()
    }

    /**
     * Hands the validated voucher back to the paywall, which reads it as PRODUCTS_EXTRA.
     */
    override fun finish(products: ValidateVoucherModel) {
        setResult(RESULT_OK, Intent().putExtra("PRODUCTS_EXTRA", products))
        // Calls the no-argument Activity finish, not this overload, after the result is set.
        finish()
    }

    override fun lockInput() {
        binding.code.isEnabled = false
    }

    override fun unlockInput() {
        binding.code.isEnabled = true
    }

}
