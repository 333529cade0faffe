/*
 * Holds the treatment API and a task executor together as read-only references.
 */
package app.treatment

import app.ui.TaskExecutor
import de.landetro.treatment.api.TreatmentApi

class TreatmentContext constructor(val api: TreatmentApi, val executor: TaskExecutor)
