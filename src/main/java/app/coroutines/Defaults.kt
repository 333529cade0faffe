/*
 * Holds one shared TaskExecutor built with fixed arguments, plus a mutable, nullable cache slot.
 */
package app.coroutines

import app.ui.TaskExecutor

internal object Defaults {

    val DEFAULT = TaskExecutor(null, null, null, 11)

    var cache: TaskExecutor? = null
}
