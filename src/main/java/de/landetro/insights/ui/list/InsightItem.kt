/*
 * Wraps one Insight as a list row whose view type is insight_item and whose identifier is the
 * Insight's string form.
 */
package de.landetro.insights.ui.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.insights.R
import de.landetro.insights.data.Insight

class InsightItem(val model: Insight) : ListItemType(R.id.insight_item) {

    override fun identifier(): String {
        return model.toString()
    }
}
