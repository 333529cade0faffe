package app.ui.items2

import app.course.Single
import app.discover.list.ListItem

/**
 * Wraps a Single as a list entry; the number goes to ListItem unchanged.
 */
class ModelCardItem(val model: Single) :
    ListItem(2131362507)
