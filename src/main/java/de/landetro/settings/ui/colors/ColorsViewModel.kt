/*
 * Builds the colour-theme settings list from the user's current theme and posts it to items. It
 * also passes theme changes and name checks through to UserFeatures.
 */
package de.landetro.settings.ui.colors

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.landetro.common.data.UserFeatures
import de.landetro.common.style.Colors
import de.landetro.common.view.insetgroupedlist.Inset
import de.landetro.common.view.insetgroupedlist.InsetGroupedSeparatorItem
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.settings.R
import javax.inject.Inject

class ColorsViewModel @Inject constructor(private val userFeatures: UserFeatures) : ViewModel() {

    val items = MutableLiveData<List<ListItemType>>()

    fun loadItems() {
        val theme = userFeatures.theme()
        // One header comes first, then three theme rows with Top, Middle and Bottom insets. Each
        // row is flagged as selected when the current theme is an instance of that row's class.
        val content = listOf(
            InsetGroupedSeparatorItem(R.string.profile_colors_moodColors),
            ColorItem(ColorModel(Inset.Top, Colors.LandetroV2(), theme is Colors.LandetroV2)),
            ColorItem(ColorModel(Inset.Middle, Colors.Landetro(), theme is Colors.Landetro)),
            ColorItem(ColorModel(Inset.Bottom, Colors.MindDoc(), theme is Colors.MindDoc))
        )

        items.postValue(content)
    }

    fun sameThemeClicked(name: String): Boolean {
        // This compares by name only, so a Colors value of the current theme's name counts as the
        // same theme.
        return userFeatures.theme().name == name
    }

    fun setTheme(theme: Colors) {
        // This does not post items again, so call loadItems afterwards to refresh the selected
        // flags.
        userFeatures.setTheme(theme)
    }
}
