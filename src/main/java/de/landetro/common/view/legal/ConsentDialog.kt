/*
 * Non-hideable, expanded bottom sheet that loads consent options through ConsentViewModel and
 * shows them in a list. LiveData observers drive the list, loading and error views, and dismiss
 * the dialog when an unhandled consent result arrives. As ConsentListener it opens links through
 * the navigator and, in onOptionChanged, recomputes whether the accept button is enabled and
 * stores the switch state in the view model. Accepting calls consentAccept; the retry button
 * refetches.
 */
package de.landetro.common.view.legal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.landetro.common.R
import de.landetro.common.databinding.DialogConsentBinding
import de.landetro.common.extensions.viewBinding
import de.landetro.common.logging.Logger
import de.landetro.common.navigation.Navigator
import de.landetro.common.tracking.Tracker
import de.landetro.common.view.BaseBottomSheetDialogFragment
import de.landetro.common.view.legal.model.ConsentOptionsItems
import de.landetro.common.view.widget.LoadingButtonState
import javax.inject.Inject

class ConsentDialog :
    BaseBottomSheetDialogFragment(),
    ConsentListener {

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var navigator: Navigator

    override fun getTheme(): Int =
        R.style.ThemeOverlay_RoundedBottomSheetDialog

    /**
     * Bound to the view from onCreateView, so only usable from onViewCreated onward.
     */
    private val binding by viewBinding(DialogConsentBinding::bind)

    private val viewModel by viewModels<ConsentViewModel>()

    override fun onLinkClick(url: String) {
        navigator.openUrl(url)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.dialog_consent, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.log("fetch consent")

        // The root's parent is the sheet container; the cast and lookup assume the layout sits
        // inside a bottom sheet.
        BottomSheetBehavior.from(binding.root.parent as View).apply {
            // Force the state to expanded.
            state = BottomSheetBehavior.STATE_EXPANDED
            isHideable = false
            skipCollapsed = false
        }

        viewModel.fetchConsent()

        viewModel.optionsLiveData.observe(viewLifecycleOwner) {
            binding.consentOptionsList.submitList(it.items())
            // With no mandatory options the button is enabled right away; otherwise it stays
            // disabled until onOptionChanged enables it.
            if (it.mandatoryCount == 0) binding.button.setState(LoadingButtonState.Enabled)
        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            binding.loadingView.visibility = isLoading.toVisibility()
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            binding.errorView.visibility = error.toVisibility()
            // Shows the current error if one is set; a null error only changes visibility.
            viewModel.errorLiveData.value?.let(binding.errorView::show)
        }

        viewModel.consentLiveData.observe(viewLifecycleOwner) {
            // Dismisses only when the event has not been handled yet, so a redelivered value does
            // not dismiss again.
            if (it.getIfNotHandled() != null) dismiss()
        }

        with(binding) {
            // The button starts disabled and is enabled by onOptionChanged once every mandatory
            // option is accepted, or as soon as options load without mandatory ones.
            button.setState(LoadingButtonState.Disabled)
            button.setOnClickListener {
                viewModel.consentAccept()
            }
            errorView.setOnRetryClickListener {
                viewModel.fetchConsent()
            }
        }
    }

    override fun onOptionChanged(accept: Boolean, item: ConsentOptionsItems) {
        val options = viewModel.optionsLiveData.value
        when {
            // Requires options to be loaded and mandatoryCount non-null, or the !! throws; with no
            // mandatory options the button state is left unchanged.
            options!!.mandatoryCount!! > 0 -> {
                // Counts items that are both mandatory and accepted: with 3 mandatory and 2
                // accepted, 2 is not 3 and the button stays disabled.
                options.items()
                    .groupBy { it.isMandatory && it.isAccepted }
                    .let { map ->
                        map[true].let {
                            if (it != null && it.size == options.mandatoryCount)
                                LoadingButtonState.Enabled
                            else LoadingButtonState.Disabled
                        }
                    }
                    .let(binding.button::setState)
            }
        }

        // Throws if no switch item has this item's id.
        viewModel.switchItems.first { it.id == item.id }
            .also { it.checked = accept }
    }

    /* ktlint-disable */
    companion object {
        /**
         * Shows a new instance under the tag "consentDialog".
         */
        fun show(fragmentManager: FragmentManager) =
            ConsentDialog().show(fragmentManager, "consentDialog")
    }
    /* ktlint-enable */
}
