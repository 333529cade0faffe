package de.landetro.common.popup

/**
 * Every possible action of a popup dialog.
 */
enum class PopupAction {
    /**
     * Buttons carry these values as view tags, which PopupDialog.onClick casts back to this type.
     */
    PRIMARY,
    SECONDARY;

    /**
     * The possible style of an action.
     */
    enum class Style {
        PRIMARY,
        SECONDARY,
        ALERT
    }

}
