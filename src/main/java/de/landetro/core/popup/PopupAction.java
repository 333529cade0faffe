/*
 * Two popup button roles, and a nested enum of two button color styles.
 */
package de.landetro.core.popup;

public enum PopupAction
{
    PRIMARY, SECONDARY;

    public enum Style
    {
        GREEN, GRAY
    }
}
