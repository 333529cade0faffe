/*
 * Adapts a result callback and a task completion listener to one function. Results are passed
 * through unchanged, and a completed task passes a String value or null.
 */
package runner.dispatch

import app.intent.ResultCallback
import app.intent.TaskResult
import com.google.android.gms.tasks.Task
import completion.TaskCompleteListener

class TaskCallbackAdapter(val kind: Int, val callback: (Any?) -> Unit) :
    ResultCallback<TaskResult>,
    TaskCompleteListener {
    override fun onResult(result: TaskResult) {
        callback(result)
    }

    override fun onComplete(task: Task<*>) {
        var value: String? = null
        // When m() is false, the callback still runs, with null.
        if (task.m()) {
            value = task.i() as String?
        }
        callback(value)
    }
}
