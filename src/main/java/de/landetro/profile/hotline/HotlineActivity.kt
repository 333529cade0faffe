/*
 * Translucent screen for calling the hotline that wires its close, info and call buttons to
 * HotlinePresenter and forwards its lifecycle to it. The region flag is set in onCreate, so resume
 * can show the info button only for "DE" or "AT". A call tap passes the device country code, which
 * the presenter uses to look up and dial a number.
 */
package de.landetro.profile.hotline

import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

import de.landetro.common.extensions.show
import de.landetro.core.utils.DeviceUtils.countryCode
import de.landetro.core.utils.DeviceUtils.isRegion
import de.landetro.profile.R
import de.landetro.profile.databinding.ActivityHotlineBinding
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class HotlineActivity : Hilt_HotlineActivity(), HotlineContract.View {

    @Inject
    lateinit var presenter: HotlinePresenter
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHotlineBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is lazy, so its first access on the next line inflates the layout after the
        // translucent theme is applied.
        setTheme(R.style.TranslucentTheme)
        setContentView(binding.root)

        presenter.setView(this)
        // Must be set before onResume, because the presenter's resume reads this flag to decide
        // whether to show the info button.
        presenter.isDeOrAt = isRegion(this, "DE", "AT")

        binding.close.setOnClickListener {
            finish()
        }
        binding.infoButton.setOnClickListener { presenter.openInfo() }
        binding.callButton.setOnClickListener { presenter.callHotline(countryCode(this)) }
     }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtils.screen("hotline", "HotlineActivity")
        presenter.resume()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onDestroy() {
        // Disposing the presenter's number lookup here keeps a pending result from dialling after
        // the screen is gone.
        presenter.destroy()
        super.onDestroy()
    }

    override fun showInfoButton() {
        binding.infoButton.show()
    }
}
