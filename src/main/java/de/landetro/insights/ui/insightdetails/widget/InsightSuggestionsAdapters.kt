/*
 * Suggestion type strings, equal to the values returned by getType.
 */
package de.landetro.insights.ui.insightdetails.widget

private const val COURSE_TYPE = "course"
private const val CATEGORIES_TYPE = "categories"
private const val SINGLES_TYPE = "singles"
