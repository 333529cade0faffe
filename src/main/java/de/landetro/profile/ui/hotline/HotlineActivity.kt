/*
 * Shows the hotline screen with close, info and world-clock buttons. Info and world-clock clicks
 * only notify HotlineViewModel, which answers through its events LiveData with an Intent that
 * onEvents starts, so the view model decides every navigation target. onResume logs a screen_view
 * analytics event on each return to the screen.
 */
package de.landetro.profile.ui.hotline

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.ui.NetworkAwareActivity
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.firebase.analytics.FirebaseAnalytics
import common.ActivityHelper
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.profile.R
import hotline.HotlineViewModel
import app.binding.HotlineBinding
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class HotlineActivity : NetworkAwareActivity() {

    @Inject
    lateinit var activityHelper: ActivityHelper

    private val binding by lazy(LazyThreadSafetyMode.NONE) { HotlineBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<HotlineViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.Theme_LandeTro_NoActionBar)
        setContentView(binding.root)

        // The info button is passed to c_2.p0 only when d_2.w returns true for this context with
        // "DE" and "AT".
        if (d_2.w(this, "DE", "AT")) {
            c_2.p0(binding.infoButton)
        }

        with(binding) {
            closeButton.setOnClickListener { finish() }
            infoButton.setOnClickListener { viewModel.openInfo() }
            hotlineWorld.setOnClickListener { viewModel.openWorldClock() }
        }

        // The observer is bound to this activity's lifecycle, so intents are started only while it
        // is active.
        viewModel.events.observe(this, ::onEvents)

    }

    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        bundle.putString("screen_name", "hotline")
        bundle.putString("screen_class", "HotlineActivity")
        FirebaseAnalytics.getInstance(this).logEvent("screen_view", bundle)
    }

    private fun onEvents(intent: Intent) {
        startActivity(intent)
    }

}
