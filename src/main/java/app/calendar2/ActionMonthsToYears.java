/*
 * Carries the single year argument of the navigation action identified by
 * R.id.action_months_to_years. The year is stored boxed in a string-keyed map, and instances are
 * compared, hashed and printed by that year together with the action id.
 */
package app.calendar2;

import de.landetro.android.R;
import java.util.HashMap;

public final class ActionMonthsToYears {
    public final HashMap<String, Object> arguments;

    public final int getYear() {
        // Unboxes through Number; the constructor always stores this key, so it is present.
        return ((Number) this.arguments.get("year")).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionMonthsToYears actionMonthsToYears = (ActionMonthsToYears) obj;
        return this.arguments.containsKey("year") == actionMonthsToYears.arguments.containsKey("year") && getYear() == actionMonthsToYears.getYear();
    }

    @Override
    public final int hashCode() {
        // Example: year 2024 gives (2024 + 31) * 31 = 63705, and the action id is then added.
        return ((getYear() + 31) * 31) + R.id.action_months_to_years;
    }

    @Override
    public final String toString() {
        return "ActionMonthsToYears(actionId=" + R.id.action_months_to_years + "){year=" + getYear() + "}";
    }

    public ActionMonthsToYears(int year) {
        HashMap<String, Object> hashMap = new HashMap<>();
        this.arguments = hashMap;
        hashMap.put("year", Integer.valueOf(year));
    }
}
