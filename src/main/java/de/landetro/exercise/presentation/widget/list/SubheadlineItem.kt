/*
 * Wraps a navigation item model as a list row tagged with the subheadline id.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.exercise.R
import de.landetro.exercise.data.ItemModelNavigation

class SubheadlineItem(val model: ItemModelNavigation) : ListItemType(R.id.subheadline)
