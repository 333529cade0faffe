/*
 * Acts as a Gson adapter in both directions for Joda DateTime, to the second, with a
 * colon-separated offset; milliseconds are dropped on output because the pattern has no fraction
 * field.
 */
package de.landetro.android.data.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Converts [DateTime] values to and from JSON strings in the "yyyy-MM-dd'T'HH:mm:ssZZ" format.
 */
class TimeDateConverter : JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): DateTime? {
        // Null or empty input gives null; otherwise the parsed offset fixes the instant, and Joda
        // then expresses it in the default zone because withOffsetParsed is not used.
        return if (json?.asString.isNullOrEmpty()) null else {
            val formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ")
            formatter.parseDateTime(json?.asString)
        }
    }

    override fun serialize(time: DateTime?, type: Type?, context: JsonSerializationContext?): JsonPrimitive {
        val fmt = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ")
        return JsonPrimitive(fmt.print(time))
    }
}
