/*
 * Holds the navigation arguments of the months calendar screen: a single required Joda LocalDate
 * under the key "date", kept in a map. fromBundle fills it from a Bundle. The no-argument
 * constructor leaves the map empty, so getDate then returns null. Equality and hashing follow the
 * date alone.
 */
package app.calendar2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.HashMap;

import org.joda.time.LocalDate;

import androidx.navigation.NavArgs;

public final class MonthsCalendarFragmentArgs implements NavArgs {
    public final HashMap<String, Object> arguments;

    @NonNull
    public static MonthsCalendarFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MonthsCalendarFragmentArgs monthsCalendarFragmentArgs = new MonthsCalendarFragmentArgs();
        // The class loader is set before reading so the Bundle can unmarshal the LocalDate value.
        bundle.setClassLoader(MonthsCalendarFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("date")) {
            throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
        }
        // A Bundle can hold only Parcelable or Serializable values, so any other type ends in the
        // UnsupportedOperationException below.
        if (Parcelable.class.isAssignableFrom(LocalDate.class) || Serializable.class.isAssignableFrom(LocalDate.class)) {
            LocalDate localDate = (LocalDate) bundle.get("date");
            if (localDate != null) {
                monthsCalendarFragmentArgs.arguments.put("date", localDate);
                return monthsCalendarFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
        }
        throw new UnsupportedOperationException(LocalDate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    public MonthsCalendarFragmentArgs() {
        this.arguments = new HashMap<>();
    }

    public final LocalDate getDate() {
        return (LocalDate) this.arguments.get("date");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MonthsCalendarFragmentArgs monthsCalendarFragmentArgs = (MonthsCalendarFragmentArgs) obj;
        if (this.arguments.containsKey("date") != monthsCalendarFragmentArgs.arguments.containsKey("date")) {
            return false;
        }
        // Null-safe comparison: two null dates are equal, while a null and a non-null date are
        // not.
        return getDate() == null ? monthsCalendarFragmentArgs.getDate() == null : getDate().equals(monthsCalendarFragmentArgs.getDate());
    }

    @Override
    public final int hashCode() {
        // An empty instance hashes to 31.
        return 31 + (getDate() != null ? getDate().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MonthsCalendarFragmentArgs{date=" + getDate() + "}";
    }
}
