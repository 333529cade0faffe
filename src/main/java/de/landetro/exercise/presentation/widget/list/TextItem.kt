/*
 * Wraps a navigation item model as a list row tagged with the text id.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.exercise.R
import de.landetro.exercise.data.ItemModelNavigation

class TextItem(val model: ItemModelNavigation) : ListItemType(R.id.text)
