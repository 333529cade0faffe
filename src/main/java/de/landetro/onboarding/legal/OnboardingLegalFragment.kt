package de.landetro.onboarding.legal

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import buttonstate.EnabledState
import buttonstate.RedeemStateIdle
import consent.ConsentItem
import consentview.ConsentClickListener
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.onboarding.databinding.FragmentOnboardingLegalBinding
import de.landetro.onboarding.insight.InsightGeneratorActivity
import javax.inject.Inject
import app.onboarding.UserViewModel
import app.deeplink2.DeepLinkHandler
import onboarding.OnboardingViewModel
import storage.PreferencesStorage
import app.clinic.BaseFragment
import util.AnalyticsLogger

@AndroidEntryPoint
class OnboardingLegalFragment : BaseFragment<Unit>(29),
    ConsentClickListener {

    @Inject
    lateinit var navigator: DeepLinkHandler

    private val binding by com.bumptech.glide.d_2.K(this, FragmentOnboardingLegalBinding::bind)

    private val consentViewModel by viewModels<UserViewModel>()
    private val legalViewModel by activityViewModels<OnboardingViewModel>()

    private val activityLauncher = com.bumptech.glide.d_2.F(this) {
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        legalViewModel.insightResult.value?.let {
            binding.consentItems.bindConsent(
                it,
                this@OnboardingLegalFragment,
                { onLinkClicked("terms") },
                { onLinkClicked("privacy") }
            )
        }

        AnalyticsLogger.logEvent("onboarding_gdpr_screen")

        binding.continueButton.setState(RedeemStateIdle)

        with(binding) {
            continueButton.setOnClickListener {
                activityLauncher.launch(
                    Intent(requireContext(), InsightGeneratorActivity::class.java)
                )
            }

            acceptButton.setOnClickListener {
                consentViewModel.acceptAll()
            }

            declineButton.setOnClickListener {
                consentViewModel.declineAll()
            }
        }
    }

    override fun onConsentChanged(isChecked: Boolean, item: ConsentItem) {
        val consent = legalViewModel.insightResult.value
        // Items are grouped by "mandatory and accepted"; the first group is compared with the required count
        val firstGroup = consent?.items
            ?.groupBy { it.mandatory && it.accepted }
            ?.values
            ?.toList()
            ?.firstOrNull()

        val consentSubmit = if (firstGroup?.size == consent?.mandatoryCount) {
            EnabledState
        } else {
            RedeemStateIdle
        }

        binding.continueButton.setState(consentSubmit)

        val consentType = item.type
        val user = consentViewModel.user
        when (consentType) {
            "terms" -> (user.storage as PreferencesStorage).preferences
                .putBoolean("STORAGE_TERMS_ACCEPTED", isChecked)
            "privacy" -> (user.storage as PreferencesStorage).preferences
                .putBoolean("STORAGE_PRIVACY_ACCEPTED", isChecked)
            "batch" -> (user.storage as PreferencesStorage).preferences
                .putBoolean("STORAGE_BATCH_TRACKING", isChecked)
            "appsflyer" -> (user.storage as PreferencesStorage).preferences
                .putBoolean("STORAGE_FACEBOOK_TRACKING", isChecked)
        }
    }

    override fun onLinkClicked(linkType: String) {
        navigator.showPopup(linkType)
    }
}
