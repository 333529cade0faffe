/*
 * Bundle keys that newInstance writes and the fragment's properties read.
 */
@file:JvmName("ClinicFragmentKt")

package de.landetro.treatment.clinic

const val ARGUMENT_CLINIC = "ARGUMENT_CLINIC"

const val ARGUMENT_LOCATION = "ARGUMENT_LOCATION"
