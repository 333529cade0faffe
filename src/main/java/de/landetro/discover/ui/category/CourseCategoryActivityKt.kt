/*
 * Declares one shared string constant whose value repeats its own name.
 */
@file:JvmName("CourseCategoryActivityKt")

package de.landetro.discover.ui.category

const val COURSE_CATEGORY_ID = "COURSE_CATEGORY_ID"
