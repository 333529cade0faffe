/*
 * Wraps a navigation item model as a list row with the output layout.
 */
package exercise.ui

import app.discover.list.ListItem
import session.model.ItemModelNavigation

class OutputItem(val model: ItemModelNavigation) : ListItem(R.layout.session_output_item)
