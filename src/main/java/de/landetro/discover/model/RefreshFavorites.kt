/*
 * Carries one CourseSection, held in favorites, as a single immutable value.
 */
package de.landetro.discover.model

class RefreshFavorites(val favorites: CourseSection)
