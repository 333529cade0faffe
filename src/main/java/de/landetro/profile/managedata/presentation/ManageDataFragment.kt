/*
 * Shows a list of data-management rows and passes row clicks, the delete button and biometric
 * results to an injected presenter, which answers through the View methods below. onViewCreated
 * attaches the view, stores the weak-biometric status, sets up the list and asks for items, which
 * come back through setItems. Biometric callbacks arrive on a private single-thread executor and
 * switch to the UI thread before touching the presenter. Lifecycle events are forwarded to the
 * presenter, and the executor is shut down in onDestroy.
 */
package de.landetro.profile.managedata.presentation

import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.utils.PopupUtils
import de.landetro.common.view.BaseActivity
import de.landetro.common.view.insetgroupedlist.InsetGroupedDecoration
import de.landetro.common.view.viewBinding
import de.landetro.profile.R
import de.landetro.profile.databinding.FragmentManageDataBinding
import de.landetro.profile.getClearDataPopup
import de.landetro.profile.getNoFingerprintPopup
import de.landetro.thirdpartytracking.BatchUtils
import java.util.concurrent.Executors
import javax.inject.Inject

@AndroidEntryPoint
internal class ManageDataFragment : Hilt_ManageDataFragment(R.layout.fragment_manage_data),
    ManageDataContract.View {

    companion object {
        fun newInstance() = ManageDataFragment()
    }

    @Inject
    lateinit var presenter: ManageDataPresenter
    private val binding: FragmentManageDataBinding by viewBinding(FragmentManageDataBinding::bind)

    private val adapter = FastItemAdapter<IItem<*>>()

    /**
     * BiometricPrompt delivers its callbacks on this thread, so each callback below posts its
     * presenter call to the UI thread.
     */
    private val callbackExecutor = Executors.newSingleThreadExecutor()

    private val biometricPrompt by lazy {
        BiometricPrompt(
            this,
            callbackExecutor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    // If the fragment is already detached, activity is null and the result is
                    // dropped.
                    activity?.runOnUiThread { presenter.setFingerprintLock() }
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // Errors include the user pressing the negative button; reloading items
                    // redraws the rows from the presenter's current state.
                    activity?.runOnUiThread { presenter.loadItems() }
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    // Called for each rejected attempt while the prompt stays open, so items may
                    // reload several times in one prompt.
                    activity?.runOnUiThread { presenter.loadItems() }
                }
            }
        )
    }

    /**
     * Lazy because getString needs an attached context; it is built on the first authenticate
     * call.
     */
    private val promptInfo by lazy {
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.fingerprint_popup_title))
            .setDescription(getString(R.string.fingerprint_popup_description))
            .setNegativeButtonText(getString(R.string.button_text_cancel))
            .build()
    }

    override fun title(): Int? = R.string.profile_datasecurity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setView(this)

        context?.let {
            // Stores the raw status code from BiometricManager for the presenter; skipped when
            // there is no context.
            presenter.canAuthenticate =
                BiometricManager.from(it).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
        }
        setupRecycler()

        binding.deleteButton.setOnClickListener { presenter.onDeleteClick() }
        presenter.loadItems()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        // Cancels before pausing the presenter so an open prompt does not outlive the visible
        // screen.
        biometricPrompt.cancelAuthentication()
        presenter.pause()
        super.onPause()
    }

    override fun onDestroy() {
        presenter.destroy()
        callbackExecutor.shutdown()
        super.onDestroy()
    }

    private fun setupRecycler(): RecyclerView = binding.manageDataRecycler.apply {
        this@ManageDataFragment.adapter.onClickListener = { _, _, item, _ -> presenter.itemClick(item) }
        adapter = this@ManageDataFragment.adapter
        // No animator, so rows replaced by the diff in setItems update without change animations.
        itemAnimator = null
        addItemDecoration(InsetGroupedDecoration(context))
    }

    override fun setItems(items: List<IItem<*>>) {
        // FastAdapterDiffUtil works on a ModelAdapter, which itemAdapter is. The diff applies only
        // the rows that changed.
        FastAdapterDiffUtil.set(adapter.itemAdapter, items)
    }

    override fun showConfirmationPopup(confirmAction: () -> Unit) {
        // Only the popup's listener runs confirmAction; with no context, nothing is shown.
        context?.let { getClearDataPopup(it) { _, _ -> confirmAction() } }
            ?.show()
    }

    override fun deleteAccountError() {
        context?.let { PopupUtils.getConnectionErrorPopupBuilder(it).build().show() }
    }

    override fun onDataCleared() {
        (activity as BaseActivity?)?.let {
            // Passes false together with the activity to BatchUtils, then recreates the activity.
            BatchUtils.handleBatch(false, it)
            it.recreate()
        }
    }

    override fun showNoFingerprintEnrolledPopup() {
        // The popup's listener reloads items.
        context?.let { getNoFingerprintPopup(it) { _, _ -> presenter.loadItems() } }
            ?.show()
    }

    override fun confirmChangeFingerprintStatus() {
        // Opens the prompt; the outcome returns through the callbacks in biometricPrompt.
        biometricPrompt.authenticate(promptInfo)
    }

    override fun showGenericError() {
        context?.let { PopupUtils.getConnectionErrorPopupBuilder(it).build().show() }
    }
}
