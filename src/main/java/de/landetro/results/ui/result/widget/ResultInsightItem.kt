/*
 * Wraps an InsightCard as a list row tagged with the results insight resource id.
 */
package de.landetro.results.ui.result.widget

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.insights.data.InsightCard
import de.landetro.results.R

class ResultInsightItem(val insight: InsightCard) :
    ListItemType(R.id.item_results_insight)
