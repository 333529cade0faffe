/*
 * Wraps a navigation item model as a list entry of the R.id.quote view type.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.exercise.R
import de.landetro.exercise.data.ItemModelNavigation

class QuoteItem(val model: ItemModelNavigation) : ListItemType(R.id.quote)
