package de.landetro.onboarding.welcome

import analytics.AnalyticsLogger
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import base.BaseFragment
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import de.landetro.android.LandetroApplication
import de.landetro.android.feature.usertooltest.ui.UserToolTestActivity
import de.landetro.onboarding.R
import de.landetro.onboarding.databinding.FragmentOnboardingWelcomeBinding
import debug.DebugAction
import environment.InitManager
import javax.inject.Inject
import navigation.Navigator
import app.support.UserToolIntent
import onboarding.OnboardingViewModel

class OnboardingWelcomeFragment : BaseFragment(8) {

    private val binding by d_2.K(this, FragmentOnboardingWelcomeBinding::bind)
    private val viewModel by activityViewModels<OnboardingViewModel>()

    @Inject
    lateinit var environmentApi: InitManager
    @Inject
    lateinit var navigator: Navigator

    private val resultLauncher =
        d_2.F(this) {
            viewModel.fetchUser()
        }

    private val debugActions = listOf(
        DebugAction("Skip onboarding") { viewModel.skipOnboarding() },
        DebugAction("Generate results") { viewModel.generateResults() },
        DebugAction("Selmevo") { viewModel.openSelmevo() },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.logScreen("onboarding_welcome_screen")
        c_2.J(
            binding.privacyPolicy,
            mapOf(
                R.string.landing_screen_link_privacy_policy to ::onPrivacyPolicyClicked,
            ),
        )
        // Observed with viewLifecycleOwner, so results stop arriving once the fragment's view is
        // destroyed.
        viewModel.getCoachSprouts.observe(viewLifecycleOwner, ::handleCoachSproutsResult)
        viewModel.getCoachSprout.observe(viewLifecycleOwner, ::handleCoachSproutResult)

        val settingsRepository = viewModel.settingsRepository
        // After this block the stored flag is always true; it is only ever written as true, never
        // cleared.
        if (!settingsRepository.settingsManager.storage.preferences.getBoolean("APP_STORAGE_FIRST_LAUNCH", false)) {
            settingsRepository.settingsManager.storage.preferences.edit()
                .putBoolean("APP_STORAGE_FIRST_LAUNCH", true)
                .apply()
        }

        binding.primaryButton.setOnClickListener {
            // On first launch both buttons go to onboarding; otherwise each opens the user tool
            // with its own intent.
            if (viewModel.isFirstLaunch()) {
                viewModel.observeOnboarding()
            } else {
                openUserTool(UserToolIntent.COACH_SPROOTS)
            }
        }
        binding.secondaryButton.setOnClickListener {
            if (viewModel.isFirstLaunch()) {
                viewModel.observeOnboarding()
            } else {
                openUserTool(UserToolIntent.COACH)
            }
        }
        // Throws if environmentApi has not been injected.
        environmentApi
    }

    private fun onPrivacyPolicyClicked() {
        viewModel.openPrivacyPolicy()
    }

    /**
     * A false result asks the view model to activate instead of opening; a failure still opens the
     * tool, so errors never leave the user stuck.
     */
    private fun handleCoachSproutsResult(result: Result<Boolean>) {
        result
            .onSuccess { coachSprouts ->
                if (coachSprouts) {
                    openCoachSprouts()
                } else {
                    viewModel.activateCoachSprouts()
                }
            }
            .onFailure {
                openCoachSprouts()
            }
    }

    private fun handleCoachSproutResult(result: Result<Boolean>) {
        result
            .onSuccess { coachSprout ->
                if (coachSprout) {
                    openCoach()
                } else {
                    viewModel.activateCoach()
                }
            }
            .onFailure {
                openCoach()
            }
    }

    private fun openCoach() {
        if (viewModel.isFirstLaunch()) {
            viewModel.observeOnboarding()
        } else {
            openUserTool(UserToolIntent.COACH)
        }
    }

    private fun openCoachSprouts() {
        if (viewModel.isFirstLaunch()) {
            viewModel.observeOnboarding()
        } else {
            openUserTool(UserToolIntent.COACH_SPROOTS)
        }
    }

    private fun openUserTool(template: UserToolIntent) {
        // The cast throws ClassCastException if appNavigation is not a LandetroApplication.
        val context: Context = navigator.featureNavigator.appNavigation as LandetroApplication
        val intent = Intent(context, UserToolTestActivity::class.java).apply {
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from an
            // application context, not an activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("user_tool_intent", template)
        }
        context.startActivity(intent)
        // Finishing the host keeps back navigation from returning to onboarding; when the fragment
        // is detached, activity is null and nothing is finished.
        activity?.finish()
    }
}
