/*
 * Hosts one fragment slot run by a FragmentNavigator. onCreate configures the navigator's
 * listener, provider, slide animations and back stack, then initializes it. Each transaction or
 * fragment change it reports refreshes the header title and icon from the shown fragment. Back
 * presses go to the navigator while it can go back and otherwise close the activity, and other
 * fragments are pushed through showFragment.
 */
package de.landetro.android.feature.profile.minddocplus.minddocdiga.presentation.prescription.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment
import container.FragmentContainer
import databinding.PrescriptionContainerBinding
import de.landetro.android.R
import de.landetro.android.feature.base.TransitionType
import extensions.setDrawable
import navigation.FragmentNavigator
import navigation.FragmentTransitionConfig
import start.CloseableFragment

class PrescriptionContainerActivity : PrescriptionBaseActivity(),
    FragmentContainer, FragmentNavigator.FragmentProvider, FragmentNavigator.OnFragmentTransactionListener {

  private val binding by lazy(LazyThreadSafetyMode.NONE) { PrescriptionContainerBinding.inflate(layoutInflater) }

  /**
   * With a single slot, createFragment is only asked for one root fragment.
   */
  override val fragmentCount = 1
  override val shouldShowUpButton: Boolean
    get() = true

  override val transitionType: TransitionType
    get() = TransitionType.PUSH
  /**
   * Built as a field, so it exists before onCreate calls setupNavigator.
   */
  private val navigator = FragmentNavigator(supportFragmentManager, R.id.prescriptionMainContainer)

  override fun onBackPressed() {
    if (!navigator.canGoBack()) {
      super.onBackPressed()
    } else {
      navigator.goBack()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(binding.root)

    setupNavigator(savedInstanceState)
    binding.apply {
      // The on-screen back button uses the same navigator-first logic as the system back key.
      backButton.setOnClickListener { onBackPressed() }
    }
  }

  /**
   * The index is ignored: every call returns a new CloseableFragment.
   */
  override fun createFragment(index: Int): CloseableFragment {
    return CloseableFragment.newInstance()
  }

  /**
   * A null fragment leaves the header as it was.
   */
  override fun onFragmentTransaction(fragment: Fragment?, transactionType: FragmentNavigator.TransactionType) {
    fragment?.let {
      updateHeader(it)
    }
  }

  override fun onFragmentChanged(fragment: Fragment?, index: Int) {
    fragment?.let {
      updateHeader(it)
    }
  }

  override fun showFragment(fragment: Fragment) {
    navigator.show(fragment)
  }

  private fun updateHeader(fragment: Fragment) {
    updateTitle(fragment)
    updateCloseIcon(fragment)
  }

  private fun updateTitle(fragment: Fragment) {
    val resId = fragment.getTitleResId()
    // A fragment without a title resource clears the title.
    if (resId == null) {
      binding.title.text = ""
    } else {
      binding.title.setText(resId)
    }
  }

  private fun updateCloseIcon(fragment: Fragment) {
    // A CloseableFragment, such as the root from createFragment, shows a close icon, and any other
    // pushed fragment shows a back arrow.
    val resId = if (fragment is CloseableFragment) R.drawable.ic_close_gray else R.drawable.ic_back_gray
    binding.closeIcon.setDrawable(resId)
  }

  private fun setupNavigator(savedInstanceState: Bundle?) {
    // The listener and provider are registered before initialize, so they are in place when it
    // runs.
    navigator.setOnFragmentTransactionListener(this)
    navigator.setFragmentProvider(this)

    val config = FragmentTransitionConfig.builder()
        .setTransitions(R.anim.trans_left_in, R.anim.trans_left_out, R.anim.trans_right_in,
            R.anim.trans_right_out)
        .setAnimated(true)
        .build()
    navigator.setTransitionConfig(config)
    navigator.addToBackStack = true
    navigator.setStartIndex(1)

    navigator.initialize(0, savedInstanceState)
  }
}
