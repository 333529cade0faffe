/*
 * Wraps a listener-carrying item model as a list entry of the R.id.slider_readonly view type.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.exercise.R
import de.landetro.exercise.data.ItemModelListener

class SliderReadonlyItem(val model: ItemModelListener) : ListItemType(R.id.slider_readonly)
