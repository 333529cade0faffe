/*
 * Stacks a full-size background image under a vertical RecyclerView of exercise items, with a
 * tap-catching view inserted between them on non-fullscreen pages. configure must run first: it
 * stores the page info, sets the list layout, rebinds click handling, sets the background and
 * submits the items. The remaining methods take an adapter position and forward to the adapter or
 * to the bound view holder. When no holder is attached at that position, or the item or holder has
 * another type, they do nothing.
 */
package de.landetro.exercise.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.landetro.common.extensions.dimen
import de.landetro.common.extensions.backgroundHexColor
import de.landetro.common.extensions.handleImageUrl
import de.landetro.common.extensions.imageFromResourceOrUrl
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.exercise.R
import de.landetro.exercise.data.clicked
import de.landetro.exercise.presentation.ExerciseListener
import de.landetro.exercise.presentation.PageInfo
import de.landetro.exercise.presentation.widget.list.AudioViewHolder
import de.landetro.exercise.presentation.widget.list.MultipickerViewHolder
import de.landetro.exercise.presentation.widget.list.PickerAnswer
import de.landetro.playerservice.service.AudioPlayerState

class ExerciseList : FrameLayout {

  private val recyclerView = RecyclerView(context)
  private val backgroundView: AppCompatImageView = AppCompatImageView(context)
  /**
   * Attached only by a non-fullscreen configure, at child index 1, so it sits above the background
   * and below the list.
   */
  private val clickView = ExerciseBackClickView(context)
  private val adapter: ExerciseListAdapter = ExerciseListAdapter()
  /**
   * Lazy because the dimension is needed only on the non-fullscreen path.
   */
  private val topMargin: Int by lazy { context.dimen(R.dimen.exercises_list_top_margin) }
  private val bottomPadding: Int by lazy { context.dimen(R.dimen.exercises_list_bottom_padding) }

  var pageInfo: PageInfo? = null

  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
    : super(context, attrs, defStyleAttr)

  /**
   * Background is added before the list, so the list draws on top of it.
   */
  init {
    recyclerView.apply {
      // Wrap-content height keeps a non-fullscreen list only as tall as its items; the fullscreen
      // path swaps in match-parent.
      layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
      layoutManager = LinearLayoutManager(context)
      overScrollMode = OVER_SCROLL_NEVER
      // With no item animator, the notifyItemChanged refreshes from the adapter redraw in place
      // without change animations.
      itemAnimator = null
      adapter = this@ExerciseList.adapter
    }
    backgroundView.apply {
      layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT)
      scaleType = ImageView.ScaleType.CENTER_CROP
    }
    addView(backgroundView)
    addView(recyclerView)
  }

  /**
   * Each call repeats the whole setup, so one instance can be reused for successive pages.
   */
  fun configure(items: List<ListItemType>, pageInfo: PageInfo, listener: ExerciseListener) {
    this.pageInfo = pageInfo
    configureRecyclerView(pageInfo.isFullscreen, pageInfo.hasInteraction)
    // Replaced on every configure, so taps use the latest pageInfo.
    clickView.setListener {
      it.clicked(listener, pageInfo.hasInteraction)
    }
    // With no image, an optional hex color is applied and the bitmap is cleared, so the previous
    // page's image does not stay visible.
    pageInfo.image?.let { backgroundView.imageFromResourceOrUrl(it.handleImageUrl()) }
      ?: run { pageInfo.backgroundColor?.let { backgroundView.backgroundHexColor(it) };backgroundView.setImageBitmap(
        null) }
    adapter.submitList(items)
  }

  /**
   * The fullscreen branch replaces the layout params outright and so drops any earlier top margin.
   */
  private fun configureRecyclerView(isFullscreen: Boolean, hasInteraction: Boolean) {
    if (isFullscreen) {
      recyclerView.layoutParams =
        LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT)

    } else {
      // The click view is added only once, above the background
      this.children.find { it is ExerciseBackClickView }
        ?: this.addView(clickView, 1)
      // Setting clipToPadding to false lets items scroll through the bottom padding instead of
      // being cut off at it.
      recyclerView.apply {
        (layoutParams as LayoutParams).setMargins(0, topMargin, 0, 0)
        clipToPadding = false
        if (hasInteraction) setPadding(0, 0, 0, bottomPadding)
      }
    }
  }

  /**
   * Works only while the item at this position is on screen as a MultipickerViewHolder. The
   * holder's callback supplies an input map, which goes to the adapter together with the typed
   * text so the model keeps the custom answer.
   */
  fun setUserMultipickerItem(adapterPosition: Int, itemIdentifier: String, text: String) {
    recyclerView.findViewHolderForAdapterPosition(adapterPosition)?.let { viewHolder ->
      if (viewHolder is MultipickerViewHolder) {
        viewHolder.addCustomAnswer(itemIdentifier, PickerAnswer(text, "")) {
          (recyclerView.adapter as ExerciseListAdapter?)
            ?.setUserMultipickerItem(adapterPosition, text, it)
        }
      }
    }
  }

  fun handleAudioState(position: Int, state: AudioPlayerState) {
    // The holder is looked up before the listener, so an audio item that is scrolled off screen
    // gets no state update.
    val holder = recyclerView.findViewHolderForAdapterPosition(position) ?: return
    (recyclerView.adapter as ExerciseListAdapter?)?.let { adapter ->
      adapter.getListenerFromAudioItem(position)?.let { listener ->
        if (holder is AudioViewHolder) {
          holder.handleAudioState(state, listener)
        }
      }
    }
  }

  /**
   * Reads the adapter field directly; the cast calls below reach the same instance, which init
   * assigned to the list.
   */
  fun isAdapterEmpty(): Boolean = adapter.itemCount == 0

  /**
   * Yields false if the list has no adapter.
   */
  fun isCurrentPageAudio(adapterPosition: Int) =
    (recyclerView.adapter as ExerciseListAdapter?)?.isAudio(adapterPosition) ?: false

  fun isCurrentPageFinish(adapterPosition: Int) =
    (recyclerView.adapter as ExerciseListAdapter?)?.isFinish(adapterPosition) ?: false

  fun isCurrentPageIntro(adapterPosition: Int) =
    (recyclerView.adapter as ExerciseListAdapter?)?.isIntro(adapterPosition) ?: false

  fun refreshVideo(adapterPosition: Int) {
    (recyclerView.adapter as ExerciseListAdapter?)?.refreshVideo(adapterPosition)
  }

  fun refreshAudio(adapterPosition: Int) {
    (recyclerView.adapter as ExerciseListAdapter?)?.refreshAudio(adapterPosition)
  }

  fun refreshIntro(adapterPosition: Int) {
    (recyclerView.adapter as ExerciseListAdapter?)?.refreshIntro(adapterPosition)
  }
}
