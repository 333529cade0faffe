/*
 * Keeps the page and insight repositories, the selected insight item, and one H_2 holder for each
 * piece of screen state, including loading, error and page count.
 */
package app.insights2

import app.insights.InsightsRepository
import androidx.lifecycle.H_2
import androidx.lifecycle.ViewModel
import model.InsightItem
import pages.PageRepository

class InsightsViewModel(
    val repository: PageRepository,
    val insightsRepository: InsightsRepository
) : ViewModel() {

    /**
     * JvmField exposes this as a plain field with no getter or setter.
     */
    @JvmField
    var currentItem: InsightItem? = null

    val pages = H_2<Any?>()
    val isLoading = H_2<Boolean>()
    val error = H_2<String?>()
    val insights = H_2<String?>()
    val refreshState = H_2<Any?>()
    val clearState = H_2<Any?>()
    val pageCount = H_2<Int>()
}
