package de.landetro.onboarding.alsavia

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import base.BaseFragment
import com.bumptech.glide.d_2
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import de.landetro.gallalix.databinding.FragmentAlsaviaBinding
import de.landetro.onboarding.R
import onboarding.OnboardingViewModel
import tracking.AnalyticsLogger

class OnboardingAlsaviaFragment : BaseFragment(0) {

  private val binding: FragmentAlsaviaBinding by d_2.K(this, FragmentAlsaviaBinding::bind)

  /**
   * Scoped to the activity, so the chosen mood lands in the same OnboardingViewModel that the
   * other onboarding screens share.
   */
  private val viewModel: OnboardingViewModel by activityViewModels()

  /**
   * Runs on every resume, so coming back to this screen logs another screen_view. The track call
   * below runs only when the view is created.
   */
  override fun onResume() {
    super.onResume()
    Firebase.analytics.logEvent("screen_view") {
      param("screen_name", "onboarding_mood")
      param("screen_class", "OnboardingAlsaviaFragment")
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    AnalyticsLogger.track("onboarding_mood_screen")

    with(binding) {
      textMoodHeadline.setText(R.string.onboarding_headline_mood)
      alsaVia.setMoodSelectedListener { moodLevel ->
        viewModel.onMoodSelected(moodLevel)
      }
    }
  }
}
