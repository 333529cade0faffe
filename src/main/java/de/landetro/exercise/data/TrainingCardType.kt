/*
 * Lists the kinds a session card item can have, the JSON strings Gson maps to each, and two checks
 * that group kinds by input and full-screen display.
 */
package de.landetro.exercise.data

import com.google.gson.annotations.SerializedName

enum class TrainingCardType {
    @SerializedName("intro") INTRO,
    @SerializedName("subheadline") SUBHEADLINE,
    @SerializedName("emoticon") EMOTICON,
    @SerializedName("highlight") HIGHLIGHT,
    @SerializedName("quote") QUOTE,
    @SerializedName("homework") HOMEWORK,
    @SerializedName("fullquote") FULLQUOTE,
    @SerializedName("bulletpoints") BULLETPOINTS,
    @SerializedName("audio") AUDIO,
    @SerializedName("video") VIDEO,
    @SerializedName("text") TEXT,
    @SerializedName("picker") PICKER,
    @SerializedName("multipicker") MULTIPICKER,
    @SerializedName("textview") TEXTVIEW,
    @SerializedName("image") IMAGE,
    @SerializedName("finish") FINISH,
    @SerializedName("bigsentence") BIGSENTENCE,
    @SerializedName("slider") SLIDER,
    @SerializedName("thought") THOUGHT,
    @SerializedName("dialogue") DIALOGUE,
    @SerializedName("author") AUTHOR,
    @SerializedName("textview_readonly") TEXTVIEW_READONLY,
    @SerializedName("picker_readonly") PICKER_READONLY,
    @SerializedName("multipicker_readonly") MULTIPICKER_READONLY,
    @SerializedName("slider_readonly") SLIDER_READONLY,
    /**
     * UNKNOWN has no SerializedName, so Gson matches it only by its constant name, and both row
     * builders render it as a FallbackItem.
     */
    UNKNOWN;

    /**
     * The _READONLY variants of these kinds fall to else and return false.
     */
    fun hasInteraction(): Boolean = when (this) {
        PICKER, MULTIPICKER, TEXTVIEW, FINISH, SLIDER -> true
        else -> false
    }

    /**
     * BIGSENTENCE counts as full screen even though it takes no input.
     */
    fun isFullscreen(): Boolean = when (this) {
        INTRO, VIDEO, AUDIO, FULLQUOTE, BIGSENTENCE, FINISH -> true
        else -> false
    }
}
