/*
 * Shows details for one ResultFactor the same way: the factor travels in the argument Bundle under
 * ARGUMENT_FACTOR, is copied into a fragment-scoped BaseDetailsViewModel when the view is created,
 * and showDetails hands off to showFactorDetails.
 */
package de.landetro.results.ui.result.details

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.results.data.ResultFactor

@AndroidEntryPoint
class FactorDetailsFragment : Hilt_FactorDetailsFragment() {

    private val viewModel: BaseDetailsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            val factor =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(ARGUMENT_FACTOR, ResultFactor::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable(ARGUMENT_FACTOR) as? ResultFactor
                }
            // Only a non-null factor is assigned, so an absent or mistyped argument keeps whatever
            // the view model already holds.
            factor?.let { viewModel.factor = it }
        }
    }

    override fun showDetails() {
        viewModel.showFactorDetails()
    }

    companion object {

        private const val ARGUMENT_FACTOR = "ARGUMENT_FACTOR"

        @JvmStatic
        fun newInstance(factor: ResultFactor): FactorDetailsFragment =
            FactorDetailsFragment().also {
                // Storing the factor in arguments lets the system restore it when it recreates the
                // fragment.
                it.arguments = Bundle().apply { putParcelable(ARGUMENT_FACTOR, factor) }
            }
    }
}
