/*
 * Runs the media playback service: it wraps the injected ExoPlayer in a session that controllers
 * and the notification connect to, and it drives that player through its own notification buttons
 * instead of the default play/pause and skip controls. The buttons are built once into the shared
 * customCommands list, in the order Rewind, Play, Pause, Forward, Stop. Each time the layout is
 * set, a copy of that list has either Play or Pause removed, depending on whether playback is
 * paused. The companion holds state shared with PlayerMediaServiceHandler: the session, the button
 * list and the saved progress.
 */
package de.landetro.playerservice.service

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
import android.os.Bundle
import androidx.annotation.OptIn
import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSourceBitmapLoader
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.CacheBitmapLoader
import androidx.media3.session.CommandButton
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.playerservice.R
import de.landetro.playerservice.service.notification.PlayerMediaNotificationManager
import javax.inject.Inject

private const val CUSTOM_COMMAND_FORWARD = "CUSTOM_COMMAND_FORWARD"
private const val CUSTOM_COMMAND_REWIND = "CUSTOM_COMMAND_REWIND"
private const val CUSTOM_COMMAND_PLAY = "CUSTOM_COMMAND_PLAY"
private const val CUSTOM_COMMAND_PAUSE = "CUSTOM_COMMAND_PAUSE"
private const val CUSTOM_COMMAND_STOP = "CUSTOM_COMMAND_STOP"

const val EXERCISE_COURSE_ID_KEY = "EXERCISE_COURSE_ID_KEY"
const val EXERCISE_ID_KEY = "EXERCISE_ID_KEY"

@SuppressLint("UnsafeOptInUsageError")
@AndroidEntryPoint
class PlayerMediaService : Hilt_PlayerMediaService() {

    @Inject
    lateinit var notificationManager: PlayerMediaNotificationManager

    @Inject
    lateinit var player: ExoPlayer

    /**
     * Assigns the companion's customCommands each time a service instance is created; reading it
     * before any instance exists throws. The index order here fixes the indices used with
     * changeCommandList: 1 is Play and 2 is Pause.
     */
    init {
        customCommands = listOf(
            getCustomButton(
                SessionCommand(
                    CUSTOM_COMMAND_REWIND,
                    Bundle.EMPTY
                ),
                "Rewind",
                R.drawable.ic_notification_replay_30_icon
            ),
            getCustomButton(
                SessionCommand(
                    CUSTOM_COMMAND_PLAY,
                    Bundle.EMPTY
                ),
                "Play",
                R.drawable.ic_notification_play_icon
            ),
            getCustomButton(
                SessionCommand(
                    CUSTOM_COMMAND_PAUSE,
                    Bundle.EMPTY
                ),
                "Pause",
                R.drawable.ic_notification_pause_icon
            ),
            getCustomButton(
                SessionCommand(
                    CUSTOM_COMMAND_FORWARD,
                    Bundle.EMPTY
                ),
                "Forward",
                R.drawable.ic_notification_forward_30_icon
            ),
            getCustomButton(
                SessionCommand(
                    CUSTOM_COMMAND_STOP,
                    Bundle.EMPTY
                ),
                "Stop",
                R.drawable.ic_notification_stop_icon
            ),

            )
    }

    override fun onCreate() {
        super.onCreate()

        // The session gets the forwarding player rather than the raw one, so controllers see that
        // player's reduced command set. Album art loaded by the bitmap loader is cached.
        mediaSession = MediaLibrarySession.Builder(
            this,
            updatedPlayerBuilder(),
            CustomMediaLibrarySessionCallback()
        )
            .setBitmapLoader(CacheBitmapLoader(DataSourceBitmapLoader(this)))
            .build()

        // The first layout drops index 2 (Pause), leaving Rewind, Play, Forward and Stop.
        mediaSession.setCustomLayout(
            changeCommandList(customCommands.toMutableList(), 2)
        )
    }

    @OptIn(UnstableApi::class)
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // On every start command, the notification manager gets this service, the shared session
        // and a fresh content intent.
        notificationManager.startNotificationService(
            mediaSessionService = this,
            mediaSession = mediaSession,
            pendingIntent = contentIntent()
        )
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        // Inside run, release() is the session's own method, while stopForeground and stopSelf
        // resolve to the service.
        mediaSession.run {
            release()
            // The player is reset to position 0, with no items and not playing, only when it is
            // not already idle.
            if (player.playbackState != Player.STATE_IDLE) {
                player.seekTo(0)
                player.playWhenReady = false
                player.clearMediaItems()
                player.stop()
            }
            release()
            // STOP_FOREGROUND_DETACH detaches the notification from the service instead of
            // removing it.
            stopForeground(STOP_FOREGROUND_DETACH)
            stopSelf()
        }
        super.onDestroy()
    }

    /**
     * When the app's task is removed, playback is paused and stopped and the service stops itself;
     * super is not called.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        player.pause()
        player.stop()
        stopSelf()
    }

    /**
     * Every controller receives the same shared session.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaLibrarySession {
        return mediaSession
    }

    private fun contentIntent(): PendingIntent {
        val flags = FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
        // Builds the app's own launch intent and clears its package restriction. If no launch
        // intent exists, intent stays null and no extras are added.
        val intent = packageManager.getLaunchIntentForPackage(packageName)?.setPackage(null)
            ?.setFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        // The current exercise and course IDs from the companion travel as extras. Request code 0
        // with FLAG_UPDATE_CURRENT means each call replaces the extras of the earlier
        // PendingIntent.
        intent?.putExtra(EXERCISE_ID_KEY, exerciseId)
        intent?.putExtra(EXERCISE_COURSE_ID_KEY, courseId)
        return PendingIntent.getActivity(applicationContext, 0, intent, flags)
    }

    private fun updatedPlayerBuilder(): ForwardingPlayer {
        return object : ForwardingPlayer(player) {
            /**
             * Hides previous, next and the combined play-pause command from controllers, so
             * playback is driven through the custom buttons instead.
             */
            override fun getAvailableCommands(): Player.Commands {
                return super.getAvailableCommands()
                    .buildUpon()
                    .remove(Player.COMMAND_SEEK_TO_PREVIOUS)
                    .remove(Player.COMMAND_SEEK_TO_NEXT)
                    .remove(Player.COMMAND_PLAY_PAUSE)
                    .build()
            }
        }
    }

    @OptIn(UnstableApi::class)
    private inner class CustomMediaLibrarySessionCallback : MediaLibrarySession.Callback {
        @OptIn(UnstableApi::class)
        override fun onPostConnect(session: MediaSession, controller: MediaSession.ControllerInfo) {
            // This sends the list with only one of Play and Pause, and skips controllers whose
            // version is 0.
            if (customCommands.isNotEmpty() && controller.controllerVersion != 0) {
                mediaSession.setCustomLayout(
                    controller,
                    changeCommandList(
                        customCommands.toMutableList(),
                        if (!player.isPlaying && !player.playWhenReady) 2 else 1
                    )
                )
            }
        }

        @OptIn(UnstableApi::class)
        override fun onConnect(
            session: MediaSession,
            controller: MediaSession.ControllerInfo
        ): MediaSession.ConnectionResult {
            // Keeps the default accepted commands and adds each custom button's session command,
            // so controllers are allowed to send them. Player commands are passed through
            // unchanged.
            val connectionResult = super.onConnect(session, controller)
            val availableSessionCommands = connectionResult.availableSessionCommands.buildUpon()
            for (commandButton in customCommands) {
                commandButton.sessionCommand?.let { availableSessionCommands.add(it) }
            }
            return MediaSession.ConnectionResult.accept(
                availableSessionCommands.build(),
                connectionResult.availablePlayerCommands
            )
        }

        @OptIn(UnstableApi::class)
        override fun onCustomCommand(
            session: MediaSession,
            controller: MediaSession.ControllerInfo,
            customCommand: SessionCommand,
            args: Bundle
        ): ListenableFuture<SessionResult> {
            // Example: at position 50000 ms, Rewind seeks to 20000 and Forward seeks to 80000.
            when (customCommand.customAction) {
                CUSTOM_COMMAND_REWIND -> {
                    player.seekTo(player.currentPosition - SKIP_TIME)
                }
                CUSTOM_COMMAND_PLAY -> {
                    player.play()
                }
                CUSTOM_COMMAND_PAUSE -> {
                    player.pause()
                }
                CUSTOM_COMMAND_FORWARD -> {
                    player.seekTo(player.currentPosition + SKIP_TIME)
                }
                else -> {
                    // Stop and any unrecognised action end up here: playback is paused and
                    // stopped, the service stops itself, and the method returns before the layout
                    // refresh below.
                    player.pause()
                    player.stop()
                    stopSelf()
                    return Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
                }

            }
            // Refreshes the layout for all controllers after the command. After Play,
            // playWhenReady is true, so index 1 (Play) is removed and Pause is shown. After Pause,
            // both checks are false, so index 2 (Pause) is removed.
            val commandList = customCommands.toMutableList()
            session.setCustomLayout(
                changeCommandList(
                    commandList,
                    if (!player.isPlaying && !player.playWhenReady) 2 else 1
                )
            )

            return Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
        }
    }


    companion object {
        /**
         * exerciseId and courseId are copied into the content intent's extras.
         */
        var exerciseId: String = ""
        var courseId: String? = null
        /**
         * Saved playback position in milliseconds. The handler seeks to it when adding an item and
         * resets it to 0 when stopping or closing.
         */
        var mediaProgress: Int = 0

        /**
         * -1 is the value that resetExercisePageIndex restores.
         */
        var exercisePageIndex: Int = -1

        fun resetExercisePageIndex() {
            exercisePageIndex = -1
        }

        var isRunning: Boolean = false
        /**
         * Set in onCreate. The handler reads it in onIsPlayingChanged, so it must be set before
         * any playing-state change is reported.
         */
        lateinit var mediaSession: MediaLibrarySession

        // Drops the button at [index] (play or pause) so only one of them is shown.
        fun changeCommandList(list: MutableList<CommandButton>, index: Int): MutableList<CommandButton> {
            // Mutates and returns the list it is given, which is why callers pass toMutableList()
            // copies and customCommands itself stays intact. An index outside 0..size-1 throws.
            list.removeAt(index)
            return list
        }

        private fun getCustomButton(
            sessionCommand: SessionCommand,
            title: String,
            icon: Int
        ): CommandButton {
            return CommandButton.Builder()
                .setDisplayName(title)
                .setSessionCommand(sessionCommand)
                .setIconResId(icon)
                .build()
        }


        lateinit var customCommands: List<CommandButton>
    }

}
