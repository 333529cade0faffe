/*
 * Holds the app-config keys that TreatmentManager reads, plus default course category ids for
 * German and English.
 */
@file:JvmName("TreatmentManagerKt")

package de.landetro.treatment.data

internal const val THERAPY_COURSES = "therapy_courses_category_id"
internal const val FIND_PRACTITIONER_COURSES = "find_practicioner_category_id"

val DEFAULT_COURSE_CATEGORY_DE = "151"
val DEFAULT_COURSE_CATEGORY_EN = "152"
