/*
 * List row built with the id that ItemDividerDecoration's second branch uses as view1; describe()
 * returns model.toString().
 */
package app.list

import app.discover.list.ListItem
import model.ItemModel

class ItemModelRow(private val model: ItemModel) : ListItem(R.id.adapter_item_horizontal_text_img) {

  override fun describe(): String = model.toString()
}
