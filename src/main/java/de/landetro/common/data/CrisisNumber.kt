/*
 * Builds a tel URL from a crisis number's phone number.
 */
package de.landetro.common.data

typealias CrisisNumber = app.support.CrisisNumber

fun CrisisNumber.toUrl() = "tel://$phoneNumber"
