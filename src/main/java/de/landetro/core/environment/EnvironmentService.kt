/*
 * Fixed implementation; isStaging is always false, disabling staging-only interceptors.
 */
package de.landetro.core.environment

class EnvironmentService: EnvironmentApi {
    override val isStaging: Boolean
        get() = false
}
