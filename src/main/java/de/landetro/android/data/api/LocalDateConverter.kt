/*
 * Acts as a Gson adapter in both directions for Joda LocalDate, reading and writing eight-digit
 * day strings with no separators.
 */
package de.landetro.android.data.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 * Converts [LocalDate] values to and from JSON strings in the "yyyyMMdd" format.
 */
class LocalDateConverter : JsonSerializer<LocalDate>, JsonDeserializer<LocalDate> {

    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): LocalDate? {
        // A null element or an empty string gives null instead of a parse error; any other text
        // that does not fit the pattern makes parseLocalDate throw.
        return if (json?.asString.isNullOrEmpty()) null else {
            val formatter = DateTimeFormat.forPattern("yyyyMMdd")
            formatter.parseLocalDate(json?.asString)
        }
    }

    override fun serialize(date: LocalDate?, type: Type?, context: JsonSerializationContext?): JsonPrimitive {
        val fmt = DateTimeFormat.forPattern("yyyyMMdd")
        return JsonPrimitive(fmt.print(date))
    }
}
