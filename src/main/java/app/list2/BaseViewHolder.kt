/*
 * Shared base for the suggestion card holders. It finds the title view once, at construction. Both
 * shown subclasses call this bind first and then fill their own views.
 */
package app.list2

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.c_2

import exercise.ui.DispatchingClickListener

import insight.InsightPageSuggestion

import insight.ui.InsightObserver

import Q1.w0_2

abstract class BaseViewHolder(
    view: View,
    val listener: InsightObserver,
) : w0_2(view) {

    abstract val type: String

    /**
     * Every layout inflated for these holders must contain titleView, because this lookup runs in
     * the base constructor.
     */
    protected val titleView: AppCompatTextView = view.findViewById(R.id.titleView)

    open fun bind(item: InsightPageSuggestion) {
        // The listener is set again on each bind, so a recycled holder dispatches the item it now
        // shows rather than an earlier one.
        a_4.setOnClickListener(DispatchingClickListener(this, 4, item))
        c_2.l0(titleView, item.title)
    }
}
