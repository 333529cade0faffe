/*
 * Converts Joda LocalDate values to and from compact "yyyyMMdd" JSON strings for Gson. A missing
 * or empty string is read back as a null date.
 */
package de.landetro.core.data.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import java.lang.reflect.Type

class LocalDateConverter : JsonSerializer<LocalDate>, JsonDeserializer<LocalDate> {
    override fun serialize(
        src: LocalDate?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?,
    ): JsonElement {
        // Year, month and day are written as one run of digits with no separators, and month and
        // day are padded to two digits.
        return JsonPrimitive(DateTimeFormat.forPattern("yyyyMMdd").print(src))
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): LocalDate? = if (json?.asString != null && json.asString.isNotEmpty()) {
        // A non-empty string that does not fit the pattern makes parseLocalDate throw instead of
        // returning null.
        DateTimeFormat.forPattern("yyyyMMdd").parseLocalDate(json.asString)
    } else {
        null
    }
}
