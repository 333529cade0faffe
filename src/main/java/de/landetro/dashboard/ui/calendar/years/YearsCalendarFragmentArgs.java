/*
 * Holds the years calendar screen's navigation arguments in a string-keyed map. fromBundle fills
 * it and requires an int under "year". getYear reads that value back, and equals, hashCode and
 * toString all go through it.
 */
package de.landetro.dashboard.ui.calendar.years;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of yearsCalendarFragment in the calendar_pager graph (written by hand in the form of
 * the Safe Args classes).
 */
public final class YearsCalendarFragmentArgs implements NavArgs {
    public final HashMap<String, Object> arguments;

    @NonNull
    public static YearsCalendarFragmentArgs fromBundle(@NonNull Bundle bundle) {
        YearsCalendarFragmentArgs yearsCalendarFragmentArgs = new YearsCalendarFragmentArgs();
        // Set before reading so the bundle unparcels its values with this class's loader.
        bundle.setClassLoader(YearsCalendarFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("year")) {
            // There is no fallback value, so a bundle without "year" fails here rather than
            // yielding 0.
            throw new IllegalArgumentException("Required argument \"year\" is missing and does not have an android:defaultValue");
        }
        yearsCalendarFragmentArgs.arguments.put("year", bundle.getInt("year"));
        return yearsCalendarFragmentArgs;
    }

    public YearsCalendarFragmentArgs() {
        this.arguments = new HashMap<>();
    }

    public final int getYear() {
        // Unboxing the map value throws NullPointerException if "year" was never put, as after the
        // bare constructor.
        return (Integer) this.arguments.get("year");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        YearsCalendarFragmentArgs that = (YearsCalendarFragmentArgs) obj;
        return this.arguments.containsKey("year") == that.arguments.containsKey("year") && getYear() == that.getYear();
    }

    @Override
    public final int hashCode() {
        // Mirrors the single-field hash, for example year 10 gives 31 + 10 = 41.
        return 31 + getYear();
    }

    @Override
    public final String toString() {
        return "YearsCalendarFragmentArgs{year=" + getYear() + "}";
    }
}
