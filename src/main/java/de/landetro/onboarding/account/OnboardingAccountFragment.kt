/*
 * Shows the onboarding account screen, whose login and signup buttons both open their activity
 * through one result launcher. Either result goes to the screen's view model together with the
 * activity-wide onboarding flag. The view model's Boolean LiveData then picks the route: true
 * opens the main activity and closes this one, while false records the questions-introduction
 * step, advances the shared progress bar and navigates to the questions intro. An analytics event
 * is sent when the view is created, and a screen view on every resume.
 */
package de.landetro.onboarding.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.authorization.ui.login.LoginActivityArgs
import de.landetro.authorization.ui.signup.SignupActivityArgs
import de.landetro.common.view.LinkNavigator
import de.landetro.common.view.viewBinding
import de.landetro.core.extensions.resultLauncher
import de.landetro.onboarding.OnboardingViewModel
import de.landetro.onboarding.R
import de.landetro.onboarding.databinding.FragmentOnboardingAccountBinding
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingAccountFragment :
  Hilt_OnboardingAccountFragment(R.layout.fragment_onboarding_account) {
  private val binding by viewBinding(FragmentOnboardingAccountBinding::bind)

  @Inject lateinit var navigator: LinkNavigator
  private val viewModel: OnboardingAccountViewModel by viewModels()
  private val onboardingViewModel: OnboardingViewModel by activityViewModels()

  /**
   * Login and signup share this callback, so both flows end in loginResult with the flag read from
   * the activity-scoped view model at result time.
   */
  private val loginRequest: ActivityResultLauncher<Intent> = resultLauncher { result ->
    viewModel.loginResult(result, onboardingViewModel.isOnboardingCompleted)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    FirebaseAnalyticsUtils.event("onboarding_account_screen")
    setupButtons(binding)

    // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed.
    viewModel.isOnboardingCompleted.observe(viewLifecycleOwner) { isOnboardingCompleted ->
      if (isOnboardingCompleted) {
        // apply makes finish() close the host activity right after the main activity is opened.
        requireActivity().apply {
          navigator.openMainActivity()
          finish()
        }
      } else {
        // The step is saved before navigating, so the stored user already points at the questions
        // introduction.
        viewModel.setQuestionIntroductionStep()
        onboardingViewModel.setProgressbar()
        findNavController()
          .navigate(R.id.action_onboardingAccountFragment_to_onboardingQuestionsIntroFragment)
      }
    }
  }

  override fun onResume() {
    super.onResume()
    FirebaseAnalyticsUtils.screen("onboarding_account", "OnboardingAccountFragment")
  }

  private fun setupButtons(binding: FragmentOnboardingAccountBinding) {
    binding.onboardingAccountLoginButton.setOnClickListener { openLogin() }
    binding.onboardingAccountSignupButton.setOnClickListener { openSignup() }
  }

  private fun openLogin() {
    // Nothing is launched while the fragment has no activity.
    activity?.let { LoginActivityArgs().requestLaunch(it, loginRequest) }
  }

  private fun openSignup() {
    activity?.let { SignupActivityArgs().requestLaunch(it, loginRequest) }
  }
}
