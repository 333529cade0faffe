/*
 * Embeddable form of the hotline screen with the same presenter wiring as the activity, but with
 * no close button and no analytics screen event. It is bound to the fragment_hotline layout and
 * supplies a call title resource.
 */
package de.landetro.profile.hotline

import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

import de.landetro.common.extensions.show
import de.landetro.common.view.viewBinding
import de.landetro.core.utils.DeviceUtils.countryCode
import de.landetro.core.utils.DeviceUtils.isRegion
import de.landetro.profile.R
import de.landetro.profile.databinding.FragmentHotlineBinding

import javax.inject.Inject

@AndroidEntryPoint
class HotlineFragment : Hilt_HotlineFragment(R.layout.fragment_hotline), HotlineContract.View {

    private val binding by viewBinding(FragmentHotlineBinding::bind)

    @Inject
    lateinit var presenter: HotlinePresenter

    override fun title() = R.string.therapy_generic_call_title

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setView(this)

        // Set on each view creation, before onResume, where the presenter reads it to show the
        // info button for "DE" or "AT".
        presenter.isDeOrAt = isRegion(context, "DE", "AT")

        binding.infoButton.setOnClickListener { presenter.openInfo() }
        binding.callButton.setOnClickListener {
            presenter.callHotline(countryCode(context))
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    /**
     * Disposal is tied to onDestroy, not onDestroyView, so a pending number lookup is cancelled
     * only when the fragment itself goes, not when only its view does.
     */
    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    override fun showInfoButton() {
        binding.infoButton.show()
    }

    companion object {
        /**
         * Takes no arguments; region and country code come from the device at view creation and at
         * tap time.
         */
        fun newInstance(): HotlineFragment {
            return HotlineFragment()
        }
    }
}
