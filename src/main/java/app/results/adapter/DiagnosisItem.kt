/*
 * Wraps one diagnosis model as a list entry with its own fixed ListItem id.
 */
package app.results.adapter

import app.discover.list.ListItem
import app.list.model.ListItemModel

class DiagnosisItem(val diagnosis: ListItemModel) : ListItem(2131362502)
