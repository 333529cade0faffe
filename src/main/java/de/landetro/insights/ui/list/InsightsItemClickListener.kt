/*
 * Extends the shared click listener with a callback for opening one insight.
 */
package de.landetro.insights.ui.list

import de.landetro.common.view.recyclerview.ItemClickListener

interface InsightsItemClickListener : ItemClickListener {

    /**
     * Receives the row's deeplink, the insight id and whether the insight is locked.
     */
    fun onInsightClicked(deeplink: String, insightId: String, isLocked: Boolean)
}
