package de.landetro.paywall.presentation.redeemcode

import analytics.AnalyticsLogger
import android.os.Bundle
import app.ui.NetworkAwareActivity
import callbacks.BindingClickListener
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.M1_2
import com.google.firebase.analytics.FirebaseAnalytics
import common.ActivityHelper
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.paywall.R
import disposables.DisposableHolder
import paywallbinding.RedeemCodeBinding
import state.RedeemStateIdle
import watchers.CodeTextWatcher
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class RedeemCodeActivity : NetworkAwareActivity() {

    @Inject
    lateinit var presenter: M1_2

    @Inject
    lateinit var activityHelper: ActivityHelper

    /**
     * Inflated on first access, which is the setContentView call in onCreate; NONE is used because
     * the binding is only touched on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { RedeemCodeBinding.inflate(layoutInflater) }

    private val codeTextWatcher = CodeTextWatcher(this, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be set before setContentView, because the lazy binding inflates its views
        // there and picks up the theme that is active at that moment.
        setTheme(R.style.Theme_LandeTro_NoActionBar)
        setContentView(binding.root)

        AnalyticsLogger.logEvent("redeem_code_screen")

        presenter.c = this
        // Each new instance of the screen starts with the redeem button in the idle state.
        binding.redeemButton.setState(RedeemStateIdle)

        with(binding) {
            closeButton.setOnClickListener { finish() }
            redeemButton.setOnClickListener(BindingClickListener(this@RedeemCodeActivity, 1, binding))
            c_2.w(code) { redeemButton.performClick() }
        }

        binding.code.requestFocus()
    }

    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        bundle.putString("screen_name", "redeem_code")
        bundle.putString("screen_class", "RedeemCodeActivity")
        FirebaseAnalytics.getInstance(this).logEvent("screen_view", bundle)
        // The watcher is added here and removed in onPause, so it only sees edits while the screen
        // is resumed and is never attached twice.
        binding.code.addTextChangedListener(codeTextWatcher)
    }

    override fun onPause() {
        binding.code.removeTextChangedListener(codeTextWatcher)
        super.onPause()
    }

    override fun onDestroy() {
        (presenter.b as DisposableHolder).clear()
        super.onDestroy()
    }

}
