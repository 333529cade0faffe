package de.landetro.core.data.api

import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class TimeDateConverter : JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

    override fun a(src: DateTime?): JsonPrimitive {
        return JsonPrimitive(DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ").print(src))
    }

    override fun b(json: JsonElement?): DateTime? {
        if (json != null && json.asString != null) {
            val value = json.asString
            if (value.isNotEmpty()) {
                return DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ").parseDateTime(json.asString)
            }
        }
        return null
    }
}
