/*
 * Immutable per-page display description. The annotations mark accentColor as a color int and
 * progressDrawable as a drawable resource id, while backgroundColor and image may be null.
 */
package app.callbacks

import android.net.Uri
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class PageInfo(
    @ColorInt
    val accentColor: Int,

    @DrawableRes
    val progressDrawable: Int,

    val backgroundColor: String?,
    val image: String?,
    val hasInteraction: Boolean,
    val isFullscreen : Boolean,
    val isAudio : Boolean,
    val isVideo :Boolean,
    val audioContent : Uri,
    val isFirstPage : Boolean,
)
