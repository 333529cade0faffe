/*
 * Shows one ResultCytaTix received through its arguments and routes user actions to
 * CytaTixViewModel, whose LiveData outputs become navigation, popups and dialogs. newInstance
 * stores the item as a Parcelable, and onViewCreated reads it back. It then hands the item to the
 * view model, wires the open, share and language buttons, and registers observers. If the argument
 * is missing, onViewCreated returns early, so nothing is wired and the screen stays inert.
 * Choosing a language in the dialog writes into the view model's currentLanguage, which the
 * observer then shows on languageView.
 */
package de.landetro.results.ui.result.cytatix

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.extensions.hide
import de.landetro.common.utils.PopupUtils
import de.landetro.common.view.viewBinding
import de.landetro.results.R
import de.landetro.results.data.ResultCytaTix
import de.landetro.results.databinding.FragmentCytaTixBinding
import de.landetro.results.navigation.ResultsNavigator
import javax.inject.Inject

@AndroidEntryPoint
class CytaTixFragment : Hilt_CytaTixFragment(R.layout.fragment_doctor_letter) {

    @Inject
    lateinit var navigator: ResultsNavigator

    private val viewModel: CytaTixViewModel by viewModels()

    private val binding by viewBinding(FragmentCytaTixBinding::bind)

    override fun title(): Int? = R.string.results_export_title

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // API 33 added a typed getParcelable; older releases use the deprecated untyped call with
        // a safe cast, so a wrong type yields null and triggers the early return.
        val cytaTix = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(ARGUMENT_DOCTOR_LETTER, ResultCytaTix::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>(ARGUMENT_DOCTOR_LETTER) as? ResultCytaTix
            }
        } ?: return

        viewModel.setCytaTix(cytaTix)
        binding.open.setOnClickListener { viewModel.openPdf() }
        binding.share.setOnClickListener { viewModel.shareCytaTix() }
        binding.languageView.setOnClickListener { viewModel.prepareLanguageDialog() }

        // Observers are tied to viewLifecycleOwner, so they are removed with the view and are not
        // stacked again when the view is recreated.
        setObserver(viewModel)
    }

    private fun setObserver(vm: CytaTixViewModel) {
        vm.hideLanguageChooser.observe(viewLifecycleOwner) { binding.languageView.hide() }
        vm.currentLanguage.observe(viewLifecycleOwner) { letter ->
            binding.languageView.setLanguage(letter)
        }
        vm.openPdf.observe(viewLifecycleOwner) { (inputStream, file) ->
            navigator.openPdf(inputStream, file)
        }
        vm.shareCytaTix.observe(viewLifecycleOwner) { navigator.shareCytaTix(it) }
        vm.error.observe(viewLifecycleOwner) { PopupUtils.getConnectionErrorPopupBuilder(requireContext()).build().show() }
        vm.showLanguageDialog.observe(viewLifecycleOwner) { items ->
            CytaTixLanguageDialog(requireContext(), items) {
                viewModel.currentLanguage.value = it
            }
                .show()
        }
    }

    companion object {
        private const val ARGUMENT_DOCTOR_LETTER = "ARGUMENT_DOCTOR_LETTER"

        fun newInstance(cytaTix: ResultCytaTix) = CytaTixFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARGUMENT_DOCTOR_LETTER, cytaTix)
            }
        }
    }
}
