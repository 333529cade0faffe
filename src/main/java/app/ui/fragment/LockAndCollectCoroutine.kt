/*
 * Rebuilds the list with isStarted true, then runs ExportUserDataAction as a flow on Dispatchers.b
 * and collects it with ManageDataCollector index 1.
 */
package app.ui.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import profile.ExportUserDataAction

suspend fun ManageDataViewModel.lockAndCollect() {
    buildItems(isStarted = true)
    flow(ExportUserDataAction(repository, null)).flowOn(Dispatchers.b)
        .collect(ManageDataCollector(this, 1))
}
