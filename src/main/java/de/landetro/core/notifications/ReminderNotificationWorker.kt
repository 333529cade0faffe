/*
 * Shows a question reminder when WorkManager runs this worker. The TAG_KEY input picks the
 * Notification slot, and an optional TIME_KEY hour and minutes pair is logged; for the three daily
 * slots the firing moment is also stored in Storage. A randomly chosen title and message are then
 * posted on a high-importance channel, and tapping the notification starts StarterActivity with
 * the view extra set to questions. A troubleshoot run also posts on EventBus whether the
 * notification could be posted.
 */
package de.landetro.core.notifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import de.landetro.android.LandetroApplication
import de.landetro.android.R
import de.landetro.android.feature.base.StarterActivity
import de.landetro.core.data.storage.Storage
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import timber.log.Timber

/**
 * intentProvider is cast to LandetroApplication when the intent is built, so it must be that
 * application object.
 */
class ReminderNotificationWorker(
    private val appContext: Context,
    workerParams: WorkerParameters,
    private val intentProvider: Context,
    private val storage: Storage
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // A missing TAG_KEY or a non-String value gives null, and any unknown string becomes
        // TROUBLESHOOT; for example "midday_reminder_notification_work" gives MIDDAY and "abc"
        // gives TROUBLESHOOT.
        val notification = when (inputData.keyValueMap.takeIf {
            it.containsKey(
                "TAG_KEY"
            )
        }?.get("TAG_KEY") as? String) {
            "morning_reminder_notification_work" -> Notification.MORNING
            "midday_reminder_notification_work" -> Notification.MIDDAY
            "evening_reminder_notification_work" -> Notification.EVENING
            // Null leads to Result.failure and no notification.
            null -> null
            else -> Notification.TROUBLESHOOT
        }

        if (notification != null) {
            // The time is stored as a boxed integer array of hour and minutes.
            val time = (inputData.keyValueMap.takeIf { it.containsKey("TIME_KEY") }
                ?.get("TIME_KEY") as? Array<*>)
                ?.let { values -> IntArray(values.size) { index -> values[index] as Int } }

            // Without a usable TIME_KEY the debug time is neither logged nor stored, but the
            // notification is still shown; when the key is present, every element must be an Int,
            // with hour at index 0 and minutes at index 1, for example [7, 30].
            time?.let {
                val lastPushDebug =
                    appContext.createDebugs(
                        notification.getWorkName(),
                        it[HOUR],
                        it[MINUTES],
                        true
                    )
                // Each daily slot keeps its own last firing time, and troubleshoot runs store
                // nothing.
                when (notification) {
                    Notification.MORNING ->
                        storage.set("STORAGE_DEBUG_MORNING", lastPushDebug, DateTime::class.java)
                    Notification.MIDDAY ->
                        storage.set("STORAGE_DEBUG_MIDDAY", lastPushDebug, DateTime::class.java)
                    Notification.EVENING ->
                        storage.set("STORAGE_DEBUG_EVENING", lastPushDebug, DateTime::class.java)
                    else -> Unit
                }
            }

            // Create an intent that opens the question view on click.
            val intent = Intent(intentProvider as LandetroApplication, StarterActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra("view", "questions")
            // Request code 0 is used on every run; Android 12 and later require a mutability flag
            // such as FLAG_IMMUTABLE.
            val pendingIntent = PendingIntent.getActivity(
                appContext,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )

            // Create the NotificationChannel for the question reminders
            val name = appContext.getString(R.string.channel_name_questions_reminder)
            val description = appContext.getString(R.string.channel_description_questions_reminder)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel =
                android.app.NotificationChannel("questions_reminder_channel", name, importance)
                    .apply {
                        this.description = description
                    }
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            val notificationManager = appContext.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            // Creating a channel with an existing ID does not throw, so calling this on every run
            // is allowed.
            notificationManager.createNotificationChannel(channel)

            // Pick a random title and message pair for the notification
            val possibleNotifications = when (notification) {
                // random() picks uniformly, so each morning pair has a one-in-three chance; the
                // else list has one pair and always yields it.
                Notification.MORNING -> listOf(
                    Pair(R.string.mood_questions_needed_title_0, R.string.mood_questions_needed_message_0),
                    Pair(R.string.mood_questions_needed_title_1, R.string.mood_questions_needed_message_1),
                    Pair(R.string.mood_questions_needed_title_0, R.string.mood_questions_needed_message_2)
                )
                Notification.MIDDAY -> listOf(
                    Pair(R.string.mood_questions_needed_title_2, R.string.mood_questions_needed_message_3),
                    Pair(R.string.mood_questions_needed_title_3, R.string.mood_questions_needed_message_4)
                )
                Notification.EVENING -> listOf(
                    Pair(R.string.mood_questions_needed_title_4, R.string.mood_questions_needed_message_5),
                    Pair(R.string.mood_questions_needed_title_5, R.string.mood_questions_needed_message_6),
                    Pair(R.string.mood_questions_needed_title_6, R.string.mood_questions_needed_message_7)
                )
                else -> listOf(
                    Pair(R.string.mood_questions_needed_title_1, R.string.mood_questions_needed_message_8)
                )
            }.random()

            var builder =
                NotificationCompat.Builder(
                    appContext,
                    "questions_reminder_channel"
                )
                    .apply {
                        setSmallIcon(R.drawable.icon_notification)
                        setContentTitle(appContext.getString(possibleNotifications.first))
                        setContentText(appContext.getString(possibleNotifications.second))
                        // high priority
                        setPriority(NotificationCompat.PRIORITY_HIGH)
                        setContentIntent(pendingIntent)
                        setAutoCancel(true)
                        // The full content appears on the lock screen.
                        setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    }
            // delivered only records whether notify threw; it turns false only on
            // SecurityException.
            var delivered = true
            // Tag null and ID 1 are the same on every run, so a new reminder replaces one that is
            // still showing.
            try {
                // Issue the notification.
                NotificationManagerCompat.from(appContext).notify(null, 1, builder.build())
            } catch (e: SecurityException) {
                Timber.e("Natification can't be delivered - missing permission!")
                delivered = false
            }

            // Only troubleshoot runs post ReminderEvent, so subscribers learn whether that posting
            // succeeded.
            if (notification == Notification.TROUBLESHOOT) EventBus.getDefault().post(ReminderEvent(delivered))

            // Success is returned even when the notification could not be posted.
            return Result.success()
        } else {
            return Result.failure()
        }
    }

    companion object {
        /**
         * Indexes into the TIME_KEY array.
         */
        const val HOUR = 0
        const val MINUTES = 1
    }
}

/**
 * Posted after a troubleshoot reminder was handed to the system.
 */
class ReminderEvent(val delivered: Boolean)

/**
 * The moment the reminder of the given slot (set for hour:minutes) fired, kept for debugging.
 */
private fun Context.createDebugs(workName: String, hour: Int, minutes: Int, delivered: Boolean): DateTime =
    DateTime.now().also {
        /**
         * %02d pads to two digits, so hour 7 and minutes 5 are logged as 07:05; the DateTime.now()
         * value that is logged is also the one returned and stored.
         */
        Timber.d("%s for %02d:%02d fired at %s, delivered: %s", workName, hour, minutes, it, delivered)
    }
