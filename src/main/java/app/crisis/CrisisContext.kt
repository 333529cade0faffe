/*
 * Bundles the API client and task executor shared by the crisis calls.
 */
package app.crisis

import app.ui.TaskExecutor

import de.landetro.selmevo.api.SelmevoApi

class CrisisContext(
    val api: SelmevoApi,
    val executor: TaskExecutor,
)
