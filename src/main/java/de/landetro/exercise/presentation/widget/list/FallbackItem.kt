/*
 * Row model that carries only the fallback view type and no data.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.exercise.R

class FallbackItem : ListItemType(R.id.fallback)
