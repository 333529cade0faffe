/*
 * Runs the first onboarding step, where a tap on next authorizes the device and only then moves on
 * to the legal step. The click sets nextClicked, puts the button into Loading and calls
 * viewModel.authorize(). The activity-scoped view model answers through consentData or
 * consentError, and either answer puts the button back to Enabled. Only consentData navigates, and
 * only while nextClicked is set, so the flag has to be set before authorize() is called.
 */
package de.landetro.onboarding.welcome

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.view.LinkNavigator
import de.landetro.common.view.viewBinding
import de.landetro.common.view.widget.ButtonState
import de.landetro.core.environment.EnvironmentApi
import de.landetro.onboarding.OnboardingViewModel
import de.landetro.onboarding.R
import de.landetro.onboarding.databinding.FragmentOnboardingWelcomeBinding
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingWelcomeFragment : Hilt_OnboardingWelcomeFragment(R.layout.fragment_onboarding_welcome) {

    private val binding by viewBinding(FragmentOnboardingWelcomeBinding::bind)
    private val viewModel by activityViewModels<OnboardingViewModel>()

    @Inject
    lateinit var environmentApi: EnvironmentApi
    @Inject
    lateinit var navigator: LinkNavigator

    /**
     * Set by a tap on next, so consent data that is still held when the user comes back to this
     * screen does not navigate on its own.
     */
    private var nextClicked = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseAnalyticsUtils.event("onboarding_welcome_screen")

        // Every new view starts enabled, which also covers coming back from the legal step after
        // an earlier tap left the button in Loading.
        binding.welcomeNext.setState(ButtonState.Enabled)
        binding.welcomeNext.setOnClickListener {
            nextClicked = true
            binding.welcomeNext.setState(ButtonState.Loading)
            // Authorizes the device and fetches the consents that the legal step shows.
            viewModel.authorize()
        }

        // LiveData hands its current value to each new observer, so this block also runs right
        // after the view is created. It re-enables the button then, but it does not navigate.
        viewModel.consentData.observe(viewLifecycleOwner) {
            binding.welcomeNext.setState(ButtonState.Enabled)
            if (nextClicked) {
                // The flag is cleared before navigating, so a later consentData value cannot open
                // the legal step a second time.
                nextClicked = false
                viewModel.setProgressbar()
                findNavController().navigate(
                    OnboardingWelcomeFragmentDirections.actionOnboardingWelcomeFragmentToOnboardingLegalFragment()
                )
            }
        }
        // A false value leaves the button as it is, and only a true error ends the loading state.
        viewModel.consentError.observe(viewLifecycleOwner) { error ->
            if (error) binding.welcomeNext.setState(ButtonState.Enabled)
        }
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtils.screen("onboarding_welcome", "OnboardingWelcomeFragment")
    }
}
