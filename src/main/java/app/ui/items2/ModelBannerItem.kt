/*
 * A list item with type type_model_banner_item that carries a SinglesList model.
 */
package app.ui.items2

import app.course.SinglesList
import de.landetro.android.R
import de.landetro.common.view.recyclerview.ListItemType as ListItem

class ModelBannerItem(val model: SinglesList) :
    ListItem(R.id.type_model_banner_item)
