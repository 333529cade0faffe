/*
 * Vertical layout that inflates the pricing header pager layout into itself and gives its pager a
 * PricingPagerAdapter during construction.
 */
package de.landetro.android.feature.pricing.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.landetro.android.databinding.PricingHeaderPagerBinding

class PricingHeaderPager(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Passing this as the parent attaches the inflated views to this layout as its children.
     */
    private val binding: PricingHeaderPagerBinding = PricingHeaderPagerBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        binding.pricingHeaderPager.apply {
            adapter = PricingPagerAdapter()
        }
    }
}
