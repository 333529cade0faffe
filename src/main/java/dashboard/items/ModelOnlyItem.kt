/*
 * Wraps a recommended item as a list row without overriding describe.
 */
package dashboard.items

import app.dashboard.RecommendedItem
import app.discover.list.ListItem

internal class ModelOnlyItem(val model: RecommendedItem) : ListItem(R.id.row_modelonly)
