package session.model

import android.graphics.Color
import de.landetro.exercise.data.SessionModel
import K.e_2
import Q5.b_2

/**
 * Data class used to display session point data.
 *
 * @param backgroundColor the background color of the current page displayed.
 * @param textColor the corresponding text color of the [backgroundColor].
 * @param items the items that should be shown on the card.
 * @param index the cards index in the session.
 * */
data class SessionCard(
    @b_2("background_color")
    var backgroundColor: String? = null,

    @b_2("text_color")
    var textColor: String? = null,

    @b_2("items")
    var items : List<SessionModel>,

    @b_2("index")
    var index: Int = 0
) {

    /**
     * Determines the brightness of the passed color and classifies it as dark or light.
     *
     * @return returns true if the color is classified as dark, and false if classified as light.
     */
    fun isBackgroundDark() : Boolean {
        // A null backgroundColor counts as light. A missing leading '#' is added, so "000000"
        // parses like "#000000".
        backgroundColor?.let {
            // Get the decimal representation (from the given hex color)
            val colorDecimal = try { Color.parseColor(if(!it.startsWith('#')) "#$it" else it) } catch (e: IllegalArgumentException) { return false }
            // Measure how bright the passed color is
            val brightness = e_2.b(colorDecimal)
            // Exactly 0.5 counts as light.
            return brightness < 0.5
        }
        return false
    }

    /**
     * FINISH appears in both this list and hasMediaItems, so a finish card is both interactive and
     * media.
     */
    fun hasInteractiveItems(): Boolean {
        return items.any {
            when(it.type) {
                SessionItemType.PICKER,
                SessionItemType.MULTIPICKER,
                SessionItemType.TEXTVIEW,
                SessionItemType.FINISH,
                SessionItemType.SLIDER -> true
                else -> false
            }
        }
    }

    fun hasMediaItems(): Boolean {
        return items.any {
            when(it.type) {
                SessionItemType.FINISH,
                SessionItemType.INTRO,
                SessionItemType.VIDEO,
                SessionItemType.AUDIO,
                SessionItemType.FULLQUOTE,
                SessionItemType.BIGSENTENCE -> true
                else -> false
            }
        }
    }

    fun hasAudioItem(): Boolean {
        return items.any {
            when(it.type) {
                SessionItemType.AUDIO -> true
                else -> false
            }
        }
    }

    fun hasVideoItem(): Boolean {
        return items.any {
            when(it.type) {
                SessionItemType.VIDEO -> true
                else -> false
            }
        }
    }

    /**
     * An explicit textColor always wins, and an unparsable one falls back to black. Only a missing
     * one is derived from the background.
     */
    fun getTextColorInt() : Int {
        return this.textColor?.let { colorCode ->
            try {
                Color.parseColor(if(!colorCode.startsWith('#')) "#$colorCode" else colorCode)
            } catch (e: IllegalArgumentException) {
                Color.BLACK
            }
        } ?: if (isBackgroundDark()) return Color.WHITE else return Color.BLACK
    }

    fun getAudioContent(): String? {
        // Returns the content of the first AUDIO item only.
        return items.find { it.type == SessionItemType.AUDIO }?.content
    }

    fun getIntroImage(): String? {
        // INTRO items with a null image are skipped, so a later INTRO item's image can be
        // returned.
        return items.mapNotNull { if(it.type == SessionItemType.INTRO) it.image else null }.firstOrNull()
    }
}
