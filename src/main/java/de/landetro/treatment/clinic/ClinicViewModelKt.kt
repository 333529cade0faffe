/*
 * Declares the treatment deep-link URI, exposed to Java as ClinicViewModelKt.
 */
@file:JvmName("ClinicViewModelKt")

package de.landetro.treatment.clinic

const val TREATMENT_DEEPLINK = "landetro://treatment"
