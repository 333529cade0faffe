package de.landetro.android.feature.courses.pricing.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import de.landetro.android.R
import de.landetro.android.feature.common.extensions.applyTypeface
import de.landetro.android.feature.courses.pricing.model.PricingProduct
import de.landetro.core.style.LandetroTypeface
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlinx.android.synthetic.main.view_pricing_item.view.*

class PricingItemView @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0) : FrameLayout(context,
        attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context)
                .inflate(R.layout.view_pricing_item, this, true)
        applyTypefaces()
    }

    /**
     * Formats a price with the correct currency
     *
     * @param price the price to be formatted
     *
     * @return the formatted string
     */
    private fun formatPrice(product: PricingProduct, price: Float): String {
        // Locale.GERMANY fixes separators and symbol placement whatever the device locale; only
        // the currency comes from the product. For example, 9.99 in EUR gives "9,99 €". An unknown
        // currency code makes Currency.getInstance throw.
        return NumberFormat.getCurrencyInstance(Locale.GERMANY).apply {
            currency = Currency.getInstance(product.currencyCode)
        }.format(price.toDouble())
    }

    /**
     * Applies the proper typefaces to all views in the pricing item
     */
    private fun applyTypefaces() {
        // The layout editor skips typefaces.
        if (!isInEditMode) {
            title.applyTypeface(LandetroTypeface.BOLD_TEXT)
            price.applyTypeface(LandetroTypeface.BOLD_TEXT)
            priceDetails.applyTypeface(LandetroTypeface.BODY)
            text.applyTypeface(LandetroTypeface.BODY)
            buy.applyTypeface(LandetroTypeface.BUTTON)
        }
    }

    /**
     * Binds the monthly product to the view
     *
     * @param product the model to be bound
     */
    private fun bindMonthly(product: PricingProduct) {
        price.text = formatPrice(product, product.price)
        // Every space becomes a line break, so each word sits on its own line.
        text.text = product.description.replace(" ", "\n")
    }

    /**
     * Binds the yearly product to the view
     *
     * @param product the model to be bound
     */
    private fun bindYearly(product: PricingProduct) {
        // Yearly plans show a per-month price from a float division. For example, 59.99 / 12 =
        // 4.99916… is formatted and rounded to "5,00 €".
        price.text = formatPrice(product, product.price / 12)
        // The full yearly price follows the description.
        text.text = "%s %s".format(product.description, formatPrice(product, product.price))
    }

    /**
     * Binds a product to the view
     *
     * @param item the model to be bound
     */
    fun bind(item: PricingProduct, listener: PricingProductListener) {

        // Binding again replaces the previous click listener.
        buy.setOnClickListener(ItemClickListener(listener, item))

        title.text = item.title

        when {
            // Any period containing "year" matches, case-sensitively. Every other period is bound
            // as monthly.
            item.period.contains("year") -> bindYearly(item)
            else                         -> bindMonthly(item)
        }

        priceDetails.text = item.priceDetails
    }

    /**
     * A view click listener which forwards the click to a provided callback
     */
    private class ItemClickListener(val listener: PricingProductListener,
                                    val item: PricingProduct) : View.OnClickListener {

        override fun onClick(v: View) {
            this.listener.onProductClicked(this.item)
        }
    }
}
