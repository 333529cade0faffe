/*
 * Maps one workout from Gson JSON onto mutable fields, with value equality over all nine fields;
 * toString prints only id and the two flags.
 */
package app.dashboard

import app.mood.types.MediaType
import com.google.gson.annotations.SerializedName

class Workout {
    /**
     * category and mediaTypes are lateinit, so equals and hashCode throw if Gson left either one
     * unset because its key was missing.
     */
    @SerializedName("category")
    lateinit var category: Category

    @SerializedName("deeplink")
    var deeplink: String? = null

    @SerializedName("duration")
    var duration: String? = null

    @SerializedName("id")
    var id: Int = 0

    /**
     * Stays false when is_available is absent, because Gson builds this class through its
     * no-argument constructor, which runs the initializers.
     */
    @SerializedName("is_available")
    var isAvailable: Boolean = false

    @SerializedName("is_finished")
    var isFinished: Boolean = false

    @SerializedName("media_types")
    lateinit var mediaTypes: List<MediaType>

    @SerializedName("title")
    var title: String? = null

    @SerializedName("session_id")
    var sessionId: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Workout) return false

        if (category != other.category) return false
        if (deeplink != other.deeplink) return false
        if (duration != other.duration) return false
        if (id != other.id) return false
        if (isAvailable != other.isAvailable) return false
        if (isFinished != other.isFinished) return false
        if (mediaTypes != other.mediaTypes) return false
        if (title != other.title) return false
        if (sessionId != other.sessionId) return false

        return true
    }

    /**
     * Nullable fields add 0 when null, and id adds its own value. This keeps the hash consistent
     * with equals, which compares the same nine fields.
     */
    override fun hashCode(): Int {
        var result = category.hashCode()
        result = 31 * result + (deeplink?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + id
        result = 31 * result + isAvailable.hashCode()
        result = 31 * result + isFinished.hashCode()
        result = 31 * result + mediaTypes.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // For id 7, available and not finished, this gives "7-true-false".
        return "$id-$isAvailable-$isFinished"
    }
}
