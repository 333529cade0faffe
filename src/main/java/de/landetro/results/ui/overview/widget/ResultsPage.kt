/*
 * A fixed set of three pager slides, each pairing a string resource with a drawable resource;
 * ResultsPagerAdapter shows them in the order First, Second, Third.
 */
package de.landetro.results.ui.overview.widget

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.landetro.results.R

sealed class ResultsPage(@StringRes val text: Int, @DrawableRes val image: Int) {

    class First : ResultsPage(R.string.resultsWay_slide1, R.drawable.ic_results_first_page)
    class Second : ResultsPage(R.string.resultsWay_slide2, R.drawable.ic_results_second_page)
    class Third : ResultsPage(R.string.resultsWay_slide3, R.drawable.ic_results_third_page)
}
