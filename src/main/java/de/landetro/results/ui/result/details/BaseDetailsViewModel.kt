/*
 * Builds the flat list of rows for a disorder or factor detail screen and publishes it through
 * items. The caller sets disorder or factor, then calls the matching show method. Each method
 * starts from its own header rows, then shares showDetails, which appends the answers section with
 * icon dimensions chosen for that screen.
 */
package de.landetro.results.ui.result.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.results.R
import de.landetro.results.data.ResultAnswer
import de.landetro.results.data.ResultDisorder
import de.landetro.results.data.ResultFactor
import de.landetro.results.ui.result.details.list.CountItem
import de.landetro.results.ui.result.details.list.DetailsAnswer
import de.landetro.results.ui.result.details.list.DetailsAnswerItem
import de.landetro.results.ui.result.details.list.DetailsAnswersHeaderItem
import de.landetro.results.ui.result.details.list.DetailsHeader
import de.landetro.results.ui.result.details.list.DetailsHeaderItem
import de.landetro.results.ui.result.details.list.DisorderLearnMoreItem
import de.landetro.results.ui.result.details.list.FactorCountItem
import javax.inject.Inject

internal class BaseDetailsViewModel @Inject constructor() : ViewModel() {

    /**
     * Set the matching property before calling showDisorderDetails or showFactorDetails, or
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var disorder: ResultDisorder
    lateinit var factor: ResultFactor

    val items = MutableLiveData<List<ListItemType>>()

    fun showDisorderDetails() {
        val items = arrayListOf<ListItemType>(
            DetailsHeaderItem(DetailsHeader(disorder.icon, disorder.title, disorder.text))
        )

        // The learn-more row is added only when there is a link to open.
        if (disorder.deeplink != null) {
            items.add(DisorderLearnMoreItem(disorder))
        }

        showDetails(
            items,
            disorder.answers,
            R.dimen.result_disorder_details_icon_size,
            R.dimen.result_disorder_details_icon_top_padding
        )
    }

    fun showFactorDetails() {
        val items = listOf(
            DetailsHeaderItem(DetailsHeader(factor.icon, factor.title, factor.text)),
            FactorCountItem(CountItem(factor.positive, factor.neutral, factor.negative))
        )

        showDetails(
            items,
            factor.answers,
            R.dimen.result_factor_details_icon_size,
            R.dimen.result_factor_details_icon_top_padding
        )
    }

    private fun showDetails(
        detailsItems: List<ListItemType>,
        answers: List<ResultAnswer>?,
        iconSizeResource: Int,
        iconTopPadding: Int
    ) {
        val items = arrayListOf<ListItemType>()
        items.addAll(detailsItems)

        // Null and empty answers both skip the section header, so no empty heading appears. For
        // example, a disorder with a deeplink and two answers gives five rows: header, learn more,
        // answers header and two answers.
        if (!answers.isNullOrEmpty()) {
            items.add(DetailsAnswersHeaderItem())
            items.addAll(
                answers.map {
                    DetailsAnswerItem(
                        DetailsAnswer(
                            it,
                            iconSizeResource,
                            iconTopPadding
                        )
                    )
                }
            )
        }

        // postValue lets this run off the main thread, and toList gives observers a copy separate
        // from the working list.
        this.items.postValue(items.toList())
    }
}
