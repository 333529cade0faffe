/*
 * Detail screen for one result factor. onViewCreated copies the ResultFactor argument into the
 * fragment's DetailsViewModel. populateItems reads vm.factor and always builds exactly two rows: a
 * header from the factor's icon, title and text, then a card with its positive, neutral and
 * negative counts. It passes these rows and the factor's answers to the view model.
 */
package app.ui.results

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import app.assessment.ResultFactor
import app.details.CardItem
import app.details.DetailsHeader
import app.details.DetailsHeaderItem
import app.details.FactorCounts

class FactorDetailsFragment : FactorBaseFragment() {

    companion object {
        const val REQUEST_CODE = 0
    }

    private val viewModel: DetailsViewModel by viewModels()

    override fun populateItems() {
        val vm = viewModel
        val factor = vm.factor
        val details = DetailsHeader(
            icon = factor.icon,
            title = factor.title,
            text = factor.text,
        )
        val counts = FactorCounts(
            positive = factor.positiveCount,
            neutral = factor.neutralCount,
            negative = factor.negativeCount,
        )
        val items = listOf(DetailsHeaderItem(details), CardItem(counts))
        vm.setItems(
            items,
            factor.answers,
            2131165893,
            2131165894
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parameters = arguments
        if (parameters != null) {
            // From UPSIDE_DOWN_CAKE onward the class-typed getParcelable overload is used.
            val parameter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                parameters.getParcelable("ARGUMENT_FACTOR", ResultFactor::class.java)
            } else {
                // Untyped read; anything of another type counts as missing
                parameters.getParcelable<Parcelable>("ARGUMENT_FACTOR") as? ResultFactor
            }
            // If the argument is missing or of another type, viewModel.factor keeps its previous
            // value.
            if (parameter != null) {
                val value = parameter
                viewModel.factor = value
            }
        }
    }
}
