/*
 * Builds the rows of the settings screen and exposes them as live data. Two category entries are
 * always present. A separator and a block of tester entries are added when the environment is
 * staging or the user is an editor. Each load builds a fresh list and posts it, replacing the
 * previous one.
 */
package de.landetro.settings.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.landetro.common.view.insetgroupedlist.InsetGroupedItem
import de.landetro.common.view.insetgroupedlist.InsetGroupedSeparatorItem
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.core.data.UserAuthFeatures
import de.landetro.core.environment.EnvironmentApi
import de.landetro.settings.R
import de.landetro.settings.data.SettingsEntry
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    private val userAuthFeatures: UserAuthFeatures,
    private val environmentApi: EnvironmentApi,
) : ViewModel() {

    /**
     * Holds no value until loadItems posts one. Because postValue is used, loadItems may run off
     * the main thread, and the latest posted list wins.
     */
    val items = MutableLiveData<List<ListItemType>>()

    fun loadItems() {
        val collectedItems = mutableListOf<ListItemType>()

        collectedItems.apply {
            add(categoryEntry(SettingsEntry.Notifications()))
            add(categoryEntry(SettingsEntry.Colors()))
        }

        // Either condition is enough. For example, an editor outside staging still gets the tester
        // block, giving eleven rows: two categories, one separator and eight debug entries.
        if (environmentApi.isStaging || userAuthFeatures.isEditor) {
            addTestersSettigns(collectedItems)
        }

        items.postValue(collectedItems)
    }

    /**
     * Appends the separator titled for testers and then the eight debug entries, in the order they
     * appear on screen.
     */
    private fun addTestersSettigns(list: MutableList<ListItemType>) = list.apply {
        add(InsetGroupedSeparatorItem(R.string.settings_visible_only_for_testers))

        add(categoryEntry(SettingsEntry.DebugExercise()))

        add(categoryEntry(SettingsEntry.DebugTheme()))

        add(categoryEntry(SettingsEntry.DebugCrash()))

        add(categoryEntry(SettingsEntry.DebugAutomaticLogout()))

        add(categoryEntry(SettingsEntry.DebugTokens()))

        add(categoryEntry(SettingsEntry.DebugSelmeVo()))

        add(categoryEntry(SettingsEntry.DebugRegion()))

        add(categoryEntry(SettingsEntry.DebugBatch()))
    }.let { items }

    private fun categoryEntry(entry: SettingsEntry) = InsetGroupedItem(entry)

    /**
     * The fragment calls this when the DebugTokens entry is tapped, and the call is passed on to
     * the injected auth features.
     */
    fun invalidateTokens() {
        userAuthFeatures.invalidateTokens()
    }
}
