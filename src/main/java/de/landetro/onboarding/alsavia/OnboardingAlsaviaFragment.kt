/*
 * First onboarding step: shows a mood picker, logs screen analytics, and hands the picker's
 * results to the OnboardingViewModel shared across the onboarding activity. When a mood is picked,
 * the fragment records it, advances the progress bar and navigates to the tag screen, in that
 * order.
 */
package de.landetro.onboarding.alsavia

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.model.Mood
import de.landetro.common.view.viewBinding
import de.landetro.gallalix.alsavia.widget.SelectMoodListener
import de.landetro.gallalix.databinding.FragmentAlsaviaBinding
import de.landetro.onboarding.OnboardingViewModel
import de.landetro.onboarding.R
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils

@AndroidEntryPoint
class OnboardingAlsaviaFragment : Hilt_OnboardingAlsaviaFragment(R.layout.fragment_alsavia) {

  private val binding: FragmentAlsaviaBinding by viewBinding(FragmentAlsaviaBinding::bind)

  /**
   * Scoped to the activity rather than this fragment, so the mood stored here is still there for
   * the tag screen that follows.
   */
  private val viewModel: OnboardingViewModel by activityViewModels()

  /**
   * Runs on every resume, not only the first, so coming back from the background logs another
   * screen view.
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

    // Logged once per view creation, unlike the screen_view event in onResume.
    FirebaseAnalyticsUtils.event("onboarding_mood_screen")

    with(binding) {
      title.setText(R.string.onboarding_headline_mood)
      alsaVia.setMoodSelectedListener(object : SelectMoodListener {
        override fun onPositionsSet(moods: String) {
          // Comma-joined moods in the order the views were shuffled.
          viewModel.onPositionsSet(moods)
        }

        override fun onMoodSelected(mood: Mood, selectedPosition: Int) {
          // Stored before navigating so the next screen reads the choice from the shared view
          // model.
          viewModel.onMoodSelected(mood, selectedPosition)
          viewModel.setProgressbar()
          findNavController().navigate(
            OnboardingAlsaviaFragmentDirections.actionOnboardingAlsaviaFragmentToOnboardingGallalixFragment()
          )
        }
      })
    }
  }
}
