/*
 * Detail screen for one result disorder. onViewCreated copies the ResultDisorder argument into the
 * fragment's DetailsViewModel. populateItems reads vm.disorder and builds a header from its icon,
 * title and text. It adds a DisorderItem only when a further-details deeplink exists, then hands
 * the items and the disorder's answers to the view model.
 */
package app.ui.results

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import app.assessment.ResultDisorder
import app.details.DetailsHeader
import app.details.DetailsHeaderItem
import app.details.DisorderItem
import app.discover.list.ListItem

class DisorderDetailsFragment : DisorderBaseFragment() {

    companion object {
        const val REQUEST_CODE = 0
    }

    private val viewModel: DetailsViewModel by viewModels()

    override fun populateItems() {
        val vm = viewModel
        val disorder = vm.disorder
        val details = DetailsHeader(
            icon = disorder.icon,
            title = disorder.title,
            text = disorder.text,
        )
        val items = ArrayList<ListItem>()
        items.add(DetailsHeaderItem(details))
        // The header is always first; the disorder row follows only when furtherDetailsDeeplink is
        // non-null, giving one or two items.
        if (disorder.furtherDetailsDeeplink != null) {
            items.add(DisorderItem(disorder))
        }
        vm.setItems(items, disorder.answers, 2131165890, 2131165891)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parameters = arguments

        if (parameters != null) {
            // From UPSIDE_DOWN_CAKE onward the class-typed getParcelable overload is used.
            val parameter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                parameters.getParcelable("ARGUMENT_DISORDER", ResultDisorder::class.java)
            } else {
                // Untyped read; anything of another type counts as missing
                parameters.getParcelable<Parcelable>("ARGUMENT_DISORDER") as? ResultDisorder
            }
            // If the argument is missing or of another type, viewModel.disorder is left as it was.
            if (parameter != null) {
                val value = parameter
                viewModel.disorder = value
            }
        }
    }
}
