@file:JvmName("FactorBarKt")

package de.landetro.results.ui.result.widget

import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DimenRes

/**
 * Sizes one bar of a factor row: zero width plus the count as weight, so the bars share the row
 * by count, and the given height.
 */
internal fun View.setWeight(weight: Int, @DimenRes height: Int) {
    layoutParams = LinearLayout.LayoutParams(0, resources.getDimensionPixelSize(height)).apply {
        this.weight = weight.toFloat()
    }
}
