/*
 * Reloads the new-insights list in viewModelScope, clearing loading and error first, then routing
 * each Content emission to items, loading or error.
 */
package insights

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

fun NewInsightsViewModel.refreshInsights(success: Boolean): Job =
    viewModelScope.launch {
        // Show the placeholder list while the insights are loading
        if (success) items.value = adapterItems
        loading.value = false
        error.value = null
        repository.items().collect {
            when (it) {
                is Content.Content -> items.value = it.value
                is Content.Loading -> loading.value = it.isLoading
                is Content.Error -> error.value = it.error
            }
        }
    }
