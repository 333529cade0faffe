/*
 * Wraps one navigation item model as a list entry whose view type is the bulletpoints id.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.exercise.R
import de.landetro.exercise.data.ItemModelNavigation

internal class BulletpointsItem(val model: ItemModelNavigation) :
    ListItemType(R.id.bulletpoints)
