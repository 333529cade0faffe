/*
 * Lets the user switch the consents held in the activity-wide OnboardingViewModel and sends them
 * when next is tapped. The consent items are changed in place. Their isSelected is reset from
 * isAccepted when the view is created, and toggles update it and enable or disable next. A tap
 * copies these selections into the requests built by OnboardingLegalViewModel. A success moves on
 * to the account step only when consentSent marks it as the answer to a tap, and either answer
 * re-enables the button.
 */
package de.landetro.onboarding.legal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.view.LinkNavigator
import de.landetro.common.view.legal.model.ConsentOptions
import de.landetro.common.view.legal.model.ConsentOptionsItems
import de.landetro.common.view.legal.model.ConsentRequest
import de.landetro.common.view.legal.recyclerview.ConsentClickListener
import de.landetro.common.view.viewBinding
import de.landetro.common.view.widget.ButtonState
import de.landetro.core.data.LegalType
import de.landetro.core.utils.DeviceUtils
import de.landetro.onboarding.OnboardingViewModel
import de.landetro.onboarding.R
import de.landetro.onboarding.databinding.FragmentOnboardingLegalBinding
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingLegalFragment : Hilt_OnboardingLegalFragment(R.layout.fragment_onboarding_legal),
    ConsentClickListener {

    @Inject
    lateinit var navigator: LinkNavigator

    private val binding by viewBinding(FragmentOnboardingLegalBinding::bind)

    private val legalViewModel by viewModels<OnboardingLegalViewModel>()
    /**
     * Scoped to the activity, so it is shared with the other onboarding steps. legalViewModel
     * belongs to this fragment only.
     */
    private val onboardingViewModel by activityViewModels<OnboardingViewModel>()

    /**
     * Set by a tap on next, so a success still held when the user comes back to this screen does
     * not navigate on its own.
     */
    private var consentSent = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FirebaseAnalyticsUtils.event("onboarding_gdpr_screen")

        // The consents were fetched by the welcome step into the shared view model.
        onboardingViewModel.consentData.value?.let { consent ->
            consent.items.forEach { it.isSelected = it.isAccepted }
            // The reset above drops selections from an earlier visit each time the view is
            // created. With no consent data nothing is bound, and next keeps its state from the
            // layout.
            binding.switchView.bindConsent(
                consent,
                this@OnboardingLegalFragment,
                { onLinkCLick(LegalType.PrivacyPolicy().name) },
                { onLinkCLick(LegalType.Terms().name) }
            )
            updateNextState(consent)
        }

        binding.legalNext.setOnClickListener {
            onboardingViewModel.consentData.value?.let { consent ->
                binding.legalNext.setState(ButtonState.Loading)
                consentSent = true
                // Cleared before being filled, so entries from an earlier tap are not sent again.
                legalViewModel.consentRequestData.clear()
                legalViewModel.prepareConsentRequest(consent)
                // Firebase and Crashlytics stay forced; the other types carry the user's choice.
                legalViewModel.consentRequestData.forEach { request ->
                    consent.items.find { it.uuid == request.uuid }?.let { item ->
                        if (item.type != LegalType.Firebase().name && item.type != LegalType.Crashlytics().name) {
                            // Requests are matched to items by uuid. A request with no matching
                            // item keeps the value prepareConsentRequest gave it. For example, a
                            // Batch item switched off sends its request with isAccepted false.
                            request.isAccepted = item.isSelected
                        }
                    }
                }
                legalViewModel.sendConsent(ConsentRequest(legalViewModel.consentRequestData))
            }
        }

        legalViewModel.consentAcceptSuccess.observe(viewLifecycleOwner) {
            binding.legalNext.setState(ButtonState.Enabled)
            if (!consentSent) return@observe
            // Reset at once, so any later delivery of this success is ignored until next is tapped
            // again.
            consentSent = false
            // Syncs the device's configuration; its answer tells the account step whether this
            // user already finished onboarding.
            onboardingViewModel.fetchPersonalConfig(DeviceUtils.countryCode(requireContext()))
            onboardingViewModel.setProgressbar()
            findNavController().navigate(
                OnboardingLegalFragmentDirections.actionOnboardingLegalFragmentToOnboardingAccountFragment()
            )
        }

        // Only re-enables next so the user can try again, with no navigation.
        legalViewModel.consentAcceptError.observe(viewLifecycleOwner) {
            binding.legalNext.setState(ButtonState.Enabled)
        }
    }

    /**
     * Next is enabled only when every mandatory consent is switched on.
     */
    private fun updateNextState(consent: ConsentOptions) {
        // all on an empty list is true, so with no mandatory items next is enabled. With two
        // mandatory items and one switched off, next is Disabled.
        val allMandatory = consent.items.filter { it.isMandatory }.all { it.isSelected }
        binding.legalNext.setState(if (allMandatory) ButtonState.Enabled else ButtonState.Disabled)
    }

    override fun onConsentToggleSelect(select: Boolean, consentItem: ConsentOptionsItems) {
        consentItem.isSelected = select
        when (consentItem.type) {
            // Batch and AppsFlyer switch their tracking as soon as they are toggled, before
            // anything is sent. Other types only change isSelected.
            LegalType.Batch().name -> legalViewModel.enableBatchTracking(select)
            LegalType.AppsFlyer().name -> legalViewModel.enableMarketingTracking(select)
        }
        onboardingViewModel.consentData.value?.let { updateNextState(it) }
    }

    override fun onLinkCLick(linkType: String) {
        navigator.openLegalPage(linkType)
    }
}
