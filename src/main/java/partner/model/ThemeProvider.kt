/*
 * Chooses the app theme from a string kept in the settings' safe storage.
 */
package partner.model

import app.settings.SettingsManager
import app.ui.tabs.DefaultTheme
import app.ui.tabs.PrimaryTheme
import app.ui.tabs.SecondaryTheme
import theme.AppTheme

class ThemeProvider(private val manager: SettingsManager) {

    fun getTheme(): AppTheme {
        // A value equal to THEME_PRIMARY gives PrimaryTheme and one equal to THEME_SECONDARY gives
        // SecondaryTheme. A missing value or any other string falls back to DefaultTheme.
        return when (manager.safeStorage.getString(STORAGE_THEME)) {
            THEME_PRIMARY -> PrimaryTheme()
            THEME_SECONDARY -> SecondaryTheme()
            null -> DefaultTheme()
            else -> DefaultTheme()
        }
    }

    private companion object {

        private const val STORAGE_THEME = "STORAGE_THEME"
        private const val THEME_PRIMARY = "minddoc"
        private const val THEME_SECONDARY = "landetro"
    }
}
