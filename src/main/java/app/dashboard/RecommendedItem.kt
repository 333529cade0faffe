/*
 * Maps one recommended item from Gson JSON keys onto mutable fields, with value equality across
 * all eleven fields. equals and hashCode visit the same fields in the same order, so two items
 * that are equal always share a hash, and toString lists each field by name.
 */
package app.dashboard

import app.mood.types.MediaType
import com.google.gson.annotations.SerializedName

class RecommendedItem {
    @SerializedName("color")
    var color: String? = null

    /**
     * deeplink, details, mediaTypes and title are lateinit, so reading them before Gson assigns
     * them throws. A response missing any of these keys therefore makes equals, hashCode and
     * toString throw.
     */
    @SerializedName("deeplink")
    lateinit var deeplink: String

    @SerializedName("details")
    lateinit var details: String

    @SerializedName("details_image")
    var detailsImage: String? = null

    /**
     * Stays 0 when the JSON lacks finished_exercises, because Gson creates the object through the
     * no-argument constructor, which runs these initializers, before it sets the keys that are
     * present.
     */
    @SerializedName("finished_exercises")
    var finishedExercises: Int = 0

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("media_types")
    lateinit var mediaTypes: List<MediaType>

    @SerializedName("thumbnail")
    var thumbnail: String? = null

    @SerializedName("title")
    lateinit var title: String

    @SerializedName("total_exercises")
    var totalExercises: Int = 0

    @SerializedName("type")
    var type: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendedItem) return false

        if (color != other.color) return false
        if (deeplink != other.deeplink) return false
        if (details != other.details) return false
        if (detailsImage != other.detailsImage) return false
        if (finishedExercises != other.finishedExercises) return false
        if (id != other.id) return false
        if (mediaTypes != other.mediaTypes) return false
        if (thumbnail != other.thumbnail) return false
        if (title != other.title) return false
        if (totalExercises != other.totalExercises) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // Nullable fields use Kotlin's Any?.hashCode(), which gives 0 for null, so a missing
        // color, detailsImage, thumbnail or type adds nothing at its step instead of throwing.
        var result = color.hashCode()
        result = 31 * result + deeplink.hashCode()
        result = 31 * result + details.hashCode()
        result = 31 * result + detailsImage.hashCode()
        result = 31 * result + finishedExercises.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + mediaTypes.hashCode()
        result = 31 * result + thumbnail.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + totalExercises.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return ("Recommended(color=" + color + ", deeplink=" + deeplink + ", details=" + details + ", detailsImage="
                + detailsImage + ", finishedExercises=" + finishedExercises + ", id=" + id + ", mediaTypes=" + mediaTypes
                + ", thumbnail=" + thumbnail + ", title=" + title + ", totalExercises=" + totalExercises + ", type="
                + type + ")")
    }
}
