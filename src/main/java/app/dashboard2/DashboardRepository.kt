/*
 * Bundles a DashboardApi with a TaskExecutor; every request class below reaches the API through
 * its api field.
 */
package app.dashboard2

import app.ui.TaskExecutor
import de.landetro.dashboard.api.DashboardApi

class DashboardRepository(val api: DashboardApi, val executor: TaskExecutor)
