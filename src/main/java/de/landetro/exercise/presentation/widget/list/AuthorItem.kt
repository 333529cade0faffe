/*
 * Wraps an ItemModelNavigation as a list entry tagged with the R.id.author identifier.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.exercise.R
import de.landetro.exercise.data.ItemModelNavigation

class AuthorItem(val model: ItemModelNavigation) : ListItemType(R.id.author)
