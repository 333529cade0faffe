/*
 * Contract for app-wide flags: the first-launch marker and the crisis-prevention view flag.
 */
package de.landetro.core.data.storage

interface AppStorage {
    fun wasLaunchedEarlier(): Boolean
    fun setFirstLaunch()
    fun crisisPreventionView(): Boolean
    fun crisisPreventionView(value: Boolean)
}
