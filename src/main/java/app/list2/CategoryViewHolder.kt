/*
 * Holder for category cards. On top of the base title, it shows a circular icon that falls back to
 * the flame drawable, plus course and exercise text lines.
 */
package app.list2

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.imageview.ShapeableImageView

import com.bumptech.glide.c_2

import images.circle

import insight.InsightPageSuggestion

import insight.ui.InsightObserver

class CategoryViewHolder(
    view: View,
    listener: InsightObserver,
) : BaseViewHolder(view, listener) {

    /**
     * ImageViewHolder uses "course" and "singles" instead.
     */
    override val type: String
        get() = "categories"

    private val iconView = view.findViewById<ShapeableImageView>(R.id.iconView)
    private val titleView2 = view.findViewById<AppCompatTextView>(R.id.titleView2)
    private val subtitleView = view.findViewById<AppCompatTextView>(R.id.subtitleView)

    override fun bind(item: InsightPageSuggestion) {
        super.bind(item)
        iconView.circle(item.thumbnail, R.drawable.ic_flame_orange)
        titleView2.text = item.coursesText
        // The second argument is true only for non-null text that does not start with "0". For
        // example, "12 courses" gives true, while "0 courses" and null both give false.
        c_2.K(titleView2, item.coursesText?.let {
            !it.startsWith("0")
        } ?: false)
        subtitleView.text = item.exercisesText
        // The same rule applies independently to the exercises line, so one line can pass while
        // the other fails.
        c_2.K(subtitleView, item.exercisesText?.let {
            !it.startsWith("0")
        } ?: false)
    }
}
