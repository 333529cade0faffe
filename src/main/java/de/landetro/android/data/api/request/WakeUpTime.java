/*
 * Holds an hour and a minute, which Gson serializes under the short keys h and m; the generated
 * parcel wrapper copies both fields through the getters and the two-argument constructor.
 */
package de.landetro.android.data.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

import org.parceler.Parcel;

@Parcel
public class WakeUpTime {

    @SerializedName("h")
    private int hour;

    @SerializedName("m")
    private int minute;

    public WakeUpTime() {

    }

    public WakeUpTime(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    /**
     * Each field is padded to two digits, so hour 7 and minute 5 give 07:05; neither value is
     * range-checked.
     */
    public String getWakeUpTimeHumanized() {
        return String.format(Locale.getDefault(), "%02d:%02d", hour, minute);
    }

    public void setTime(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

}
