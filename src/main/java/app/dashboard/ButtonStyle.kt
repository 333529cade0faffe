package app.dashboard

import Q5.b_2

// Enum declared to define the button style
enum class ButtonStyle {
    @b_2("small") SMALL,
    /**
     * BIG is the default InfoButton.style uses when none is given.
     */
    @b_2("big") BIG,
}
