/*
 * Receives clicks from the call and hide buttons of ProfileCrisisPreventionView.
 */
package de.landetro.profile.presentation

interface CrisisPreventionListener {
    fun onCallClick()
    fun onHideClick()
}
