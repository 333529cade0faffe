/*
 * A vertical list that shows the answer options for one profiling page and picks a picker or a
 * checkbox adapter from the page type. bindPage has to run before findItem, because findItem casts
 * the current adapter and throws when none is set.
 */
package de.landetro.android.feature.chat.onboarding.profiling.presentation.pages.widget

import android.content.Context
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import de.landetro.android.R
import de.landetro.android.feature.base.items.ItemSpacingDecoration2
import de.landetro.android.feature.chat.onboarding.profiling.data.ProfilingAnswer
import de.landetro.android.feature.chat.onboarding.profiling.data.ProfilingPage
import de.landetro.android.feature.chat.onboarding.profiling.data.ProfilingPageType
import de.landetro.android.feature.common.extensions.dimenToPixels

class ProfilingListView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    init {
        layoutManager = LinearLayoutManager(context)
        itemAnimator = DefaultItemAnimator()
        // The spacing between items comes from a dimension resource converted to pixels.
        addItemDecoration(ItemSpacingDecoration2(dimenToPixels(R.dimen.profiling_page_items_spacing)))
        // With nested scrolling off, the list leaves scrolling to an enclosing scroll container.
        isNestedScrollingEnabled = false
    }

    fun findItem(identifier: String): ProfilingAnswer? {
        return (adapter as ProfilingListAdapter).findItem(identifier)
    }

    fun bindPage(profilingPage: ProfilingPage, selectItemListener: SelectItemListener) {
        var adapter: ProfilingListAdapter

        // Any other page type returns early and keeps the previous adapter, if there is one.
        when (profilingPage.type) {
            // Both supported types need non-null options; the !! throws otherwise.
            ProfilingPageType.PICKER -> adapter = PickerAdapter(profilingPage.options!!, selectItemListener)
            // A missing maxSelections reaches CheckboxAdapter as 0.
            ProfilingPageType.CHECKBOX -> adapter = CheckboxAdapter(profilingPage.options!!, maxSelections = profilingPage.maxSelections
                    ?: 0, selectItemListener = selectItemListener)
            else -> return
        }

        setAdapter(adapter)
    }

    /**
     * Passed on to the adapters, which report a selection and any change in whether the page's
     * input is valid.
     */
    interface SelectItemListener {
        fun onItemSelected()
        fun onValidityChanged(valid: Boolean)
    }
}
