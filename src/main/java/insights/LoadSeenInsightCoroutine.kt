/*
 * Opens a seen insight by collecting the repository flow in viewModelScope.
 */
package insights

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

fun SeenInsightsViewModel.loadSeenInsight(id: String) {
    viewModelScope.launch { repository.openInsight(id).collect() }
}
