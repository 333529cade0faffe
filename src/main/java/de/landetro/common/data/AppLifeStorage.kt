package de.landetro.common.data

/**
 * Maintains the state of the currently selected tab.
 */
var insightTab = 0
