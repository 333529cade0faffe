/*
 * Shows the hotline screen: two links open external pages through the navigator, the emergency
 * link is only made visible after a country check, and each number emitted by the view model's
 * call state opens the phone dialer.
 */
package de.landetro.profile.ui.hotline

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import de.landetro.profile.R
import de.landetro.profile.databinding.FragmentHotlineBinding
import unnamed.AnalyticsScreen
import unnamed.BackFragment
import unnamed.Navigator
import unnamed.isInCountry
import unnamed.viewBinding

class HotlineFragment : BackFragment(R.layout.fragment_hotline), AnalyticsScreen {

    private val viewModel: HotlineViewModel by viewModels()
    /**
     * Must be assigned before a link is tapped, or the click throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: Navigator
    private val binding: FragmentHotlineBinding by viewBinding(FragmentHotlineBinding::bind)
    override val screenName get() = "HotlineFragment"
    override val analyticsName: String get() = "hotline"
    override val titleRes: Int get() = R.string.profile_hotline_title

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The emergency hotline is only offered in Germany and Austria
        if (isInCountry(requireContext(), "DE", "AT")) {
            binding.emergencyUrl.isVisible = true
        }

        binding.emergencyUrl.setOnClickListener {
            navigator.extern(R.string.profile_hotline_emergency_url)
        }

        binding.suicidePreventionUrl.setOnClickListener {
            navigator.extern(R.string.profile_hotline_suicide_prevention_url)
        }

        // Tied to the view lifecycle, so no dial intent starts while the view is gone.
        viewModel.callState.observe(viewLifecycleOwner) {
            callHotline(it)
        }
    }

    private fun callHotline(phoneNumber: String) {
        // ACTION_DIAL only prefills the number; the user places the call, so no call permission is
        // required.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }
}
