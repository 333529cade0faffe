/*
 * Loads tools as a flow, running ToolsStartAction first and passing each emission to
 * StateCollector.
 */
package selvira

import app.consultation.StateCollector
import app.coroutines.ToolsFlow
import kotlinx.coroutines.flow.onStart

internal suspend fun SelviRaViewModel.collectTools() {
    ToolsFlow.load(repository)
        .onStart(ToolsStartAction(this, null))
        .collect(StateCollector(this, 11))
}
