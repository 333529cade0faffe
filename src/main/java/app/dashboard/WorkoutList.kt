/*
 * Wraps the Gson items array of workouts, which is null when the key is absent.
 */
package app.dashboard

import com.google.gson.annotations.SerializedName

class WorkoutList {
    @SerializedName("items")
    var items: List<Workout>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkoutList) return false

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0 and prints as "null" through Kotlin's nullable extension
        // functions.
        return items.hashCode()
    }

    override fun toString(): String {
        return items.toString()
    }
}
