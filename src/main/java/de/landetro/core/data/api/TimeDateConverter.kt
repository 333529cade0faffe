/*
 * Gson serializer and deserializer for Joda DateTime that uses one text pattern both ways: seconds
 * precision with the offset in ZZ form, such as +01:00. Serializing prints the value with that
 * pattern, and deserializing parses it back.
 */
package de.landetro.core.data.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.lang.reflect.Type

class TimeDateConverter : JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

    override fun serialize(src: DateTime?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonPrimitive {
        return JsonPrimitive(DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ").print(src))
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): DateTime? {
        if (json != null && json.asString != null) {
            val value = json.asString
            // An empty string yields null instead of reaching the parser, which would throw on it.
            if (value.isNotEmpty()) {
                return DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ").parseDateTime(json.asString)
            }
        }
        return null
    }
}
