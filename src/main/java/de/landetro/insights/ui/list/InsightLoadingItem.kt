/*
 * Marks a data-free list row shown as an insight loading placeholder.
 */
package de.landetro.insights.ui.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.insights.R

class InsightLoadingItem : ListItemType(R.id.insight_loading_item)
