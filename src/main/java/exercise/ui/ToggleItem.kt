/*
 * Wraps an ItemModelNavigation and an enabled flag as a list entry.
 */
package exercise.ui

import app.discover.list.ListItem
import session.model.ItemModelNavigation

class ToggleItem(val enabled: Boolean, val model: ItemModelNavigation) :
    ListItem(2131362279)
