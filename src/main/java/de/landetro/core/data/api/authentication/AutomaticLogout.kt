package de.landetro.core.data.api.authentication

/**
 * This class is used to notify the presentation layers about a logout.
 */
class AutomaticLogout
