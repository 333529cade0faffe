package de.landetro.exercise.presentation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.exercise.presentation.widget.ExerciseList
import de.landetro.playerservice.service.AudioPlayerState

/**
 * Each page is one ExerciseList held in views. A page position is always its index in that list.
 */
class ExerciseAdapter(val context: Context, private val listener: ExerciseListener) :
    PagerAdapter() {

    private val views: ArrayList<ExerciseList> = ArrayList()

    /**
     * The view itself is returned as the page key; isViewFromObject matches it by identity.
     */
    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        collection.addView(views[position])
        return views[position]
    }

    override fun getItemPosition(view: Any): Int {
        // Returning the live index lets remaining pages shift after a removal instead of staying
        // put.
        val index = views.indexOf(view)
        return if (index == -1) PagerAdapter.POSITION_NONE else index
    }

    /**
     * This only detaches the view. It stays in views, so instantiateItem can attach it again.
     */
    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getCount(): Int {
        return views.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    fun addView() {
        views.add(ExerciseList(context))
        notifyDataSetChanged()
    }

    fun removeLastView() {
        // This throws NoSuchElementException when there are no pages.
        views.removeLast()
        notifyDataSetChanged()
    }

    /**
     * This throws for an out-of-range cardIndex, unlike the bounds-checked queries below.
     */
    fun configureView(cardIndex: Int, items: List<ListItemType>, pageInfo: PageInfo) {
        views[cardIndex].configure(items, pageInfo, listener)
        notifyDataSetChanged()
    }

    fun pageInfo(cardIndex: Int): PageInfo? {
        return views[cardIndex].pageInfo
    }

    fun hasInteraction(cardIndex: Int): Boolean {
        // A missing page, or one without pageInfo yet, counts as having interaction.
        return views.getOrNull(cardIndex)?.pageInfo?.hasInteraction ?: true
    }

    fun setUserMultipickerItem(
        currentPosition: Int,
        adapterPosition: Int,
        itemIdentifier: String,
        text: String,
    ) {
        views[currentPosition].setUserMultipickerItem(adapterPosition, itemIdentifier, text)
    }

    fun refreshVideo(cardIndex: Int, adapterPosition: Int) {
        views[cardIndex].refreshVideo(adapterPosition)
    }

    fun refreshAudio(cardIndex: Int, adapterPosition: Int) {
        views[cardIndex].refreshAudio(adapterPosition)
    }

    fun refreshIntro(cardIndex: Int, adapterPosition: Int) {
        views[cardIndex].refreshIntro(adapterPosition)
    }

    /**
     * Positions past the end are ignored. Only the upper bound is checked, so a negative index
     * still throws.
     */
    fun handleAudioState(currentPosition: Int, adapterPosition: Int, state: AudioPlayerState) {
        if (currentPosition < views.size) {
            views[currentPosition].handleAudioState(adapterPosition, state)
        }
    }

    fun isCurrentPageAudio(currentPosition: Int, adapterPosition: Int): Boolean {
        return if (currentPosition < views.size) {
            views[currentPosition].isCurrentPageAudio(adapterPosition)
        } else {
            false
        }
    }

    fun isCurrentPageFinish(currentPosition: Int, adapterPosition: Int): Boolean {
        return if (currentPosition < views.size) {
            views[currentPosition].isCurrentPageFinish(adapterPosition)
        } else {
            false
        }
    }

    fun isCurrentPageIntro(currentPosition: Int, adapterPosition: Int): Boolean {
        return if (currentPosition < views.size) {
            views[currentPosition].isCurrentPageIntro(adapterPosition)
        } else {
            false
        }
    }

    /**
     * A page past the end counts as empty.
     */
    fun isEmpty(currentPosition: Int): Boolean {
        return if (currentPosition < views.size) {
            views[currentPosition].isAdapterEmpty()
        } else {
            true
        }
    }
}
