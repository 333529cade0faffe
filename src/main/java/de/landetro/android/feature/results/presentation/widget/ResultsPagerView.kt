/*
 * Hosts a pager of results pages with a 16 dp gap between pages and a page indicator linked to the
 * pager; all setup happens once, at construction.
 */
package de.landetro.android.feature.results.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import cd.ResultsPagerBinding
import cj.ResultsPagerAdapter
import hd.dpToPx

class ResultsPagerView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the pager layout becomes this frame's child.
     */
    private val binding = ResultsPagerBinding.inflate(LayoutInflater.from(context), this, true)

    private val pageSpace by lazy { dpToPx(16) }

    init {
        binding.pager.adapter = ResultsPagerAdapter()
        binding.pager.pageMargin = pageSpace

        // Linked after the adapter is assigned.
        binding.indicator.setViewPager(binding.pager)
    }
}
