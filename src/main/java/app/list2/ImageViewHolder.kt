/*
 * Holder for image cards whose kind decides the title style, the type label and the image shape.
 * Kind 0 is a circled course card, and any other kind is a rectangular singles card.
 */
package app.list2

import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import app.ui.tabs.TextStyle

import com.bumptech.glide.c_2

import images.circle
import images.rect

import insight.InsightPageSuggestion

import insight.ui.InsightObserver

class ImageViewHolder(
    view: View,
    listener: InsightObserver,
    private val kind: Int,
) : BaseViewHolder(view, listener) {

    private val imageView = view.findViewById<AppCompatImageView>(R.id.imageView)

    init {
        // The style is applied once per holder, because kind never changes after construction.
        // Kind 1 gets TITLE and any other value gets BOLD_TEXT.
        c_2.V(
            titleView,
            when (kind) {
                0 -> TextStyle.BOLD_TEXT
                1 -> TextStyle.TITLE
                else -> TextStyle.BOLD_TEXT
            }
        )
    }

    override val type: String
        get() = when (kind) {
            0 -> "course"
            else -> "singles"
        }

    override fun bind(item: InsightPageSuggestion) {
        super.bind(item)
        when (kind) {
            // For kind 0, a null thumbnail skips the circle call entirely. The rect call always
            // receives the value, null included.
            0 -> item.thumbnail?.let { url -> imageView.circle(url, null) }
            else -> imageView.rect(item.thumbnail)
        }
    }
}
