/*
 * A list row wrapping a PickerReadonlyModel, keyed by R.id.item_exercise_slider.
 */
package exercise.ui

import app.discover.list.ListItem
import session.model.PickerReadonlyModel

class SliderRowItem(
    val model: PickerReadonlyModel
) : ListItem(R.id.item_exercise_slider)
