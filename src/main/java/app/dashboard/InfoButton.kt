/*
 * A parcelable info button whose event, style, title and URL may each be null.
 */
package app.dashboard

import Q5.b_2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoButton(
    @b_2("event")
    val event: String?,
    @b_2("style")
    private val _style: ButtonStyle?,
    @b_2("title")
    val title: String?,
    @b_2("url")
    val url: String?,
    @JvmField
    @Transient
    var infoId: String?
) : Parcelable {
    /**
     * Falls back to BIG when no style was set.
     */
    val style: ButtonStyle
        get() = _style ?: ButtonStyle.BIG
}
