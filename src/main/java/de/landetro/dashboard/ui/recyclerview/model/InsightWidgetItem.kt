/*
 * An insight widget row that holds insights, an error type, or only a loading flag.
 */
package de.landetro.dashboard.ui.recyclerview.model

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.core.data.api.ErrorType
import de.landetro.dashboard.R
import de.landetro.insights.data.InsightsList

class InsightWidgetItem(
    val insights: InsightsList? = null,
    val errorType: ErrorType? = null,
    val isLoading: Boolean = false
) : ListItemType(
    R.id.insight_widget_item
) {
    /**
     * The key is the first non-null of insights and errorType, else the flag. With only an error
     * set, it is that error's string form.
     */
    override fun identifier(): String =
        insights?.toString() ?: errorType?.toString() ?: isLoading.toString()
}
