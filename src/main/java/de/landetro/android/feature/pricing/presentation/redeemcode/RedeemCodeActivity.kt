/*
 * Lets the user enter a redeem code, sends the trimmed text to RedeemCodePresenter, and shows the
 * input state, errors and enabled state that the presenter reports back. A text watcher that is
 * active only while the screen is resumed switches the submit control between Empty and Filled as
 * text appears or disappears. On success, the ProductList is returned to the caller under
 * PRODUCTS_EXTRA with RESULT_OK and the screen closes.
 */
package de.landetro.android.feature.pricing.presentation.redeemcode

import analytics.Analytics
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import databinding.RedeemCodeBinding
import de.landetro.android.feature.base.TransitionType
import extensions.setOnClearListener
import extensions.setTextRes
import extensions.show
import product.ProductList
import state.InputState
import textwatcher.SimpleTextWatcher
import javax.inject.Inject

class RedeemCodeActivity : BaseRedeemCodeActivity(), RedeemCodeView {

    @Inject
    lateinit var presenter: RedeemCodePresenter

    private val binding by lazy(LazyThreadSafetyMode.NONE) { RedeemCodeBinding.inflate(layoutInflater) }

    private fun showInputState(hasText: Boolean) {
        binding.submit.setState(if (hasText) InputState.Filled else InputState.Empty)
    }

    private fun setSubmitEnabled(enabled: Boolean) {
        // Acts on the code input field.
        binding.code.isEnabled = enabled
    }

    private inner class CodeTextWatcher : SimpleTextWatcher() {

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            showInputState(s.isNotEmpty())
        }
    }

    private fun setupListeners() {
        binding.back.setOnClickListener { onBackPressed() }
        // Surrounding whitespace is trimmed before the code reaches the presenter.
        binding.submit.setOnClickListener { presenter.submitCode(binding.code.text.toString().trim()) }
        binding.code.setOnClearListener { binding.submit.reset() }
    }

    override fun showErrorView() {
        binding.error.show()
    }

    override fun enableSubmit() {
        setSubmitEnabled(true)
    }

    override fun disableSubmit() {
        setSubmitEnabled(false)
    }

    override fun setInputState(state: InputState) {
        binding.submit.setState(state)
    }

    override fun getTransitionType() = TransitionType.PUSH

    override fun showErrorMessage(messageId: Int) {
        binding.error.setTextRes(messageId)
    }

    override fun returnProducts(products: ProductList) {
        val intent = Intent().apply { putExtra("PRODUCTS_EXTRA", products) }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        Analytics.trackScreen("redeem_code_screen")
        presenter.attachView(this)
        // Starts in the Empty state; the watcher only updates it after the first onResume.
        setInputState(InputState.Empty)
        setupListeners()
        binding.code.requestFocus()
    }

    override fun hasUpButton() = true

    public override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Created once with the activity, so the same instance can be removed in onPause and re-added
     * in onResume, keeping a single watcher attached across pause and resume cycles.
     */
    private val textWatcher = CodeTextWatcher()

    override fun onPause() {
        // Detached first, so text changes while paused do not update the submit state.
        binding.code.removeTextChangedListener(textWatcher)
        presenter.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
        binding.code.addTextChangedListener(textWatcher)
    }
}
