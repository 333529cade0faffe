/*
 * Second onboarding step: shows a selectable tag list and a free-text note, then saves all
 * answers. Tags reach the adapter through the view model's tagItems LiveData, and taps come back
 * through onSelectMoodTag. Note edits reach the view model only while the fragment is resumed. The
 * done button starts the save, and the finishAnswerQuestions or postAnswersError observer decides
 * whether to move on to notifications or let the user retry.
 */
package de.landetro.onboarding.gallalix

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.viewBinding
import de.landetro.gallalix.gallalix.adapter.GallaLixListItemDiffCallback
import de.landetro.gallalix.gallalix.adapter.GallalixTypeFactoryImpl
import de.landetro.gallalix.gallalix.adapter.items.GallalixTagItem
import de.landetro.gallalix.gallalix.adapter.listeners.GallalixItemSelectionListener
import de.landetro.onboarding.OnboardingViewModel
import de.landetro.onboarding.R
import de.landetro.onboarding.databinding.FragmentOnboardingGallalixBinding
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils

@AndroidEntryPoint
class OnboardingGallalixFragment :
  Hilt_OnboardingGallalixFragment(R.layout.fragment_onboarding_gallalix), GallalixItemSelectionListener {

  private val binding: FragmentOnboardingGallalixBinding by viewBinding(FragmentOnboardingGallalixBinding::bind)

  private val viewModel: OnboardingViewModel by activityViewModels()

  /**
   * Lazy, so it is first built in onViewCreated and kept for the fragment's lifetime. Passing
   * `this` makes the fragment the adapter's selection listener.
   */
  private val adapter by lazy { BaseListAdapter(GallalixTypeFactoryImpl(), this, GallaLixListItemDiffCallback) }

  /**
   * Kept in a field so onPause can remove the same instance that onResume added.
   */
  private val textWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
      // Sends the full current text on every edit, not just the changed part.
      viewModel.onNoteInput(s.toString())
    }
  }

  /**
   * Mutates the tag's selection in place, then rebuilds so the list shows the new state.
   */
  override fun onSelectMoodTag(tags: GallalixTagItem, isSelected: Boolean) {
    viewModel.handleTagSelection(tags.model, isSelected)
  }

  override fun onPause() {
    // Detached while paused. Text that the EditText restores during view-state restoration, before
    // onResume, does not trigger onNoteInput.
    binding.note.removeTextChangedListener(textWatcher)
    super.onPause()
  }

  override fun onResume() {
    super.onResume()

    // Paired with the removal in onPause, so at most one watcher is attached at a time.
    binding.note.addTextChangedListener(textWatcher)

    Firebase.analytics.logEvent("screen_view") {
      param("screen_name", "onboarding_emotion")
      param("screen_class", "OnboardingGallalixFragment")
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    FirebaseAnalyticsUtils.event("onboarding_emotion_screen")

    binding.tagsList.apply {
      // No item animations when the list is rebuilt.
      itemAnimator = null
      adapter = this@OnboardingGallalixFragment.adapter
    }

    // Tied to viewLifecycleOwner, so a recreated view does not pile up extra observers.
    viewModel.tagItems.observe(viewLifecycleOwner) { items ->
      adapter.submitList(items)
    }
    // Called after the observer is registered. The built list arrives through tagItems above.
    viewModel.buildGallaLixTags()

    binding.done.setOnClickListener {
      // Shows the loader and disables the button until one of the two observers below runs, which
      // blocks a second save while one is pending.
      binding.loading.isVisible = true
      binding.done.isEnabled = false
      viewModel.saveAnswers()
    }

    viewModel.finishAnswerQuestions.observe(viewLifecycleOwner) {
      binding.loading.isVisible = false
      viewModel.setProgressbar()
      findNavController().navigate(
        OnboardingGallalixFragmentDirections.actionOnboardingGallalixFragmentToOnBoardingNotificationsFragment()
      )
    }

    viewModel.postAnswersError.observe(viewLifecycleOwner) {
      binding.loading.isVisible = false
      // Re-enabling the button is the only retry path after a failed save.
      binding.done.isEnabled = true
    }
  }
}
