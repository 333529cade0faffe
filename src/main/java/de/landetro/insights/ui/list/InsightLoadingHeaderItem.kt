/*
 * Marks a data-free list row that is shown with the insight loading header layout.
 */
package de.landetro.insights.ui.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.insights.R

class InsightLoadingHeaderItem : ListItemType(R.id.insight_loading_header_item)
