package de.landetro.android.feature.courses.pricing.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.landetro.android.R
import de.landetro.android.feature.common.extensions.applyTypeface
import de.landetro.android.feature.courses.pricing.model.PricingProduct
import de.landetro.core.style.LandetroTypeface
import kotlinx.android.synthetic.main.view_pricing.view.*

class PricingView @JvmOverloads constructor(context: Context,
                                            attrs: AttributeSet? = null,
                                            defStyleAttr: Int = 0) : LinearLayout(context,
        attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context)
                .inflate(R.layout.view_pricing, this, true)

        if (!isInEditMode) {
            // Typefaces are only applied on a device, not in the layout editor.
            discount.applyTypeface(LandetroTypeface.TITLE)
        }
    }

    /**
     * Binds a list of products to the pricing view
     *
     * @param products the list of products to be bound
     * @param listener the callback to be invoked when a product was selected
     */
    fun bindProducts(products: List<PricingProduct>,
                     listener: PricingProductListener) {
        // With fewer than two products nothing is bound. Position decides the slot: the first
        // product goes to month and the second to year. Any extra products are ignored.
        if (products.size > 1) {
            month.bind(products[0], listener)
            year.bind(products[1], listener)
        }
    }
}
