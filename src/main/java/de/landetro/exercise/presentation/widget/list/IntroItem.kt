/*
 * Wraps a navigation item model as a list entry typed by R.id.intro.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.exercise.R
import de.landetro.exercise.data.ItemModelNavigation

class IntroItem(val model: ItemModelNavigation) : ListItemType(R.id.intro)
