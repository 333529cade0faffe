/*
 * Builds the singles list divider decoration: a divider drawable inset horizontally by two
 * dimension resources, wrapped in a VerticalLineItemDecoration.
 */
@file:JvmName("SinglesListItemKt")

package de.landetro.discover.ui.category.list

import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import de.landetro.common.extensions.dimen
import de.landetro.common.view.VerticalLineItemDecoration
import de.landetro.discover.R

fun RecyclerView.createItemDecoration(): RecyclerView.ItemDecoration =
    VerticalLineItemDecoration(
        context,
        false,
        createDividerDrawable()
    )

private fun RecyclerView.createDividerDrawable(): Drawable {
    val marginStart = dimen(R.dimen.item_single_divider_margin_start)
    val marginEnd = dimen(R.dimen.item_single_divider_margin_end)

    // Insets only left and right by the two margins and leaves top and bottom at zero, so the
    // divider keeps its own height.
    return InsetDrawable(
        ContextCompat.getDrawable(context, R.drawable.divider_singles_list),
        marginStart,
        0,
        marginEnd,
        0
    )
}
