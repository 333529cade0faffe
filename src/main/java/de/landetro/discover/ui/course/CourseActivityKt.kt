/*
 * Extra keys that CourseActivityArgs uses both to write and to read the intent.
 */
package de.landetro.discover.ui.course

internal const val ARGUMENT_COURSE = "ARGUMENT_COURSE"
internal const val ARGUMENT_COURSE_TYPE = "ARGUMENT_COURSE_TYPE"
