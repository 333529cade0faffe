/*
 * Declares an empty class with no state; only its type carries meaning.
 */
package de.landetro.common.data

class LoggedIn
