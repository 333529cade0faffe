/*
 * Reads the widget list stored under "STORAGE_WIDGET_LIST" in the preference store. When nothing
 * is stored, it falls back to four default sections, and it narrows the list to a fixed set of
 * section types.
 */
package widget.storage

import app.dashboard.SectionType
import app.dashboard.WidgetResponse
import app.dashboard.WidgetResponseItem
import app.preferences2.PreferenceStore
import app.settings.SettingsManager

class WidgetRepository(
    private val safeStorage: PreferenceStore,
    private val commonManager: SettingsManager
) {


    companion object {

        private val DEFAULT_WIDGETS: List<WidgetResponseItem> =
            listOf(
                WidgetResponseItem(SectionType.REMOTE_INFO),
                WidgetResponseItem(SectionType.DISCOUNT_OFFER),
                WidgetResponseItem(SectionType.JOURNAL),
                WidgetResponseItem(SectionType.INSIGHT),
            )
    }

    /**
     * The list is read from storage on every access without caching, so later writes show up
     * immediately.
     */
    val widgetConfig: WidgetResponse
        get() = safeStorage.getObject(WidgetResponse::class.java, "STORAGE_WIDGET_LIST") ?: WidgetResponse(
            items = DEFAULT_WIDGETS
        )

    /**
     * Keeps JOURNAL, INSIGHT, COURSE and SNACK entries in their stored order, including
     * duplicates. With the defaults the result is [JOURNAL, INSIGHT], because REMOTE_INFO and
     * DISCOUNT_OFFER are dropped.
     */
    fun filterWidgets(): ArrayList<WidgetResponseItem> {
        val data = widgetConfig
        return data.items.filterTo(ArrayList()) {
            it.name == SectionType.JOURNAL ||
                    it.name == SectionType.INSIGHT ||
                    it.name == SectionType.COURSE ||
                    it.name == SectionType.SNACK
        }
    }
}
