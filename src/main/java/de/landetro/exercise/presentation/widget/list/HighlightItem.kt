/*
 * Tags a navigation item model as a list entry with the R.id.highlight item type id.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.exercise.R
import de.landetro.exercise.data.ItemModelNavigation

class HighlightItem(val model: ItemModelNavigation) : ListItemType(R.id.highlight)
