/*
 * Shows the manage-data screen, with a product list, a CSV export button and biometric
 * availability handed to the view model. Export launches ExportDataCoroutine in the view model's
 * scope, and the fragment turns each export event into a share chooser. Other view-model streams
 * drive navigation to the goodbye dialog, the progress overlay, errors and the product list. Any
 * pending biometric prompt is cancelled on pause.
 */
package de.landetro.profile.ui.managedata

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.profile.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.AppConfig
import unnamed.BaseFragment
import unnamed.BiometricManagerCompat
import unnamed.BiometricSupportCheck
import unnamed.FragmentManageDataBinding
import unnamed.ListDividerDecoration
import unnamed.LogTagged
import unnamed.ManageDataViewModel
import unnamed.ProductAdapter
import unnamed.ProductDiffCallback
import unnamed.ScreenTracked
import unnamed.viewBinding

@AndroidEntryPoint
class ManageDataFragment : BaseFragment(19), LogTagged, ScreenTracked {
    @Inject
    lateinit var appConfig: AppConfig

    override val logTag = "ManageDataFragment"

    override val screenName = "manage_data"

    private val binding by viewBinding(FragmentManageDataBinding::bind)

    private val viewModel by viewModels<ManageDataViewModel>()

    /**
     * The adapter is built with the fragment itself, and lists submitted from completion events
     * are diffed with ProductDiffCallback.
     */
    private val adapter = ProductAdapter(ProductDiffCallback(), this, null)

    override val themeResId: Int?
        get() = 2132017840

    /**
     * The prompt is built on first access, which may be the first onPause, and the callback lazy
     * resolves then, so the declaration order does not matter.
     */
    private val biometricHost by lazy { BiometricPrompt(this, biometricCallback) }

    private val biometricCallback by lazy { BiometricCallbackImpl(viewModel) }

    override fun onPause() {
        biometricHost.cancelAuthentication()
        super.onPause()
    }

    fun exportData() {
        Analytics.track("export data clicked")
        val manageDataViewModel = viewModel
        // Because it runs in viewModelScope, the export keeps running if the fragment view is
        // destroyed and is cancelled only when the view model is cleared.
        manageDataViewModel.viewModelScope.launch { ExportDataCoroutine(manageDataViewModel).execute() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.apply {
            adapter = this@ManageDataFragment.adapter
            // With no item animator, submitted list updates appear without change animations.
            itemAnimator = null
            addItemDecoration(ListDividerDecoration(context, 0))
        }

        binding.button.setOnClickListener { exportData() }

        viewModel.apply {
            isBiometricAvailable = BiometricManagerCompat(BiometricSupportCheck(requireContext())).canAuthenticate() != 1
            exportEvents.observe(
                viewLifecycleOwner,
                Observer {
                    val exportIntent = Intent(Intent.ACTION_SEND)
                        .apply {
                            // The emitted export value is attached as the stream, and the read-URI
                            // permission lets the app picked in the chooser open it.
                            putExtra(Intent.EXTRA_STREAM, it)
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            type = "text/csv"
                        }
                    startActivity(Intent.createChooser(exportIntent, "Save CSV"))
                }
            )
            deleteEvents.observe(viewLifecycleOwner, Observer { findNavController().navigateSafely(R.id.goodbyeDialog) })
            loadingState.observe(viewLifecycleOwner, Observer { binding.progress.root.isVisible = it })
            errorEvents.observe(viewLifecycleOwner, Observer { binding.root.showError(it) })
            completionEvents.observe(viewLifecycleOwner, Observer { adapter.submitList(it) })
            // This is called after the observers are registered, so the progress overlay starts
            // hidden.
            setLoading(false)
        }
    }
}
