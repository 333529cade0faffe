/*
 * Holds the discover API that the course extension functions call.
 */
package discover.course

import app.ui.TaskExecutor
import de.landetro.discover.api.DiscoverApi

class DiscoverRepository(
    val api: DiscoverApi,
    private val executor: TaskExecutor,
)
