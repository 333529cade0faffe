/*
 * Last onboarding step: asks whether the user wants push notifications. "Yes" enables them
 * directly below Android 13. On Android 13 and up it first checks the POST_NOTIFICATIONS runtime
 * permission and requests it if missing. "Later" or a denied request calls finishOnboarding
 * instead. When the view model emits openMeldaRexGenerator, the fragment launches the insight
 * generator activity and finishes the current one.
 */
package de.landetro.onboarding.notification

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.view.viewBinding
import de.landetro.onboarding.R
import de.landetro.onboarding.databinding.FragmentOnboardingNotificationsBinding
import de.landetro.onboarding.insight.InsightGeneratorActivityArgs
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils

@AndroidEntryPoint
class OnboardingNotificationsFragment :
  Hilt_OnboardingNotificationsFragment(R.layout.fragment_onboarding_notifications) {

  private val binding: FragmentOnboardingNotificationsBinding by viewBinding(FragmentOnboardingNotificationsBinding::bind)

  /**
   * Scoped to this fragment, unlike the activity-shared view model used by the earlier steps.
   */
  private val viewModel: OnboardingNotificationsViewModel by viewModels()

  /**
   * Registered as a field initializer because registerForActivityResult must be called before the
   * fragment reaches the started state.
   */
  private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
    if (granted) onPermissionGranted() else onPermissionDenied()
  }

  private fun requestNotificationPermission() {
    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
  }

  /**
   * `granted` is the user's button choice, not the system permission state. True leads to
   * enabling, directly or after a permission check, and false ends onboarding without
   * notifications.
   */
  private fun onNotificationsRequest(granted: Boolean) {
    if (granted) {
      // TIRAMISU is API 33, where POST_NOTIFICATIONS became a runtime permission. Older versions
      // have nothing to request.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val activity = requireActivity()
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
          onPermissionGranted()
        } else {
          // The outcome arrives in permissionLauncher's callback, which routes to
          // onPermissionGranted or onPermissionDenied.
          requestNotificationPermission()
        }
      } else {
        viewModel.enableNotifications()
      }
    } else {
      viewModel.finishOnboarding()
    }
  }

  override fun onResume() {
    super.onResume()
    Firebase.analytics.logEvent("screen_view") {
      param("screen_name", "onboarding_push")
      param("screen_class", "OnboardingNotificationsFragment")
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    FirebaseAnalyticsUtils.event("onboarding_notifications_screen")

    with(binding) {
      onboardingNotificationsYesButton.setOnClickListener {
        onNotificationsRequest(true)
      }
      onboardingNotificationsLaterButton.setOnClickListener {
        onNotificationsRequest(false)
      }
    }
    // Finishing the activity ends onboarding once notifications are enabled or declined; the
    // insight generator comes next.
    viewModel.openMeldaRexGenerator.observe(viewLifecycleOwner) {
      requireActivity().apply {
        InsightGeneratorActivityArgs().launch(this)
        // Finishing after the launch removes this activity, so going back from the generator does
        // not return to onboarding.
        finish()
      }
    }
  }

  private fun onPermissionGranted() {
    viewModel.enableNotifications()
  }

  /**
   * A denied system prompt leads to the same result as tapping the later button.
   */
  private fun onPermissionDenied() {
    viewModel.finishOnboarding()
  }
}
