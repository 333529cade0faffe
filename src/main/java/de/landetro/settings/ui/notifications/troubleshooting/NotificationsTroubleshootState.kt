/*
 * Holds the outcome of one troubleshooting check, with a readable name for each case.
 */
package de.landetro.settings.ui.notifications.troubleshooting

sealed class NotificationsTroubleshootState(val name: String) {
    data object Loading : NotificationsTroubleshootState("Loading")
    data object Failed : NotificationsTroubleshootState("Failed")
    data object Passed : NotificationsTroubleshootState("Passed")
}
