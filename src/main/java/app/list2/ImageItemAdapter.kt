/*
 * Adapter over a fixed item list that chooses the card layout and holder from kind2. Every holder
 * it creates gets the same listener.
 */
package app.list2

import android.view.LayoutInflater
import android.view.ViewGroup

import insight.InsightPageSuggestion

import insight.ui.InsightObserver

class ImageItemAdapter(
    items: List<InsightPageSuggestion>,
    private val listener: InsightObserver,
    private val kind2: Int,
) : ItemAdapter(items) {

    /**
     * kind2 0 gives circled cards with holder kind 0. kind2 1 gives category cards. Any other
     * value, such as 2 or -1, gives rectangular cards with holder kind 1.
     */
    override fun createViewHolder(parent: ViewGroup) = when (kind2) {
        0 -> ImageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.card_circled, parent, false),
            listener,
            0,
        )

        1 -> CategoryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.card_category, parent, false),
            listener,
        )

        else -> ImageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.card_rect, parent, false),
            listener,
            1,
        )
    }

}
