package de.landetro.core.data.api

import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Converts JodaTime's LocalTime to and from its string form.
 */
class LocalTimeConverter : JsonSerializer<LocalTime>, JsonDeserializer<LocalTime> {

    /**
     * Formats a LocalTime object as a string value
     * @return value that holds the formatted time
     */
    override fun serialize(localTime: LocalTime?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonPrimitive {
        // Any other argument, including null, throws ClassCastException.
        localTime as LocalTime
        // For example, 07:05 is written as "07:05:00.000".
        val fmt = DateTimeFormat.forPattern(DATEFORMAT_READ)
        return JsonPrimitive(fmt.print(localTime))
    }

    /**
     * Reads the time string of the element and parses it
     * @return LocalTime object, or null if the string is missing or empty
     */
    override fun deserialize(element: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): LocalTime? {
        // A null element, a null string or "" yields null. Other malformed strings make
        // parseLocalTime throw IllegalArgumentException.
        return element?.asString.takeIf { !it.isNullOrEmpty() }?.let { local ->
            val fmt = DateTimeFormat.forPattern(DATEFORMAT_READ)
            fmt.parseLocalTime(local)
        }
    }

    companion object {
        /**
         * Format of the time string
         */
        private const val DATEFORMAT_READ = "HH:mm:ss.SSS"
    }
}
