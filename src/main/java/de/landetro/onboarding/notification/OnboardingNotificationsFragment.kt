package de.landetro.onboarding.notification

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.c0
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import base.BaseFragment
import callbacks.PermissionListener
import com.bumptech.glide.d_2
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import de.landetro.onboarding.databinding.FragmentOnboardingNotificationsBinding
import kotlinx.coroutines.launch
import notifications.NotificationsViewModel
import permission.PermissionHelper
import tracking.AnalyticsLogger

class OnboardingNotificationsFragment :
  BaseFragment(2), PermissionListener {

  private val binding: FragmentOnboardingNotificationsBinding by d_2.K(this, FragmentOnboardingNotificationsBinding::bind)

  /**
   * Fragment-scoped, unlike the activity-shared OnboardingViewModel on the other screens.
   */
  private val viewModel: NotificationsViewModel by viewModels()

  private val permissionLauncher = registerForActivityResult(c0(2)) { }

  private fun requestNotificationPermission() {
    permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
  }

  /**
   * granted reflects the button pressed (continue is true, skip is false), not the system
   * permission result.
   */
  private fun onNotificationsRequest(granted: Boolean) {
    if (granted) {
      // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices enable
      // notifications directly.
      if (Build.VERSION.SDK_INT >= 33) {
        val activity = requireActivity()
        // Routes the permission outcome back into this fragment's callbacks.
        PermissionHelper.permissionListener = this
        if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == 0) {
          onPermissionGranted()
        } else if (activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
          requestNotificationPermission()
          // Set after the request, so a later denial with no rationale falls through to the final
          // branch.
          PermissionHelper.showRationale = true
        } else if (!PermissionHelper.showRationale) {
          requestNotificationPermission()
        } else {
          // The rationale was already shown once, so the denial is treated as final
          PermissionHelper.permissionListener.onPermissionDenied()
        }
      } else {
        val value = viewModel
        value.viewModelScope.launch { value.enableNotifications() }
      }
    } else {
      viewModel.onNotificationDenied()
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

    AnalyticsLogger.track("onboarding_notifications_screen")

    with(binding) {
      continueButton.setOnClickListener {
        onNotificationsRequest(true)
      }
      skipButton.setOnClickListener {
        onNotificationsRequest(false)
      }
    }
    // Finishing the activity ends onboarding once notifications are enabled or declined.
    viewModel.onboardingFinished.observe(viewLifecycleOwner) { finished ->
      if (finished) {
        requireActivity().finish()
      }
    }
  }

  override fun onPermissionGranted() {
    val value = viewModel
    value.viewModelScope.launch { value.enableNotifications() }
  }

  override fun onPermissionDenied() {
    // No further permission request is launched from this launcher once the user has declined.
    permissionLauncher.unregister()
    viewModel.onNotificationDenied()
  }

  /**
   * A blocked permission follows the same path as a denial.
   */
  override fun onPermissionBlocked() {
    onPermissionDenied()
  }
}
