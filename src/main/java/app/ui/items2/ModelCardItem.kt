/*
 * A list item with type type_model_card_item that carries one Single model.
 */
package app.ui.items2

import de.landetro.android.R
import de.landetro.discover.model.Single
import de.landetro.common.view.recyclerview.ListItemType as ListItem

class ModelCardItem(val model: Single) :
    ListItem(R.id.type_model_card_item)
