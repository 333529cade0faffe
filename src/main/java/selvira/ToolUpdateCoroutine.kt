/*
 * Sends one consent change to the repository and collects the result with ToolUpdateCollector,
 * which receives the callback and the entry.
 */
package selvira

import app.consent.UpdateConsentsCall
import app.flow.ToolUpdateCollector
import consent.ConsentAcceptedItem
import consent.ConsentAcceptedItems
import consent.ConsentItem

internal suspend fun SelviRaViewModel.updateTool(entry: ConsentItem, callback: (Any?) -> Unit) {
    // Firebase and Crashlytics count as accepted unless explicitly declined
    val isAccepted = if (entry.type == "firebase"
        || entry.type == "crashlytics"
    ) entry.isAccepted ?: true else entry.isAccepted ?: false
    // For any other type, a null isAccepted is sent as false; for example, batch with null sends
    // false.
    val items = ConsentAcceptedItems(listOf(ConsentAcceptedItem(entry.uuid, entry.type, isAccepted)))
    repository.handler.execute(UpdateConsentsCall(repository, items, null), null)
        .collect(ToolUpdateCollector(callback, entry, this, 2))
}
