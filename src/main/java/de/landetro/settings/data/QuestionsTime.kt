/*
 * A reminder time of day stored as hour and minute under the JSON keys h and m. Both default to
 * zero, and it is Parcelable so it can go into a Bundle.
 */
package de.landetro.settings.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.landetro.core.utils.DeviceUtils
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalTime

@Parcelize
data class QuestionsTime(
    @SerializedName("h")
    val hour: Int = 0,
    @SerializedName("m")
    val minute: Int = 0
) : Parcelable {

    /**
     * Zero-pads both fields, so hour 7 and minute 5 give 07:05.
     */
    val wakeUpTimeHumanized: String
        get() = String.format(DeviceUtils.formatLocale(), "%02d:%02d", hour, minute)

    /**
     * Joda LocalTime rejects out-of-range values such as hour 24 by throwing.
     */
    fun toLocalTime(): LocalTime = LocalTime(hour, minute)
}
