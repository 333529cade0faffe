/*
 * Turns a count into one segment of a horizontal LinearLayout bar: a zero count hides the view,
 * and any other count is shown as text and becomes the view's layout weight.
 */
@file:JvmName("FactorCountItemKt")

package de.landetro.results.ui.result.details.list

import android.view.View
import android.widget.LinearLayout
import de.landetro.common.extensions.dimen
import de.landetro.common.extensions.hide
import de.landetro.common.view.customfont.FontTextView
import de.landetro.results.R

internal fun FontTextView.setWeightWithText(weight: Int) {
    if (weight == 0) {
        hide()
    } else {
        visibility = View.VISIBLE
        text = weight.toString()
        // A width of 0 with a weight splits the width in proportion, so counts 2 and 6 take a
        // quarter and three quarters.
        layoutParams = LinearLayout.LayoutParams(0, dimen(R.dimen.result_factor_details_bar_height)).apply {
            this.weight = weight.toFloat()
        }
    }
}
