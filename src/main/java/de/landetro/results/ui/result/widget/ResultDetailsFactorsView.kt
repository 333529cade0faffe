package de.landetro.results.ui.result.widget

import app.discover.list.CategoryListAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import de.landetro.common.view.customfont.FontTextView
import de.landetro.results.R
import app.journal.DividerItemDecoration
import app.viewholder2.ViewHolderFactory
import app.ui.binding.FragmentLayoutBinding
import listeners.ClickListener
import views.ViewBindings

/**
 * Vertical category list under a title and description. Unlike the disorders view, it has no
 * action button and no item animator.
 */
class ResultDetailsFactorsView : LinearLayout {

    private val margin by lazy { resources.getDimensionPixelSize(de.landetro.results.R.dimen.content_padding_small) }
    private val divider by lazy {
        AppCompatResources.getDrawable(
            context, R.drawable.ic_divider
        )
    }

    private val binding: FragmentLayoutBinding

    private var adapter: CategoryListAdapter? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(2131558778, this)
        // Children were attached straight to this view, so lookups search it. A missing ID throws
        // with the resource name.
        val recyclerView = ViewBindings.findChildViewById(2131362276, this) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(2131362276)
            )
        val descriptionView = ViewBindings.findChildViewById(2131362970, this) as FontTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(2131362970)
            )
        val titleView = ViewBindings.findChildViewById(2131362996, this) as FontTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(2131362996)
            )
        binding = FragmentLayoutBinding(this, recyclerView, descriptionView, titleView, 6)
        orientation = VERTICAL
        recyclerView.apply {
            isFocusable = false
            isNestedScrollingEnabled = false
            // With no animator, list updates are redrawn without change animations.
            itemAnimator = null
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
     * Nothing is listed until this runs. Each call installs a fresh adapter on the bound list.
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
