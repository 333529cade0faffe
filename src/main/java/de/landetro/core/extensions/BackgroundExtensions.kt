package de.landetro.core.extensions

import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Sets the drawable [res] as the background of [view].
 */
fun setBackgroundFromRes(@DrawableRes res: Int, view: View) {
    view.background = ContextCompat.getDrawable(view.context, res)
}
