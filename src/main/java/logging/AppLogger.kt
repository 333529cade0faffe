/*
 * Formats log messages, appending a throwable's stack trace when one is given. Warnings and errors
 * are sent to the reporter from d_2.a() as priority, tag and message fields plus a recorded
 * throwable. Debug messages are formatted but then dropped. ERROR equals the value of Log.ERROR,
 * 6.
 */
package logging

import android.util.Log
import b5.d_2
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Arrays

class AppLogger
{
    private val tagHolder = ThreadLocal<String>()

    fun debug(
        msgTemplate: String?,
        vararg msgArgs: Any?
    )
    {
        log(Log.DEBUG, null, msgTemplate, *msgArgs)
    }

    fun error(
        msgTemplate: String?,
        vararg msgArgs: Any?
    )
    {
        log(AppLogger.Companion.ERROR, null, msgTemplate, *msgArgs)
    }

    fun logThrowable(t: Throwable?)
    {
        log(AppLogger.Companion.ERROR, t, null)
    }

    private fun log(priority: Int, t: Throwable?, msgTemplate: String?, vararg msgArgs: Any?)
    {
        // The thread's tag is read once and removed, so it applies to this call only.
        val tag = tagHolder.get()
        if (tag != null) {
            tagHolder.remove()
        }
        var message = msgTemplate
        // With no message text, a throwable alone becomes the message as its stack trace. With
        // neither, nothing is logged.
        if ("" == message || null == message) {
            if (t == null) {
                return
            }
            val stringWriter = StringWriter(256)
            val printWriter = PrintWriter(stringWriter, false)
            t.printStackTrace(printWriter)
            printWriter.flush()
            message = stringWriter.toString()
        } else {
            // String.format runs only when args are given, so a template containing % without args
            // is kept as is. For example, ("%d items", 3) becomes "3 items".
            message = if (msgArgs.size != 0) {
                String.format(message as String, *Arrays.copyOf(msgArgs, msgArgs.size))
            } else message
            if (t != null) {
                val tmpStr = message.toString()
                val stringWriter = StringWriter(256)
                val printWriter = PrintWriter(stringWriter, false)
                t.printStackTrace(printWriter)
                printWriter.flush()
                val stack = stringWriter.toString()
                // The stack trace follows the formatted text after a newline.
                message = "$tmpStr\n$stack"
            }
        }
        // Verbose and debug messages are not reported
        if (priority == Log.VERBOSE || priority == Log.DEBUG) {
            return
        }
        val crashlytics = d_2.a()
        // The priority is stored as text, for example "5" for warn and "6" for error.
        crashlytics.a.c("priority", priority.toString())
        if (tag != null) {
            crashlytics.a.c("tag", tag)
        }
        crashlytics.a.c("message", message)
        // When no throwable was passed, a new Throwable carrying the message is recorded, so every
        // report has one.
        crashlytics.b(t ?: Throwable(message))
    }

    fun warn(
        msgTemplate: String?,
        vararg msgArgs: Any?
    )
    {
        log(Log.WARN, null, msgTemplate, *msgArgs)
    }

    companion object
    {
        const val ERROR = 6
    }
}
