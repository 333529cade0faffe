package de.landetro.onboarding

/**
 * Private to this file, so no other file can read it.
 */
private const val GALLALIX_ITEM = 15
