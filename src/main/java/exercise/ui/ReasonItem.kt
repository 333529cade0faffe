/*
 * Wraps a navigation item model as a list row with the reason layout.
 */
package exercise.ui

import app.discover.list.ListItem
import session.model.ItemModelNavigation

class ReasonItem(val model: ItemModelNavigation) : ListItem(R.layout.session_reason_item)
