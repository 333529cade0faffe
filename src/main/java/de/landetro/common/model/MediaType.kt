package de.landetro.common.model

import com.google.gson.annotations.SerializedName

/**
 * All support kind of media types.
 */
enum class MediaType {
    /**
     * These lowercase names are the JSON values Gson reads and writes.
     */
    @SerializedName("text")
    TEXT,
    @SerializedName("audio")
    AUDIO,
    @SerializedName("video")
    VIDEO
}
