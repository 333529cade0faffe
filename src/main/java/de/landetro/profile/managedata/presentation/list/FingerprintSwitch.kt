/*
 * Checked state of the fingerprint row and the callback a tap fires.
 */
package de.landetro.profile.managedata.presentation.list

data class FingerprintSwitch(
    var checked: Boolean,
    val onCheckedChanged: (Boolean) -> Unit
)
