/*
 * Pauses a course by sending a JSON body whose active field is false.
 */
package discover.course

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

suspend fun DiscoverRepository.pauseCourse(courseId: String) =
    api.pauseCourse(
        courseId,
        JsonObject().apply {
            add("active", JsonPrimitive(false))
        },
    )
