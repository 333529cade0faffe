/*
 * Wraps a single boolean status in its own type.
 */
package de.landetro.common.data

class NewsletterAccepted(val status: Boolean)
