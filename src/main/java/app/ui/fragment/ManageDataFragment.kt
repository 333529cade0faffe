/*
 * Hosts the data-management settings screen: it binds the list and action button, decides whether
 * the app lock switch is shown, and then asks the view model for the first list. Five LiveData
 * values from ManageDataViewModel are observed through ManageDataObserver indices 0 to 4, all tied
 * to the view lifecycle. showAppLock must be written before buildItems runs, because buildItems
 * reads it. On pause, any BiometricFragment still attached to the prompt's fragment manager is
 * looked up by its tag and handed the value 3.
 */
package app.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.biometric.BiometricFragment
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.viewModels
import app.callbacks.ObserverAdapter
import app.clicks.ClickDispatcher
import app.clinic.BaseFragment
import app.component.ComponentContainer
import app.factory.ResultViewHolderFactory
import app.list.model.DividerDecoration
import app.parcel2.ViewHolderFactory
import app.settings.TitleProvider
import app.ui.TaskExecutor
import com.bumptech.glide.d_2
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.profile.R

class ManageDataFragment : BaseFragment(11), TitleProvider {

    override fun getTitleRes() = R.string.settings_privacy

    private var helper: ComponentContainer? = null

    private val binding by d_2.K(this, ManageDataBinder.bindFunction)

    val viewModel: ManageDataViewModel by viewModels()

    private val adapter = BaseListAdapter(ViewHolderFactory(14), this, null)

    /**
     * Created on first access; onPause casts it to BiometricPrompt, so the first pause forces its
     * creation.
     */
    private val biometricHost by lazy(FragmentLazyInit(this, 0))

    private val secondaryLazy by lazy(FragmentLazyInit(this, 1))

    override fun onPause() {
        // Cancel a running biometric authentication before the screen goes away
        val fragmentManager = (biometricHost as BiometricPrompt).a
        // A missing fragment manager or a missing BiometricFragment is only logged, and the pause
        // continues normally.
        if (fragmentManager == null) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.")
        } else {
            val fragment =
                fragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment") as BiometricFragment?
            if (fragment == null) {
                Log.e("BiometricPromptCompat", "Unable to cancel authentication. BiometricFragment not found.")
            } else {
                fragment.D(3)
            }
        }
        // Reached on every branch, after the biometric handling.
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.itemList.apply {
            adapter = this@ManageDataFragment.adapter
            // With no item animator, each new list from buildItems replaces the old one without
            // change animations.
            itemAnimator = null
            addItemDecoration(DividerDecoration(context))
        }
        binding.actionButton.setOnClickListener(ClickDispatcher(this, 11))
        viewModel.apply {
            // The app lock switch is shown unless the status is 1, and this flag is set before
            // buildItems below reads it.
            showAppLock = TaskExecutor(ResultViewHolderFactory(requireContext(), 5)).getStatus() != 1
            // Each LiveData has its own observer index; binding them to viewLifecycleOwner ends
            // observation when the view is destroyed.
            itemsLiveData.observe(viewLifecycleOwner, ObserverAdapter(12, ManageDataObserver(this@ManageDataFragment, 0)))
            lockLiveData.observe(viewLifecycleOwner, ObserverAdapter(12, ManageDataObserver(this@ManageDataFragment, 1)))
            deleteLiveData.observe(viewLifecycleOwner, ObserverAdapter(12, ManageDataObserver(this@ManageDataFragment, 2)))
            exportLiveData.observe(viewLifecycleOwner, ObserverAdapter(12, ManageDataObserver(this@ManageDataFragment, 3)))
            resetLiveData.observe(viewLifecycleOwner, ObserverAdapter(12, ManageDataObserver(this@ManageDataFragment, 4)))
            // The first list uses isStarted false, and lockAndCollect later rebuilds it with true.
            buildItems(false)
        }
    }

    companion object
}
