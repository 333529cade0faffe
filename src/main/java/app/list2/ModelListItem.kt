/*
 * Wraps an insight item as a list entry with the list_model identifier.
 */
package app.list2

import app.discover.list.ListItem

import insight.InsightItem

class ModelListItem(val model: InsightItem) : ListItem(R.id.list_model)
