/*
 * Item for the answers header row, which carries no data of its own.
 */
package de.landetro.results.ui.result.details.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.results.R

class DetailsAnswersHeaderItem : ListItemType(R.id.item_details_answers_header)
