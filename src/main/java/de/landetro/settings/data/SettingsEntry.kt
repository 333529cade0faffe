/*
 * Defines the fixed rows of the settings list as a sealed hierarchy of InsetGroupedEntry. Each
 * subclass pins a string id, an Inset position and a title resource. The chevron stays visible
 * because no subclass overrides it.
 */
package de.landetro.settings.data

import de.landetro.common.view.insetgroupedlist.Inset
import de.landetro.common.view.insetgroupedlist.InsetGroupedEntry
import de.landetro.settings.R

/**
 * The superclass receives null in the slot between inset and titleRes, and no entry here supplies
 * that value.
 */
internal sealed class SettingsEntry(
    override val id: String,
    override val inset: Inset,
    override val titleRes: Int,
    override val chevronVisible: Boolean = true
) : InsetGroupedEntry(id, inset, null, titleRes, chevronVisible) {
    /**
     * An entry prints as its id, for example colors or debugBatch.
     */
    override fun toString(): String = id

    // User
    class Colors : SettingsEntry(id = "colors", inset = Inset.Bottom, titleRes = R.string.profile_colors)

    class Notifications : SettingsEntry(id = "notifications", inset = Inset.Top, titleRes = R.string.settings_notifications)

    // Debug
    class DebugCrash : SettingsEntry(id = "crash", inset = Inset.Middle, titleRes = R.string.settings_crash)

    class DebugSelmeVo : SettingsEntry(id = "selmeVo", inset = Inset.Middle, titleRes = R.string.settings_crisis_bot)

    class DebugTokens : SettingsEntry(id = "tokens", inset = Inset.Middle, titleRes = R.string.settings_tokens)

    class DebugRegion : SettingsEntry(id = "debugRegion", inset = Inset.Middle, titleRes = R.string.debug_region_item_title)

    class DebugTheme : SettingsEntry(id = "theme", inset = Inset.Middle, titleRes = R.string.settings_theme)

    /**
     * Among the debug entries, only this one uses Inset.Top and only DebugBatch uses Inset.Bottom.
     * The rest use Middle.
     */
    class DebugExercise : SettingsEntry(id = "exercise", inset = Inset.Top, titleRes = R.string.settings_notifications_exercises)

    class DebugAutomaticLogout : SettingsEntry(id = "automaticLogout", inset = Inset.Middle, titleRes = R.string.settings_automatic_logout)

    class DebugBatch : SettingsEntry(id = "debugBatch", inset = Inset.Bottom, titleRes = R.string.debug_batch_item_title)
}
