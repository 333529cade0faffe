/*
 * Saves the uri as pageId, calls i on the loading and insight LiveData, then collects the
 * repository's flow for that uri through a j_2 collector.
 */
package insight.ui

import Fb.j_2
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadInsight(
    viewModel: InsightViewModel,
    uri: String
) {
    viewModel.pageId = uri
    viewModel.loading.i(true)
    viewModel.insight.i(null)

    viewModel.repository.loadInsight(uri).collect(j_2(viewModel, 1, uri))
}
