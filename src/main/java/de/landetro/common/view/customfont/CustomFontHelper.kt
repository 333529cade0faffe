/*
 * Maps an integer font code to a LandetroTypeface. FontTextView, FontEditText and FontButton all
 * apply it through one shared TextView helper.
 */
package de.landetro.common.view.customfont

import android.widget.TextView
import de.landetro.common.extensions.landetroTypeface
import de.landetro.common.style.LandetroTypeface

const val REGULAR = 0
const val MEDIUM = 1
private const val DEMIBOLD = 2
private const val BOLD = 3
private const val MEDIUM_ITALIC = 4

fun FontTextView.handleFont(font: Int) {
    handleFontInternal(font)
}

fun FontEditText.handleFont(font: Int) {
    handleFontInternal(font)
}

fun FontButton.handleFont(font: Int) {
    handleFontInternal(font)
}

private fun TextView.handleFontInternal(font: Int) {
    // REGULAR (0) and any code outside 1 to 4 fall through to else and get BODY.
    landetroTypeface(when (font) {
        MEDIUM -> LandetroTypeface.TITLE
        DEMIBOLD -> LandetroTypeface.DEMI_BOLD
        BOLD -> LandetroTypeface.BOLD_TEXT
        MEDIUM_ITALIC -> LandetroTypeface.MEDIUM_ITALIC
        else -> LandetroTypeface.BODY
    })
}
