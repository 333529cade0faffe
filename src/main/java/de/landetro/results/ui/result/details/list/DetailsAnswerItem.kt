/*
 * Wraps a DetailsAnswer as a list row of the answer view type.
 */
package de.landetro.results.ui.result.details.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.results.R

class DetailsAnswerItem(val model: DetailsAnswer) : ListItemType(R.id.item_details_answer)
