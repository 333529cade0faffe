/*
 * Gson-mapped card with optional hex colors and its items. Colors may arrive with or without a
 * leading '#'. The background's luminance decides the progress drawable, and also the accent color
 * when no text color is given. The other methods scan the items by type for an intro image,
 * interaction, fullscreen, audio or video.
 */
package de.landetro.exercise.data

import android.graphics.Color

import androidx.core.graphics.ColorUtils

import com.google.gson.annotations.SerializedName

import de.landetro.exercise.R

data class SessionCard(
    @SerializedName("background_color") val backgroundColor: String?,
    @SerializedName("text_color") val textColor: String?,
    @SerializedName("items") val items: List<SessionModel>,
    @SerializedName("index") val index: Int
) {
    /**
     * An explicit text color always wins; if it cannot be parsed, the result is black rather than
     * falling back to the background rule.
     */
    fun accentColor() = if (textColor != null) {
        try {
            val text = if (textColor.startsWith('#')) textColor else "#$textColor"
            Color.parseColor(text)
        } catch (exp: IllegalArgumentException) {
            Color.BLACK
        }
    } else if (isDark()) {
        Color.WHITE
    } else {
        Color.BLACK
    }

    fun progressDrawable() = if (isDark()) R.drawable.exercise_progress_white else R.drawable.exercise_progress_black

    /**
     * Dark means luminance below 0.5. For example, "000000" becomes "#000000" with luminance 0. A
     * null or unparsable background counts as light.
     */
    private fun isDark() = backgroundColor != null && try { ColorUtils.calculateLuminance(Color.parseColor(if (backgroundColor.startsWith('#')) backgroundColor else "#$backgroundColor")) < 0.5 } catch (exp: IllegalArgumentException) { false }

    fun pageImage(): String? {
        // First non-null image among the intro items; items without an image are skipped.
        items.filter { it.type == TrainingCardType.INTRO }.forEach { model ->
            return model.image ?: return@forEach
        }
        return null
    }

    /**
     * Returns true as soon as any item's type reports interaction; an empty item list gives false.
     */
    fun hasInteraction(): Boolean {
        items.forEach {
            if (it.type.hasInteraction()) {
                return true
            }
        }
        return false

    }

    fun isFullscreen(): Boolean {
        items.forEach {
            if (it.type.isFullscreen()) {
                return true
            }
        }
        return false
    }

    fun isAudio() = items.any { it.type == TrainingCardType.AUDIO }

    fun isVideo() = items.any { it.type == TrainingCardType.VIDEO }

    /**
     * Returns the content of the first AUDIO item, or null when there is no such item or its
     * content is null.
     */
    fun audioContent() : String? {
        val audioSession : SessionModel? = items.find { it.type == TrainingCardType.AUDIO }
        return audioSession?.content
    }

}
