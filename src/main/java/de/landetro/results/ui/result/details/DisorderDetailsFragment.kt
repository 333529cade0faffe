/*
 * Shows details for one ResultDisorder: newInstance packs it into the argument Bundle,
 * onViewCreated unpacks it into a fragment-scoped BaseDetailsViewModel, and showDetails asks that
 * view model to present disorder details.
 */
package de.landetro.results.ui.result.details

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.results.data.ResultDisorder

@AndroidEntryPoint
class DisorderDetailsFragment : Hilt_DisorderDetailsFragment() {

    private val viewModel: BaseDetailsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No arguments, no entry, or a value of another type leaves viewModel.disorder unchanged
        // rather than cleared.
        arguments?.let {
            val disorder =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(ARGUMENT_DISORDER, ResultDisorder::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable(ARGUMENT_DISORDER) as? ResultDisorder
                }
            disorder?.let { viewModel.disorder = it }
        }
    }

    override fun showDetails() {
        viewModel.showDisorderDetails()
    }

    companion object {

        private const val ARGUMENT_DISORDER = "ARGUMENT_DISORDER"

        @JvmStatic
        fun newInstance(disorder: ResultDisorder): DisorderDetailsFragment =
            DisorderDetailsFragment().also {
                it.arguments = Bundle().apply { putParcelable(ARGUMENT_DISORDER, disorder) }
            }
    }
}
