package app.ui.items2

import app.course.SinglesList
import app.discover.list.ListItem

/**
 * Wraps a SinglesList as a list entry; the number goes to ListItem unchanged.
 */
class ModelBannerItem(val model: SinglesList) :
    ListItem(2131362508)
