/*
 * Shows consent options in a bottom sheet that the user cannot dismiss, and sends the user's
 * choices back through ConsentViewModel. onViewCreated pins the sheet open, starts the fetch and
 * registers observers, then wires the confirm and retry actions. The view model's
 * consentRequestData list is shared state. It is seeded from the loaded options, updated by each
 * toggle, sent on confirm, and read again after success to switch Batch and AppsFlyer tracking
 * before the sheet closes.
 */
package de.landetro.android.feature.main.legal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.android.R
import de.landetro.android.databinding.DialogConsentBinding
import de.landetro.common.extensions.handleVisibility
import de.landetro.common.utils.PopupUtils
import de.landetro.common.view.LinkNavigator
import de.landetro.common.view.legal.model.ConsentAcceptedItems
import de.landetro.common.view.legal.model.ConsentOptions
import de.landetro.common.view.legal.model.ConsentOptionsItems
import de.landetro.common.view.legal.model.ConsentRequest
import de.landetro.common.view.legal.recyclerview.ConsentClickListener
import de.landetro.common.view.viewBinding
import de.landetro.common.view.widget.ButtonState
import de.landetro.core.data.LegalType
import de.landetro.core.data.api.ErrorType
import de.landetro.thirdpartytracking.AppsFlyerUtils
import de.landetro.thirdpartytracking.BatchUtils
import javax.inject.Inject

@AndroidEntryPoint
class ConsentDialog : Hilt_ConsentDialog(), ConsentClickListener {

    @Inject
    lateinit var navigator: LinkNavigator

    private val binding by viewBinding(DialogConsentBinding::bind)
    /**
     * Scoped to this fragment, so the fetched options and request data live as long as the dialog.
     */
    private val viewModel by viewModels<ConsentViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_consent, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialog()
        handleViewModel(viewModel)
        setupView(binding)
    }

    /**
     * The binding root's parent is the sheet container. Keeping it expanded, not hideable and not
     * draggable stops swipe dismissal, which matches isCancelable being false.
     */
    private fun setupDialog() = BottomSheetBehavior.from(binding.root.parent as View).apply {
        state = BottomSheetBehavior.STATE_EXPANDED
        isHideable = false
        isDraggable = false
    }

    private fun setupView(binding: DialogConsentBinding) {
        // The button starts disabled until consent data arrives and sets its real state.
        buttonState(ButtonState.Disabled)

        binding.consentNext.setOnClickListener {
            buttonState(ButtonState.Loading)
            // Sends the current request list, including every toggle made so far.
            viewModel.sendConsent(ConsentRequest(viewModel.consentRequestData))
        }

        binding.error.retry { viewModel.fetchConsent() }
    }

    private fun handleViewModel(viewModel: ConsentViewModel) {
        viewModel.fetchConsent()

        viewModel.consentData.observe(viewLifecycleOwner, ::configureConsentView)
        viewModel.consentError.observe(viewLifecycleOwner, ::configureErrorView)
        // Tracking is applied from the same list that was sent, then the sheet closes.
        viewModel.consentAcceptSuccess.observe(viewLifecycleOwner) {
            handleThirdPartyTracking()
            dialog?.dismiss()
        }
        viewModel.consentAcceptError.observe(viewLifecycleOwner) {
            // Only a true value re-enables the button and offers a popup that resends the
            // unchanged request.
            if (it) {
                buttonState(ButtonState.Enabled)
                PopupUtils.retryErrorPopup(requireContext()) { _, _ ->
                    viewModel.sendConsent(ConsentRequest(viewModel.consentRequestData))
                }.build().show()
            }
        }
    }

    private fun configureErrorView(errorType: ErrorType) {
        binding.error.handleVisibility(true)
        binding.error.configure(errorType)
        binding.loader.handleVisibility(false)
        binding.consentScroll.handleVisibility(false)
    }

    private fun configureConsentView(consentOption: ConsentOptions?) {
        // Non-null options are bound to the switch view and used to seed the request list that the
        // toggles later update.
        consentOption?.let {
            binding.switchView.bindConsent(
                it, this@ConsentDialog, { navigator.openLegalPage(LegalType.PrivacyPolicy().name) },
                { navigator.openSupportEmail() })
            viewModel.prepareConsentRequest(it)
        }

        // For example, 2 mandatory consents give Disabled until the toggles complete them, and 0
        // gives Enabled at once.
        val state = if (consentOption?.mandatoryConsents!! > 0) ButtonState.Disabled
        else ButtonState.Enabled

        buttonState(state)
        binding.loader.handleVisibility(false)
        binding.consentScroll.handleVisibility(true)
        binding.error.handleVisibility(false)
    }

    private fun handleThirdPartyTracking() {
        viewModel.consentRequestData.forEach { enableThirdPartyTracking(it) }
    }

    private fun enableThirdPartyTracking(consentType: ConsentAcceptedItems) {
        // Entries are matched by LegalType name, and any other type is ignored.
        when (consentType.type) {
            LegalType.Batch().name -> {
                // The preference is stored first, because BatchUtils reads it back through
                // batchEnabled(). This branch is skipped when the fragment has no activity.
                activity?.let {
                    viewModel.enableBatchTracking(consentType.isAccepted)
                    BatchUtils.handleBatch(viewModel.batchEnabled(), it)
                }
            }
            LegalType.AppsFlyer().name -> {
                viewModel.enableMarketingTracking(consentType.isAccepted)
                AppsFlyerUtils.handleTracking(requireContext(), viewModel.marketingTrackingEnabled())
            }
        }
    }

    private fun buttonState(state: ButtonState) {
        binding.consentNext.setState(state)
    }

    override fun onLinkCLick(linkType: String) {
        navigator.openLegalPage(linkType)
    }

    override fun onConsentToggleSelect(select: Boolean, consentItem: ConsentOptionsItems) {
        val consentOptions = viewModel.consentData.value
        if (consentOptions?.mandatoryConsents!! > 0) {
            // Grouping by this flag puts the mandatory, selected items under the key true. That
            // group is null when there are none, so the size check fails and the button stays
            // disabled. For example, 1 selected out of 2 mandatory gives Disabled.
            val selectedOptions = consentOptions.items.groupBy { item ->
                item.isMandatory && item.isSelected
            }[true]

            val buttonState =
                if (selectedOptions?.size == consentOptions.mandatoryConsents) ButtonState.Enabled else ButtonState.Disabled
            buttonState(buttonState)
        }

        // first throws if no entry has this uuid, so the request list must already have been
        // seeded from the same options.
        viewModel.consentRequestData.first { it.uuid == consentItem.uuid }.isAccepted = select
    }

    companion object {
        /**
         * Turns off back-press and outside-touch dismissal.
         */
        fun newInstance() = ConsentDialog().apply { isCancelable = false }
    }
}
