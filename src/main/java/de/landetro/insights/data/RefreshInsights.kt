/*
 * Declares a memberless singleton that carries no data, only its identity.
 */
package de.landetro.insights.data

object RefreshInsights
