/*
 * Pages the seen-insights list. Once the last row is visible, it appends a loading row to the view
 * model's items, advances page and calls loadInsights. isLoadingPage is set first, so later scroll
 * events return early until the load clears it.
 */
package insights

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InsightsScrollListener(
    val fragment: SeenInsightsFragment,
    val layoutManager: LinearLayoutManager,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        with(layoutManager) {
            // With 5 rows shown from position 15 of 20, 5 + 15 is not below 20, so the next page
            // loads.
            val childCount = childCount
            val itemCount = itemCount
            val firstVisibleItemPosition = findFirstVisibleItemPosition()
            with(fragment.viewModel) {
                // Load the next page once the end of the list is visible
                if (isLoadingPage || endReached || childCount + firstVisibleItemPosition < itemCount || firstVisibleItemPosition < 0) return
                isLoadingPage = true
                // The loading row goes into a fresh copy instead of the list already shown.
                val list = ArrayList<Any>()
                items.value?.let { list2 ->
                    list.addAll(list2)
                }
                list.add(LoadingItem(2131362478))
                items.value = list
                page++
                loadInsights()
            }
            return
        }
    }
}
