package de.landetro.onboarding.gallalix

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import base.BaseFragment
import com.bumptech.glide.d_2
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import com.google.firebase.messaging.n_2
import de.landetro.onboarding.databinding.FragmentOnboardingGallalixBinding
import holder.ViewHolderFactory
import items.TagItem
import app.discover.list.CategoryListAdapter
import listener.TagCheckListener
import onboarding.OnboardingViewModel
import app.ui.list.ItemDiffCallback
import app.ui.list.SpacingItemDecoration
import app.scroll2.ActivityScrollListener
import tracking.AnalyticsLogger
import util.hideKeyboard

class OnboardingGallalixFragment :
  BaseFragment(1), TagCheckListener {

  private val binding: FragmentOnboardingGallalixBinding by d_2.K(this, FragmentOnboardingGallalixBinding::bind)

  private val viewModel: OnboardingViewModel by activityViewModels()

  private val adapter = CategoryListAdapter(ViewHolderFactory(24), this, ItemDiffCallback)

  /**
   * Lazy because requireActivity() throws before the fragment is attached. The one instance is
   * reused so that onPause removes the same listener onResume added.
   */
  private val itemListener = lazy { ActivityScrollListener(requireActivity()) }

  private val textWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
      viewModel.onFilterChanged(s.toString())
    }
  }

  /**
   * Mutates the tag's selection in place, then reloads so the list shows the new state.
   */
  override fun onTagChecked(tags: TagItem, checked: Boolean) {
    val model = viewModel
    tags.tag.selected = checked
    model.loadData()
  }

  /**
   * Listeners live only between onResume and onPause. Removing them here keeps the next onResume
   * from registering them twice.
   */
  override fun onPause() {
    activity?.hideKeyboard()

    binding.searchInput.removeTextChangedListener(textWatcher)

    binding.tags.removeOnScrollListener(itemListener.value)

    super.onPause()
  }

  override fun onResume() {
    super.onResume()

    binding.searchInput.addTextChangedListener(textWatcher)

    binding.tags.addOnScrollListener(itemListener.value)

    Firebase.analytics.logEvent("screen_view") {
      param("screen_name", "onboarding_emotion")
      param("screen_class", "OnboardingGallalixFragment")
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    AnalyticsLogger.track("onboarding_emotion_screen")

    val root = binding.root
    root.postDelayed(n_2(root, 5), 200L)

    binding.tags.apply {
      // No item animations when loadData() refreshes the list.
      itemAnimator = null
      adapter = this@OnboardingGallalixFragment.adapter
      addItemDecoration(SpacingItemDecoration(context, 0))
    }

    viewModel.loadData()

    // The notifications button is shown only while the loading state is true.
    viewModel.tagLoadingState.observe(viewLifecycleOwner) { loaded ->
      binding.notifications.isVisible = loaded
    }

    binding.notifications.setOnClickListener {
      viewModel.onNotificationsClicked(this)
    }

    val model = viewModel
    // true moves focus to the search field; false hides the keyboard.
    model.windowInsets.observe(viewLifecycleOwner) { visible ->
      if (visible) {
        binding.searchInput.requestFocus()
      } else {
        activity?.hideKeyboard()
      }
    }
    // Bottom padding follows the keyboard inset, so the last tags can scroll above the keyboard.
    model.keyboardInsets.observe(viewLifecycleOwner) { bottom ->
      binding.tags.updatePadding(bottom = bottom)
    }
  }
}
