package app.dashboard

import Q5.b_2

// Enum with all potential day periods for a session
enum class DayPeriod {
    /**
     * Declaration order runs morning to evening; ordinal and compareTo follow it.
     */
    @b_2("morning") MORNING,
    @b_2("midday") MIDDAY,
    @b_2("evening") EVENING,
}
