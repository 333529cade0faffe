/*
 * Wraps a navigation item model as a list row with the selection layout.
 */
package exercise.ui

import app.discover.list.ListItem
import session.model.ItemModelNavigation

class SelectionItem(val model: ItemModelNavigation) : ListItem(R.layout.session_selection_item)
