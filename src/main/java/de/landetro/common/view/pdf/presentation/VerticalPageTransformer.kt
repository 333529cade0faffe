package de.landetro.common.view.pdf.presentation

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Lays the pages of a horizontal ViewPager out one below the other: each page is moved back by
 * its horizontal offset and down by the same share of its height; pages off screen are hidden.
 */
class VerticalPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        if (position < -1 || position > 1) {
            page.alpha = 0f
        } else {
            page.alpha = 1f
            page.translationX = page.width * -position
            page.translationY = position * page.height
        }
    }
}
