package de.landetro.common.model

/**
 * A request to refresh the snacks module.
 */
class RefreshSnack
