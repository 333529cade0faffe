/*
 * A vertical section that shows a title, a description and one row for each ResultFactor in a
 * RecyclerView. The constructor inflates the layout, finds the list, description and title views,
 * and adds a divider decoration between rows. setupAdapter attaches a new BaseListAdapter that
 * uses ResultsTypeFactory and the click listener. show fills the texts, submits the mapped rows
 * and makes the view visible. Unlike the disorders section, it shows every factor, with no limit
 * and no expand button.
 */
package de.landetro.results.ui.result.widget

import de.landetro.common.view.recyclerview.BaseListAdapter
import android.content.Context
import de.landetro.results.data.ResultFactor
import de.landetro.common.extensions.setTextWithVisibility
import android.util.AttributeSet
import android.view.View
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import de.landetro.common.view.customfont.FontTextView
import de.landetro.results.R
import de.landetro.common.view.VerticalLineItemDecoration
import de.landetro.results.ui.ResultsTypeFactory
import de.landetro.results.ui.result.ResultDetailsClickListener
import androidx.viewbinding.ViewBindings

class ResultDetailsFactorsView : LinearLayout {

    /**
     * Lazy, so the dimension is read when the item decoration is built in the constructor.
     */
    private val margin by lazy { resources.getDimensionPixelSize(de.landetro.results.R.dimen.content_padding_small) }
    /**
     * May be null if the drawable cannot be loaded. The constructor force-unwraps it, so that case
     * fails during construction.
     */
    private val divider by lazy {
        AppCompatResources.getDrawable(
            context, R.drawable.ic_divider
        )
    }

    private val recyclerView: RecyclerView
    private val titleView: FontTextView
    private val descriptionView: FontTextView

    /**
     * Stays null until setupAdapter runs. A show call before that still sets the texts and
     * visibility but submits no rows.
     */
    private var adapter: BaseListAdapter? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_result_details_factors, this)
        val recyclerView = ViewBindings.findChildViewById<View>(this, R.id.recycler_view_2) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.recycler_view_2)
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
        orientation = VERTICAL
        // Nested scrolling is off and the item animator is removed, so the list is laid out and
        // updated in place without change animations.
        recyclerView.apply {
            isFocusable = false
            isNestedScrollingEnabled = false
            itemAnimator = null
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
     * Each call replaces the adapter on the RecyclerView. Rows that were submitted to an earlier
     * adapter are not carried over.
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
     * Shows the section with its title, text and one row per factor.
     */
    fun show(factors: List<ResultFactor>, title: String?, text: String?) {
        // setTextWithVisibility is given the nullable title and text. How it handles null is
        // decided inside that extension.
        titleView.setTextWithVisibility(title)
        descriptionView.setTextWithVisibility(text)
        // Every factor becomes one FactorItem, so an empty list submits no rows while the section
        // still becomes visible.
        adapter?.submitList(factors.map { FactorItem(it) })
        visibility = VISIBLE
    }
}
