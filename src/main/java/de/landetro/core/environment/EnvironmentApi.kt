/*
 * Reports whether the app runs against staging; gates debug network logging.
 */
package de.landetro.core.environment

interface EnvironmentApi {

    val isStaging: Boolean
}
