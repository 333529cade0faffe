/*
 * Adds vertical spacing between rows of the details list, using the adapter to look up each row's
 * view type. The details header gets space below it. The answers header gets a larger top gap plus
 * space below it. An answer gets space below it only when the next row is also an answer. The last
 * row never gets an offset, which also keeps the next-position lookup inside the adapter's range.
 */
package de.landetro.results.ui.result.details.list

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.landetro.common.extensions.dimen
import de.landetro.results.R

class DetailsItemsDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Both dimensions are resolved to pixels once, when the decoration is created.
     */
    private val headerTop = context.dimen(R.dimen.result_disorder_details_header_answers_top)
    private val space = context.dimen(R.dimen.result_disorder_details_answers_space)
    private val headerViewType = R.id.item_details_header
    private val answerHeaderViewType = R.id.item_details_answers_header
    private val answerViewType = R.id.item_details_answer

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Without an attached adapter, no offsets are set.
        val adapter = parent.adapter ?: return
        val position = parent.getChildAdapterPosition(view)

        if (position == adapter.itemCount - 1) return

        if (isHeader(adapter, position)) {
            outRect.set(0, 0, 0, space)
        }

        if (isAnswerHeader(adapter, position)) {
            outRect.set(0, headerTop, 0, space)
        }

        // Example: for the rows answer, answer, factor count, only the first answer gets space
        // below, because the second is followed by a different type.
        if (isBetweenAnswers(adapter, position)) {
            outRect.set(0, 0, 0, space)
        }
    }

    private fun isHeader(adapter: RecyclerView.Adapter<*>, position: Int): Boolean {
        return isViewType(adapter, position, headerViewType)
    }

    private fun isAnswerHeader(adapter: RecyclerView.Adapter<*>, position: Int): Boolean {
        return isViewType(adapter, position, answerHeaderViewType)
    }

    private fun isViewType(adapter: RecyclerView.Adapter<*>, position: Int, viewType: Int): Boolean {
        return adapter.getItemViewType(position) == viewType
    }

    private fun isBetweenAnswers(adapter: RecyclerView.Adapter<*>, position: Int): Boolean {
        val currentType = adapter.getItemViewType(position)
        val nextType = adapter.getItemViewType(position + 1)
        return currentType == answerViewType && nextType == answerViewType
    }
}
