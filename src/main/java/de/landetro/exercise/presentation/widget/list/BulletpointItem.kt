/*
 * Wraps a Bulletpoint as a list entry tagged with R.id.bulletpoint.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.exercise.R

class BulletpointItem(val model: Bulletpoint) : ListItemType(R.id.bulletpoint)
