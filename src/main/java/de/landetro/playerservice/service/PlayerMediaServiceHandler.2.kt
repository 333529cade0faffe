package de.landetro.playerservice.service

private const val DELAY = 1000L
/**
 * Seek step in milliseconds: 30000 ms is 30 seconds, matching the forward and replay 30
 * notification icons.
 */
const val SKIP_TIME = 30000L
