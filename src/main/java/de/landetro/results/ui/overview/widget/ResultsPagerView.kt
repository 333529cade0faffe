/*
 * Inflates a pager with its page indicator and wires the two together, with a small gap between
 * pages.
 */
package de.landetro.results.ui.overview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.landetro.results.R
import de.landetro.results.databinding.LayoutResultsPagerBinding
import de.landetro.common.extensions.dimen

class ResultsPagerView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val pageSpace: Int by lazy { dimen(R.dimen.margin_small) }

    init {
        LayoutResultsPagerBinding.inflate(LayoutInflater.from(context), this, true).also {
            it.pager.run {
                adapter = ResultsPagerAdapter()
                // The gap between pages comes from margin_small, read lazily on first use.
                pageMargin = pageSpace
            }
            // The indicator is bound only after the pager has its adapter.
            it.indicator.setViewPager(it.pager)
        }
    }

}
