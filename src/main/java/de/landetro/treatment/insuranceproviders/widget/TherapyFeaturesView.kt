/*
 * Vertical list of four fixed FeatureView rows, with padding and a divider drawable between them,
 * all set up in init. The padding sizes and the divider come from lazy values built with
 * TherapyFeatureProvider and are read through typed getters.
 */
package de.landetro.treatment.insuranceproviders.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import features.FeatureItem
import features.FeatureView
import features.TherapyFeatureProvider

class TherapyFeaturesView(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    /**
     * These lazies are declared above init, so they exist when init reads them; moved below init,
     * they would still be null during construction.
     */
    private val verticalPaddingLazy = lazy(TherapyFeatureProvider(this, 0))

    private val horizontalPaddingLazy = lazy(TherapyFeatureProvider(this, 1))

    private val itemsDividerLazy = lazy(TherapyFeatureProvider(this, 2))

    /**
     * The value is cast on each read, and a value of any other type throws ClassCastException.
     */
    private val horizontalPadding: Int
        get() = (horizontalPaddingLazy.value as Number).toInt()

    private val itemsDivider: Drawable
        get() = itemsDividerLazy.value as Drawable

    private val verticalPadding: Int
        get() = (verticalPaddingLazy.value as Number).toInt()

    init {
        orientation = VERTICAL

        com.bumptech.glide.c_2.b(2131230829, this)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

        addView(FeatureView(context).apply {
            setItem(FeatureItem(2131231170, 2131952349, 2131952348))
        })
        addView(FeatureView(context).apply {
            setItem(FeatureItem(2131231167, 2131952351, 2131952350))
        })
        addView(FeatureView(context).apply {
            setItem(FeatureItem(2131231168, 2131952353, 2131952352))
        })
        addView(FeatureView(context).apply {
            setItem(FeatureItem(2131231169, 2131952355, 2131952354))
        })

        dividerDrawable = itemsDivider
        // Dividers appear only between rows, so the four rows get three dividers.
        showDividers = SHOW_DIVIDER_MIDDLE
    }

}
