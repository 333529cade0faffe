/*
 * Builds the player's media notification and moves the media session service into the foreground.
 * startNotificationService first sets up a PlayerNotificationManager that takes its content from
 * PlayerMediaNotificationAdapter and its state from the injected ExoPlayer. It then creates the
 * notification channel and calls startForeground with a minimal notification. Both notifications
 * use the same NOTIFICATION_ID and NOTIFICATION_CHANNEL_ID, so they refer to the same notification
 * slot.
 */
package de.landetro.playerservice.service.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.media3.ui.PlayerNotificationManager
import dagger.hilt.android.qualifiers.ApplicationContext
import de.landetro.playerservice.R
import javax.inject.Inject

class PlayerMediaNotificationManager
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
        private val player: ExoPlayer,
    ) {
        // This is resolved lazily, on the first call to createNotificationChannel.
        private val notificationManager by lazy { context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }

        fun startNotificationService(
            mediaSessionService: MediaSessionService,
            mediaSession: MediaSession,
            pendingIntent: PendingIntent,
        ) {
            // The built PlayerNotificationManager is not stored. setPlayer registers it as a
            // listener on the player, and that registration keeps it reachable.
            buildNotification(mediaSession = mediaSession, pendingIntent = pendingIntent)
            startForegroundNotification(mediaSessionService)
        }

        private fun buildNotification(
            mediaSession: MediaSession,
            pendingIntent: PendingIntent,
        ) {
            PlayerNotificationManager
                .Builder(context, NOTIFICATION_ID, NOTIFICATION_CHANNEL_ID)
                .setMediaDescriptionAdapter(PlayerMediaNotificationAdapter(context, pendingIntent))
                .setSmallIconResourceId(R.drawable.ic_stat_ic_notification)
                .setFastForwardActionIconResourceId(R.drawable.ic_notification_forward_30_icon)
                .setRewindActionIconResourceId(R.drawable.ic_notification_replay_30_icon)
                .setPauseActionIconResourceId(R.drawable.ic_notification_pause_icon)
                .setPlayActionIconResourceId(R.drawable.ic_notification_play_icon)
                .build()
                .apply {
                    // The compat session token links the notification to the media session, so
                    // system media controls act on the same session.
                    setMediaSessionToken(mediaSession.sessionCompatToken)
                    // In the compact view, the 30-second skip buttons are kept. Next is left out
                    // of the compact view, previous is hidden entirely, and stop is shown.
                    setUseFastForwardActionInCompactView(true)
                    setUseRewindActionInCompactView(true)
                    setUseNextActionInCompactView(false)
                    setUsePreviousAction(false)
                    setUseStopAction(true)
                    setPriority(NotificationCompat.PRIORITY_LOW)
                    // The player is attached last, after all other options are set, because
                    // attaching it is what starts the notification updates.
                    setPlayer(player)
                }
        }

        private fun startForegroundNotification(mediaSessionService: MediaSessionService) {
            createNotificationChannel()

            val notification =
                NotificationCompat
                    .Builder(context, NOTIFICATION_CHANNEL_ID)
                    .setCategory(NotificationCompat.CATEGORY_SERVICE)
                    .build()

            // The same ID as the player notification is used, so the foreground notification and
            // the media notification occupy a single slot.
            mediaSessionService.startForeground(NOTIFICATION_ID, notification)
        }

        // Creating a channel whose ID already exists does not add a second channel, so calling
        // this each time the service starts is harmless.
        private fun createNotificationChannel() {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    NOTIFICATION_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_LOW,
                ),
            )
        }
    }

private const val NOTIFICATION_CHANNEL_ID = "channel_02"
/**
 * Unlike the channel constants, this one is not private, so code outside this file can refer to
 * the notification ID.
 */
const val NOTIFICATION_ID = 66
private const val NOTIFICATION_CHANNEL_NAME = "MindDoc Audio Player"
