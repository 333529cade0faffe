/*
 * Carries one string resource id as the label of a sorting row in the insights list.
 */
package de.landetro.insights.ui.list

import androidx.annotation.StringRes
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.insights.R

class InsightSortingItem(@StringRes val text: Int) : ListItemType(R.id.insight_sorting_item)
