/*
 * Wraps an InsightListModel as a list item tagged with the item_insight_model id.
 */
package de.landetro.insights.ui.insightdetails.widget

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.insights.R
import de.landetro.insights.data.InsightListModel

internal class InsightItem(
    val model: InsightListModel
) : ListItemType(R.id.item_insight_model)
