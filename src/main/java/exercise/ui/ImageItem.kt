/*
 * Wraps an ItemModelNavigation as an image list entry with a fixed ListItem integer.
 */
package exercise.ui

import app.discover.list.ListItem
import session.model.ItemModelNavigation

class ImageItem(val model: ItemModelNavigation) :
    ListItem(2131362193)
