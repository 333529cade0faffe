/*
 * Stores the dashboard's widget list in SafeStorage and answers widget, popup and tooltip queries.
 * setWidgets writes a WidgetResponse under one key, and widgets reads it back, falling back to a
 * fixed four-item default when the read returns null. pastDayWidgetList filters whichever list
 * widgets yields. Popup dismissal and tooltip state are not kept here; they are delegated to
 * CommonManager.
 */
package de.landetro.dashboard.api

import de.landetro.common.data.manager.CommonManager
import de.landetro.core.data.safestorage.SafeStorage
import de.landetro.dashboard.model.RemoteInfo
import de.landetro.dashboard.model.WidgetResponse
import de.landetro.dashboard.model.WidgetResponseItem
import de.landetro.dashboard.model.WidgetType
import javax.inject.Inject
import javax.inject.Singleton

private const val STORAGE_WIDGET_LIST = "STORAGE_WIDGET_LIST"

@Singleton
class WidgetManager @Inject constructor(private val safeStorage: SafeStorage,
                                        private val commonManager: CommonManager) {

    companion object {
        /**
         * Used only when nothing is stored. pastDayWidgetList drops REMOTE_INFO and
         * DISCOUNT_OFFER, so the past-day default keeps just JOURNAL and INSIGHT.
         */
        private val todayWidgetList = listOf(
            WidgetResponseItem(WidgetType.REMOTE_INFO, true),
            WidgetResponseItem(WidgetType.DISCOUNT_OFFER, true),
            WidgetResponseItem(WidgetType.JOURNAL, true),
            WidgetResponseItem(WidgetType.INSIGHT, true),
        )
    }

    fun setWidgets(widgets: WidgetResponse) {
        safeStorage.set(STORAGE_WIDGET_LIST, widgets, WidgetResponse::class.java)
    }

    fun widgets(): WidgetResponse {
        return safeStorage.get(STORAGE_WIDGET_LIST, WidgetResponse::class.java) ?: WidgetResponse(todayWidgetList)
    }

    fun pastDayWidgetList(): List<WidgetResponseItem> {
        // Keeps the stored order and lets four types through. For example, [REMOTE_INFO, JOURNAL,
        // SNACK] becomes [JOURNAL, SNACK].
        return widgets().widgetList.filter {
            it.type == WidgetType.JOURNAL
                    || it.type == WidgetType.INSIGHT
                    || it.type == WidgetType.COURSE
                    || it.type == WidgetType.SNACK
        }
    }

    fun checkRemoteInfoNotDismissed(remoteInfoList: List<RemoteInfo>): List<RemoteInfo> {
        return remoteInfoList.filter { !commonManager.dismissedPopups().contains(it.id) }
    }

    fun checkTooltipClosed(): Boolean {
        return commonManager.tooltipClosed()
    }

    fun closeTooltip() {
        commonManager.dismissTooltip()
    }
}
