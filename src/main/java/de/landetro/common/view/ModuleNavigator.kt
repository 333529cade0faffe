/*
 * Declares fragment and tab navigation, notification-intent checks and journal/insight refresh for
 * feature modules.
 */
package de.landetro.common.view

import androidx.fragment.app.Fragment

interface ModuleNavigator {

    fun openModuleFragment(fragment: Fragment)

    fun openTreatmentTab()

    fun openDiscoverTab()

    fun checkNotificationIntent()

    fun refreshJournalAndInsight()
}
