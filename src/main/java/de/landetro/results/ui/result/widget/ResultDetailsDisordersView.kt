/*
 * A vertical section that shows a title, a description and a short list of disorders, and an
 * action button that expands the list to its full length. The constructor inflates the layout,
 * finds the four child views and sets up the RecyclerView. setupAdapter must run before show,
 * because the adapter stays null until then. show keeps the full item list in items but submits
 * only the first VISIBLE_DISORDERS entries. A tap on the button then submits the kept full list.
 */
package de.landetro.results.ui.result.widget

import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.recyclerview.ListItemType
import android.content.Context
import de.landetro.results.data.ResultDisorder
import de.landetro.common.extensions.handleVisibility
import de.landetro.common.extensions.setTextWithVisibility
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import de.landetro.common.view.customfont.FontButton
import de.landetro.common.view.customfont.FontTextView
import de.landetro.results.R
import de.landetro.common.view.VerticalLineItemDecoration
import de.landetro.results.ui.ResultsTypeFactory
import de.landetro.results.ui.result.ResultDetailsClickListener
import recycler.NoChangeItemAnimator
import androidx.viewbinding.ViewBindings

class ResultDetailsDisordersView : LinearLayout {
    /**
     * Lazy, so the dimension is read on first use, which is when the divider decoration is built
     * in the constructor.
     */
    private val margin by lazy { resources.getDimensionPixelSize(de.landetro.results.R.dimen.content_padding_small) }
    /**
     * May be null if the drawable cannot be loaded. The constructor force-unwraps it, so that case
     * throws during construction.
     */
    private val divider by lazy {
        AppCompatResources.getDrawable(
            context, R.drawable.ic_divider
        )
    }

    /**
     * Stays null until setupAdapter runs. Until then, show and the button's submitList calls do
     * nothing.
     */
    private var adapter: BaseListAdapter? = null

    /**
     * Holds the full mapped list from the last show call, while the adapter may hold only its
     * first entries.
     */
    private var items: List<ListItemType>? = null

    private val recyclerView: RecyclerView
    private val titleView: FontTextView
    private val descriptionView: FontTextView
    private val actionButton: FontButton

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_result_details_disorders, this)
        val actionButton = ViewBindings.findChildViewById<View>(this, R.id.button_2) as FontButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.button_2)
            )
        val recyclerView = ViewBindings.findChildViewById<View>(this, R.id.recycler_view_4) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.recycler_view_4)
            )
        val descriptionView = ViewBindings.findChildViewById<View>(this, R.id.improve_cta_description) as FontTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.improve_cta_description)
            )
        val titleView = ViewBindings.findChildViewById<View>(this, R.id.title_4) as FontTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.title_4)
            )
        this.recyclerView = recyclerView
        this.titleView = titleView
        this.descriptionView = descriptionView
        this.actionButton = actionButton
        orientation = VERTICAL

        // Replaces the shortened list with the full one. Before any show call, items is null, so
        // this submits null.
        actionButton.setOnClickListener {
            adapter?.submitList(items)
        }

        recyclerView.apply {
            isFocusable = false
            isNestedScrollingEnabled = false
            // Used instead of the default animator, so rows that change are not animated with it.
            itemAnimator = NoChangeItemAnimator()
            addItemDecoration(
                VerticalLineItemDecoration(
                    recyclerView.context,
                    false,
                    divider!!,
                    margin
                )
            )
        }
    }

    /**
     * Each call builds a new adapter and attaches it to the RecyclerView. Later submits go to the
     * newest adapter.
     */
    fun setupAdapter(listener: ResultDetailsClickListener) {
        adapter = BaseListAdapter(
            ResultsTypeFactory(),
            listener,
            null
        ).also {
            this.recyclerView.adapter = it
        }
    }

    /**
     * Shows the section with its title, text and the first disorders; the action button lists
     * all of them.
     */
    fun show(disorders: List<ResultDisorder>, title: String?, text: String?) {
        titleView.setTextWithVisibility(title)
        descriptionView.setTextWithVisibility(text)
        items = disorders.map { DisorderItem(it) }
        // With 6 disorders, only the first 4 rows are shown. With 3 disorders, take returns all 3.
        adapter?.submitList(items?.take(VISIBLE_DISORDERS))
        // The button shows only when rows were held back. With 6 disorders it is visible; with
        // exactly 4 it is hidden.
        actionButton.handleVisibility(disorders.size > VISIBLE_DISORDERS)
        visibility = VISIBLE
    }

    companion object {
        private const val VISIBLE_DISORDERS = 4
    }
}
