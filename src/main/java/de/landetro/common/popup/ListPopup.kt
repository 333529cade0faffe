/*
 * Abstract dialog that shows one padded RecyclerView on the popup background inside a FrameLayout;
 * subclasses only supply the adapter. getDialogView builds the view but does not set it as the
 * dialog's content, so the caller has to do that.
 */
package de.landetro.common.popup

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.landetro.common.R
import de.landetro.common.extensions.dimen
import de.landetro.common.extensions.drawable
import de.landetro.common.view.VerticalSpaceItemDecoration
import de.landetro.common.view.recyclerview.BaseListAdapter

/**
 * A generic list popup. Will render a recyclerview. Content is up to you.
 */
abstract class ListPopup(context: Context)
    : Dialog(context, R.style.Landetro_PopupDialog) {

    /**
     * Loaded lazily on first access; the !! throws if the drawable resolves to null.
     */
    private val backDrawable: Drawable by lazy { context.drawable(R.drawable.popup_background)!! }
    private val padding: Int by lazy { context.dimen(R.dimen.popup_content_padding) }
    private val spacing: Int by lazy { context.dimen(R.dimen.popup_action_spacing_size) }

    /**
     * Get the view to pass to a dialog.
     */
    open fun getDialogView(): FrameLayout {
        val layout = FrameLayout(context)
        layout.addView(getRecyclerView())
        return layout
    }

    /**
     * Each call creates a fresh RecyclerView and calls adapter() again, so calling getDialogView
     * twice gives two independent views.
     */
    private fun getRecyclerView(): RecyclerView {
        val view = RecyclerView(context)
        view.background = backDrawable
        view.setPadding(padding, padding, padding, padding)
        view.addItemDecoration(VerticalSpaceItemDecoration(spacing, false, false))
        view.layoutManager = LinearLayoutManager(view.context)
        // Nested scrolling is turned off, so the list does not pass its scroll events on to a
        // scrolling parent.
        view.isNestedScrollingEnabled = false
        view.itemAnimator = DefaultItemAnimator()
        view.adapter = adapter()
        return view
    }

    /**
     * Get the main content adapter.
     */
    abstract fun adapter(): BaseListAdapter


}
