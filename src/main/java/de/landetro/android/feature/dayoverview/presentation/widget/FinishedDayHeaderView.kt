/*
 * Header for a finished-day entry. It inflates its layout and sets up two lists: emotions in a
 * FlexboxLayoutManager and situations in a vertical LinearLayoutManager, both spaced by
 * gallalix_emotions_spacing. showEntry fills the time and status only when details are wanted. It
 * always sets the icon, and shows each list only when the entry supplies data for it.
 */
package de.landetro.android.feature.dayoverview.presentation.widget

import android.content.Context
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.flexbox.FlexboxLayoutManager
import de.landetro.android.R
import de.landetro.android.feature.base.items.ItemSpacingDecoration
import de.landetro.android.feature.base.items.LinearSpacingDecoration
import de.landetro.android.feature.common.extensions.applyTypeface
import de.landetro.android.feature.common.extensions.dimenPixels
import de.landetro.android.feature.common.extensions.hide
import de.landetro.android.feature.common.extensions.setImageRes
import de.landetro.android.feature.common.extensions.show
import de.landetro.android.feature.gallalix.data.GallalixItem
import de.landetro.core.style.LandetroTypeface
import kotlinx.android.synthetic.main.view_finished_day_header.view.*

class FinishedDayHeaderView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(
            context: Context,
            attributeSet: AttributeSet,
            defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr)

    init {
        LayoutInflater.from(context)
                .inflate(R.layout.view_finished_day_header, this, true)

        // In the layout editor preview the time typeface is skipped.
        if (!isInEditMode) {
            time.applyTypeface(LandetroTypeface.TITLE)
        }

        // Both lists get the same basic setup before their layout managers and decorations are
        // set.
        setupRecyclerViews(emotions)
        setupRecyclerViews(situations)

        emotions.layoutManager = FlexboxLayoutManager(emotions.context).apply {
            d(2)
        }
        emotions.addItemDecoration(ItemSpacingDecoration(emotions.context.dimenPixels(R.dimen.gallalix_emotions_spacing), false, true, true))
        // Default LinearLayoutManager, so situations stack vertically.
        situations.layoutManager = LinearLayoutManager(situations.context)
        situations.addItemDecoration(LinearSpacingDecoration(situations.context.dimenPixels(R.dimen.gallalix_emotions_spacing), false, false))
    }

    private fun setupRecyclerViews(view: RecyclerView) {
        view.apply {
            isNestedScrollingEnabled = false
            itemAnimator = DefaultItemAnimator()
        }
    }

    private fun setupLists(entry: GallalixItem) {
        // When e() is null the emotions list is hidden and keeps any adapter from an earlier
        // entry.
        entry.e()?.let {
            emotions.adapter = EmotionAdapter(it)
            emotions.show()
        } ?: emotions.hide()

        entry.f()?.let {
            situations.adapter = SituationAdapter(it)
            situations.show()
        } ?: situations.hide()
    }

    // With showDetails false, only the details block is hidden, and time and status keep their
    // earlier values. The icon and lists are updated in both cases.
    fun showEntry(entry: GallalixItem, showDetails: Boolean = true) {
        if (showDetails) {
            time.text = entry.a()
            status.applyTypeface(entry.d())
            details.show()
        } else {
            details.hide()
        }

        icon.setImageRes(entry.b().d())
        setupLists(entry)
    }

}
