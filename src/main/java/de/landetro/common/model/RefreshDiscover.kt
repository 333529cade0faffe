package de.landetro.common.model

/**
 * A request to refresh the discover module.
 */
class RefreshDiscover
