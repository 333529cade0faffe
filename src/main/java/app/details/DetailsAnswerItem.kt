/*
 * List row carrying a DetailsAnswer, keyed by the item_details_answer id.
 */
package app.details

import app.discover.list.ListItem

class DetailsAnswerItem(val model: DetailsAnswer) : ListItem(R.id.item_details_answer)
