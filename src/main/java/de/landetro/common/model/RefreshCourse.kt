package de.landetro.common.model

/**
 * A request to refresh the course module.
 */
class RefreshCourse
