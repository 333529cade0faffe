/*
 * Builds the theme choice list as a header followed by system, dark and light rows. Each row is
 * marked selected when the provider's current theme is of that type, and the list is published
 * through colors.
 */
package app.settings3

import androidx.lifecycle.H_2
import androidx.lifecycle.ViewModel
import app.discover.list.ListItem
import app.list.model.EndInsets
import app.list.model.HeaderItem
import app.list.model.MiddleInsets
import app.list.model.StartInsets
import app.ui.tabs.DarkTheme
import app.ui.tabs.LightTheme
import app.ui.tabs.SystemTheme
import partner.model.ThemeProvider

class ColorsViewModel(private val userFeatures: ThemeProvider) : ViewModel() {

    val colors = H_2<List<ListItem>>()

    fun loadColors() {
        // The theme is read once per load; each row's flag comes from an is type check, not from
        // equality.
        val theme = userFeatures.getTheme()
        // Insets follow row order: start for the first theme row, middle for the second and end
        // for the last.
        val items = listOf<ListItem>(
            HeaderItem(2131952173),
            ColorItem(
                ColorModel(
                    StartInsets.inset,
                    SystemTheme(),
                    theme is SystemTheme
                )
            ),
            ColorItem(
                ColorModel(
                    MiddleInsets.inset,
                    DarkTheme(),
                    theme is DarkTheme
                )
            ),
            ColorItem(
                ColorModel(
                    EndInsets.inset,
                    LightTheme(),
                    theme is LightTheme
                )
            )
        )
        // The whole list is published on each call, never a partial update.
        colors.i(items)
    }
}
