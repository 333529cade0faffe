package de.landetro.common.utils

/**
 * Represents a dialog button.
 */
sealed class DialogButton {

    /**
     * Represents the positive dialog button.
     *
     * @property text The button text.
     */
    class Positive(val text: String) : DialogButton()

    /**
     * Represents the neutral dialog button.
     */
    data object Neutral : DialogButton()
}
