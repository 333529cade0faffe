/*
 * Builds ReminderNotificationWorker through the worker factory of the application's WorkManager
 * configuration, not through its constructor, and runs doWork directly. The parameters use an
 * executor that runs each task on the calling thread, and progress and foreground updaters that
 * throw if called. A morning tag with a time must succeed and post exactly one notification on
 * questions_reminder_channel. Empty input must return failure.
 */
package de.landetro.core.notifications

import android.app.NotificationManager
import android.content.Context
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import de.landetro.android.LandetroApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.Executor

/** The reminder worker, built by WorkManager's factory of the application, posts its notification. */
@RunWith(RobolectricTestRunner::class)
class ReminderNotificationWorkerTest {

    private val app = RuntimeEnvironment.getApplication() as LandetroApplication

    private fun run(input: Data): ListenableWorker.Result {
        val factory = app.workManagerConfiguration.workerFactory
        // Runs each task at once on the caller's thread, so nothing waits on a background thread.
        val executor = Executor { it.run() }
        // The 1 and 0 are the run attempt count and the generation.
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
            executor, WorkManagerTaskExecutor(executor), factory,
            ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("no foreground") }
        )
        // The application's factory is asked first and the default fallback is used only if it
        // returns null; the cast fails if any other worker class comes back.
        val worker = factory.createWorkerWithDefaultFallback(app, ReminderNotificationWorker::class.java.name, params)
        return runBlocking { (worker as ReminderNotificationWorker).doWork() }
    }

    @Test
    fun morningReminderIsPostedAndAMissingTagFails() {
        val morning = Data.Builder()
            .putString("TAG_KEY", "morning_reminder_notification_work")
            .putIntArray("TIME_KEY", intArrayOf(8, 30))
            .build()
        // Results are compared by equality, so a success carrying output data would not match.
        assertEquals(ListenableWorker.Result.success(), run(morning))
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, posted.size)
        assertEquals("questions_reminder_channel", posted[0].channelId)

        // Data.EMPTY has no TAG_KEY, and the same worker setup must then report failure.
        assertEquals(ListenableWorker.Result.failure(), run(Data.EMPTY))
    }
}
