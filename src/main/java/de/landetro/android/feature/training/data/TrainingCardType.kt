/*
 * Lists the training card kinds, each mapped through Gson's SerializedName to a lowercase JSON
 * value, and derives per-type layout and input behaviour from the constant. NONE carries no
 * SerializedName. listPadding chooses list padding per type, and hasInput marks the types that
 * collect an answer from the user.
 */
package de.landetro.android.feature.training.data

import android.content.Context
import com.google.gson.annotations.SerializedName
import de.landetro.android.R
import de.landetro.android.feature.common.extensions.dimenToPixels

/**
 * @suppress
 */
enum class TrainingCardType {
    @SerializedName("text")
    TEXT,

    @SerializedName("image")
    IMAGE,

    @SerializedName("slider")
    SLIDER,

    @SerializedName("textview")
    TEXTVIEW,

    @SerializedName("radiopicker")
    RADIOPICKER,

    @SerializedName("picker")
    PICKER,

    @SerializedName("video")
    VIDEO,

    @SerializedName("audio")
    AUDIO,

    @SerializedName("countdown")
    COUNTDOWN,

    @SerializedName("timer")
    TIMER,

    @SerializedName("carousel")
    CAROUSEL,

    @SerializedName("addphoto")
    ADDPHOTO,

    @SerializedName("checkbox")
    CHECKBOX,

    @SerializedName("quiz")
    QUIZ,

    @SerializedName("expand")
    EXPAND,

    @SerializedName("map")
    MAP,

    @SerializedName("checkpoint")
    CHECKPOINT,

    @SerializedName("barchart")
    BARCHART,

    @SerializedName("finish")
    FINISH,

    NONE;

    /**
     * Padding for the exercise items list
     *
     * @param context a context for accessing the resources
     * @return padding for the exercise items list
     */
    fun listPadding(context: Context): Int {
        return when (this) {
            // Radio picker, picker and checkpoint cards get no list padding. Every other type,
            // NONE included, uses the exercise_list_padding dimension converted to pixels.
            RADIOPICKER, PICKER, CHECKPOINT -> 0
            else -> context.dimenToPixels(R.dimen.exercise_list_padding)
        }
    }

    /**
     * True only for the five answer-collecting types (slider, radio picker, picker, checkbox,
     * quiz). Every other type, including NONE, returns false.
     */
    fun hasInput(): Boolean {
        return when (this) {
            SLIDER, RADIOPICKER, PICKER, CHECKBOX, QUIZ -> true
            else -> false
        }
    }
}
