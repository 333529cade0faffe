/*
 * Adds position-based helpers to the shared list adapter. Item kinds are told apart by comparing
 * view types with resource ids. Each refresh calls notifyItemChanged only when the position holds
 * the matching kind. The multipicker and audio helpers reach into the item models.
 */
package de.landetro.exercise.presentation.widget

import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.exercise.R
import de.landetro.exercise.data.MultipickerModel
import de.landetro.exercise.presentation.ExerciseListener
import de.landetro.exercise.presentation.widget.list.AudioItem
import de.landetro.exercise.presentation.widget.list.ExerciseTypeFactory
import de.landetro.exercise.presentation.widget.list.MultipickerItem

/**
 * Item clicks go to an empty listener; interaction is routed through the item models' own
 * listeners instead.
 */
class ExerciseListAdapter : BaseListAdapter(ExerciseTypeFactory(),
  object : ItemClickListener {}) {

  fun isAudio(position: Int) = getItemViewType(position) == R.id.audio

  fun isFinish(position: Int) = getItemViewType(position) == R.id.finish

  fun isIntro(position: Int) = getItemViewType(position) == R.id.intro


  // Any other view type at this position is ignored, so callers may pass any page index.
  fun refreshVideo(position: Int) {
    if (getItemViewType(position) == R.id.video) notifyItemChanged(position)
  }

  fun refreshAudio(position: Int) {
    if (isAudio(position)) notifyItemChanged(position)
  }

  fun refreshIntro(position: Int) {
    if (isIntro(position)) notifyItemChanged(position)
  }

  // Writes the custom answer into the model in place, passes the input map to the model's
  // listener, then rebinds the row so the new entry shows.
  fun setUserMultipickerItem(position: Int, text: String, input: HashMap<String, Any>) {
    getItem(position)?.let {
      if (it is MultipickerItem) {
        it.model.item.newItem = MultipickerModel(text, "", true)
        it.model.listener?.setInput(input)
        notifyItemChanged(position)
      }
    }
  }

  // Returns null for any item that is not an AudioItem.
  fun getListenerFromAudioItem(position: Int): ExerciseListener? =
    getItem(position).let { if (it is AudioItem) it.model.listener else null }

  // Runs the block only if the item at the position is of type T
  private inline fun <reified T> tryCast(position: Int, block: (T) -> Unit) {
    val item = getItem(position)
    if (item is T) block(item)
  }
}
