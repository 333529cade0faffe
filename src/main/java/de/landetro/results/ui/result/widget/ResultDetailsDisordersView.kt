package de.landetro.results.ui.result.widget

import app.discover.list.CategoryListAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import app.binding.MultiViewBinding
import de.landetro.common.view.customfont.FontButton
import de.landetro.common.view.customfont.FontTextView
import de.landetro.results.R
import app.journal.DividerItemDecoration
import app.viewholder2.ViewHolderFactory
import listeners.ClickListener
import recycler.NoChangeItemAnimator
import views.ViewBindings

/**
 * Vertical category list with a title, a description and an action button. The button resubmits
 * the stored items to the adapter.
 */
class ResultDetailsDisordersView : LinearLayout {
    private val margin by lazy { resources.getDimensionPixelSize(de.landetro.results.R.dimen.content_padding_small) }
    private val divider by lazy {
        AppCompatResources.getDrawable(
            context, R.drawable.ic_divider
        )
    }

    private var adapter: CategoryListAdapter? = null

    private var items: List<*>? = null

    private val binding: MultiViewBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(2131558777, this)
        // Each required child is checked in turn. A missing ID fails here with the resource name,
        // not later with a cast error.
        val actionButton = ViewBindings.findChildViewById(2131361961, this) as FontButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(2131361961)
            )
        val recyclerView = ViewBindings.findChildViewById(2131362543, this) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(2131362543)
            )
        val descriptionView = ViewBindings.findChildViewById(2131362970, this) as FontTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(2131362970)
            )
        val titleView = ViewBindings.findChildViewById(2131362996, this) as FontTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(2131362996)
            )
        binding = MultiViewBinding(this, actionButton, recyclerView, descriptionView, titleView, 5)
        orientation = VERTICAL

        // Before setupAdapter runs, adapter is null and the click does nothing.
        actionButton.setOnClickListener {
            adapter?.submitList(items)
        }

        // The list is not focusable and does not scroll on its own, so it moves with the enclosing
        // page.
        recyclerView.apply {
            isFocusable = false
            isNestedScrollingEnabled = false
            itemAnimator = NoChangeItemAnimator()
            // The divider drawable and margin are lazy. They are first read here, after the super
            // constructor has made resources available.
            addItemDecoration(
                DividerItemDecoration(
                    recyclerView.context,
                    false,
                    divider,
                    margin
                )
            )
        }
    }

    /**
     * Call this before the list or the button can show anything. Each call replaces the previous
     * adapter.
     */
    fun setupAdapter(listener: ClickListener) {
        adapter = CategoryListAdapter(
            ViewHolderFactory(26),
            listener,
            null
        ).also {
            (binding.recyclerView as RecyclerView).adapter = it
        }
    }
}
