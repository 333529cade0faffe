/*
 * Wraps the object held in player in a foreground service that is driven only by Intents whose
 * action strings reach onStartCommand. The same Intents come back from the notification's buttons
 * through actionIntent. Status goes out as AudioPlayerEvent values passed to the default EventBus,
 * and the companion object exposes running state and the current exercise and course ids without
 * binding. onCreate must show the foreground notification before initPlayer runs. ACTION_SETUP
 * then loads the source, and ACTION_SETUP_NOTIFICATION fills in the title, text and artwork. While
 * PlayerListener sees state 3 with play-when-ready set, a main-thread Handler reposts
 * reportPosition every 100 ms.
 */
package de.landetro.android.feature.exercises.presentation

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import de.landetro.android.R
import events.AudioPlayerEvent
import org.greenrobot.eventbus.EventBus
import playback.PlayerEventListener
import r6.u_2
import s6.m0_2
import y4.k1_2
import y4.p_2
import y4.x2_2
import y5.i0_2

class AudioService : Service() {
    /**
     * These values persist across intents, so every rebuilt notification reuses the last ones;
     * until set, the notification has no text or large icon.
     */
    private var title: String? = null
    private var text: String? = null
    private var artwork: Bitmap? = null

    /**
     * Assigned in initPlayer from onCreate, which Android always runs before onStartCommand.
     */
    private lateinit var player: p_2

    /**
     * reportPosition calls scheduleUpdate, so this one task keeps reposting itself until the
     * handler's callbacks are removed.
     */
    private val updateTask: () -> Unit = { reportPosition() }
    private val handler: Handler = Handler(Looper.getMainLooper())

    private fun initPlayer() {
        player = p_2.b_2(this)
            .o(
                p6.f_2(
                    this,
                    p6.a_2.b_2()
                )
            )
            .g()
        player.x(false)
        player.B(PlayerListener(player, this))
    }

    /**
     * These fields are shared by every instance of the service. Only this class sets exerciseId
     * and courseId, and isPlaying is written by PlayerListener.
     */
    companion object {
        var isRunning = false
            private set
        var isPlaying = false
        var exerciseId = ""
            private set
        var courseId: String? = null
            private set
    }

    override fun onCreate() {
        super.onCreate()
        // Uses id 66, the same id showNotification passes to notify, so later updates replace this
        // notification.
        startForeground(66, buildNotification())
        initPlayer()
    }

    override fun onDestroy() {
        player.a()

        // Drops any pending updateTask so no position report runs after destroy. Resetting the ids
        // afterwards keeps a new instance from matching them in setup's early return.
        handler.removeCallbacksAndMessages(null)
        isRunning = false
        exerciseId = ""
        courseId = null

        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY allows a restart that delivers a null intent, so the null case is skipped.
        isRunning = true

        intent?.let {
            handleIntent(it)
        }

        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * An ACTION_SETUP intent also reaches the when below, where it falls through to the do-nothing
     * branch. ACTION_UPDATE without NEW_POSITION seeks to 0.
     */
    private fun handleIntent(intent: Intent) {
        intent.action ?: return

        if (intent.action == "ACTION_SETUP") {
            setup(intent)
        }

        if (intent.action == "ACTION_SETUP_NOTIFICATION") {
            setupNotification(intent)
        } else when (intent.action) {
            "ACTION_START" -> play()
            "ACTION_PAUSE" -> pause()
            "ACTION_BACKWARD" -> rewind()
            "ACTION_FORWARD" -> fastForward()
            "ACTION_UPDATE" -> seekTo(intent.getIntExtra("NEW_POSITION", 0))
            "ACTION_REFRESH" -> refresh()
            "ACTION_STOP" -> stop()
            else -> { /* do nothing. */
            }
        }
    }

    /**
     * Only extras that are present overwrite the stored fields, so an intent carrying only a title
     * keeps the earlier text and artwork. Artwork arrives later, when loadArtwork's callback
     * redraws the notification.
     */
    private fun setupNotification(intent: Intent) {
        if (intent.hasExtra("AUDIO_TITLE_KEY")) {
            title = intent.getStringExtra("AUDIO_TITLE_KEY")
        }

        if (intent.hasExtra("AUDIO_TEXT_KEY")) {
            text = intent.getStringExtra("AUDIO_TEXT_KEY")
        }

        if (intent.hasExtra("AUDIO_IMAGE_KEY")) {
            loadArtwork(intent.getStringExtra("AUDIO_IMAGE_KEY"))
        }

        showNotification(if (player.l()) PlayerAction.Pause() else PlayerAction.Play())
    }

    private fun setup(intent: Intent) {
        val oldExerciseId = intent.getStringExtra("EXERCISE_ID_KEY")
        val oldCourseId = intent.getStringExtra("EXERCISE_COURSE_ID_KEY")

        // If the ids match, the source is not reloaded and only the duration is re-sent. For
        // example, a fresh service holds "" and null, so an intent lacking EXERCISE_ID_KEY gives
        // null, which differs from "" and goes on to load.
        if (exerciseId == oldExerciseId && courseId == oldCourseId) {
            // service is already set up.
            EventBus.getDefault().l(AudioPlayerEvent.DurationChanged(player.M().toInt()))
            return
        }

        // A missing exercise id is stored as "".
        exerciseId = intent.getStringExtra("EXERCISE_ID_KEY") ?: ""
        courseId = intent.getStringExtra("EXERCISE_COURSE_ID_KEY")

        intent.getParcelableExtra<Uri>("AUDIO_URI_KEY")?.let {
            loadAudio(it)
        }
    }

    private fun loadAudio(uri: Uri) {
        val mediaSource = buildMediaSource(uri)

        // After this, PlayerListener.H reports the duration once M() exceeds 0.
        player.o(mediaSource)
        player.b()
    }

    private fun buildMediaSource(uri: Uri): i0_2 {
        return i0_2
            .b_2(u_2.b_2().c(m0_2.j0(applicationContext, "exampleapp")))
            .b(k1_2.d(uri))
    }

    /**
     * A null url keeps the previous artwork. Glide fetches the image as a 256×256 Bitmap; the
     * empty k override leaves the stored artwork alone, and d stores the new one and redraws the
     * notification.
     */
    private fun loadArtwork(url: String?) {
        if (url == null) {
            return
        }

        Glide.t(this)
            .m()
            .E0(url)
            .n0(om.b_2(256, 256, om.b_2.b_3.TOP))
            .y0(object : l2.c_2<Bitmap>() {
                override fun k(placeholder: Drawable?) {
                }

                override fun d(resource: Bitmap, transition: m2.b_2<in Bitmap>?) {
                    artwork = resource
                    showNotification(if (player.l()) PlayerAction.Pause() else PlayerAction.Play())
                }
            })
    }

    private fun stop() {
        EventBus.getDefault().l(AudioPlayerEvent.Stopped)

        // onDestroy follows and resets the companion state.
        stopSelf()
    }

    private fun play() {
        EventBus.getDefault().l(AudioPlayerEvent.Playing)

        player.x(true)
        // The notification shows the opposite control: Pause while playing, Play while paused.
        showNotification(PlayerAction.Pause())
    }

    private fun pause() {
        EventBus.getDefault().l(AudioPlayerEvent.Paused)

        player.x(false)
        showNotification(PlayerAction.Play())
    }

    private fun rewind() {
        // Clamped at 0: W()=12000 seeks to 0, and W()=45000 seeks to 15000. fastForward below has
        // no upper clamp.
        player.u((player.W() - 30000).coerceAtLeast(0L))
    }

    private fun fastForward() {
        player.u(player.W() + 30000)
    }

    /**
     * Called by PlayerListener in state 4 with play-when-ready set. It seeks to 0 and clears x
     * before stop() ends the service.
     */
    private fun resetPlayback() {
        player.u(0L)
        player.x(false)
        stop()
    }

    /**
     * Re-sends the current Playing or Paused state, chosen by C(), without changing playback.
     */
    private fun refresh() {
        EventBus.getDefault().l(if (player.C()) AudioPlayerEvent.Playing else AudioPlayerEvent.Paused)
    }

    private fun reportPosition() {
        EventBus.getDefault().l(AudioPlayerEvent.PositionChanged(player.W().toInt()))

        scheduleUpdate()
    }

    private fun seekTo(position: Int) {
        player.u(position.toLong())
    }

    /**
     * Reuses id 66, replacing the foreground notification.
     */
    private fun showNotification(action: PlayerAction) {
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
            .notify(66, buildNotification(action))
    }

    /**
     * The default Play action is the one used by onCreate.
     */
    private fun buildNotification(action: PlayerAction = PlayerAction.Play()): Notification {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            buildNotificationApi26(action)
        } else {
            buildNotificationLegacy(action)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun buildNotificationApi26(action: PlayerAction): Notification {
        val builder = buildNotificationBuilder(action)
        // Text is added only when non-empty, and the large icon only once artwork has loaded.
        if (text.isNullOrEmpty().not()) {
            builder.setContentText(text)
        }
        artwork?.let {
            builder.setLargeIcon(it)
        }
        return builder.build()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun buildNotificationBuilder(action: PlayerAction): Notification.Builder {
        // Runs on every build. Creating an existing channel id again does not add a second
        // channel.
        val channel = NotificationChannel(
            "channel_02",
            getString(R.string.audio_notification_channel_name),
            NotificationManager.IMPORTANCE_LOW
        )
        (getSystemService(NotificationManager::class.java)).createNotificationChannel(channel)
        // The actions are in the order Rewind, toggle, FastForward, Stop, so compact-view index 1
        // is the play/pause toggle.
        return Notification.Builder(applicationContext, "channel_02")
            .setSmallIcon(R.drawable.ic_stat_ic_notification)
            .setContentTitle(title)
            .addAction(buildAction(PlayerAction.Rewind()))
            .addAction(buildAction(action))
            .addAction(buildAction(PlayerAction.FastForward()))
            .addAction(buildAction(PlayerAction.Stop()))
            .setStyle(Notification.MediaStyle().setShowActionsInCompactView(1))
            .setContentIntent(contentIntent2())
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun buildAction(action: PlayerAction): Notification.Action {
        return Notification.Action.Builder(
            Icon.createWithResource("", action.icon),
            action.title,
            actionIntent(action.action)
        ).build()
    }

    /**
     * Mirrors buildNotificationApi26 with NotificationCompat on older releases, using the same
     * optional text and artwork rules.
     */
    private fun buildNotificationLegacy(action: PlayerAction): Notification {
        val builder = buildCompatBuilder(action)
        if (text.isNullOrEmpty().not()) {
            builder.n(text)
        }
        artwork?.let {
            builder.setLargeIcon(it)
        }
        return builder.c()
    }

    private fun buildCompatBuilder(action: PlayerAction): NotificationCompat.Builder {
        // Uses the same channel id and action order as the API 26 builder, so compact index 1 is
        // again the toggle.
        return NotificationCompat.Builder(applicationContext, "channel_02")
            .y(R.drawable.ic_stat_ic_notification)
            .o(title)
            .b(buildCompatAction(PlayerAction.Rewind()))
            .b(buildCompatAction(action))
            .b(buildCompatAction(PlayerAction.FastForward()))
            .b(buildCompatAction(PlayerAction.Stop()))
            .setStyle(androidx.media.app.c_2().r(1))
            .m(contentIntent2())
    }

    private fun buildCompatAction(action: PlayerAction): NotificationCompat.Action {
        return NotificationCompat.Action.Builder(action.icon, action.title, actionIntent(action.action)).build()
    }

    /**
     * Every button uses request code 0, but Intent matching includes the action, so each action
     * string gets its own PendingIntent. A tap delivers it to onStartCommand.
     */
    private fun actionIntent(action: String): PendingIntent {
        val intent = Intent(this, this@AudioService::class.java)
        intent.action = action

        return PendingIntent.getService(
            this,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun scheduleUpdate() {
        handler.postDelayed(updateTask, 100L)
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun contentIntent2(): PendingIntent {
        // The app's launch intent carries the current exercise and course ids. FLAG_UPDATE_CURRENT
        // replaces the extras of an existing PendingIntent, so a tap sees the latest ids.
        var intent: Intent? = packageManager.getLaunchIntentForPackage(packageName)?.setPackage(null)
        intent = intent?.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)

        intent?.let {
            it.putExtra("EXERCISE_ID_KEY", exerciseId)
            it.putExtra("EXERCISE_COURSE_ID_KEY", courseId)
        }

        return PendingIntent.getActivity(
            applicationContext,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Holds the service so it can call the private resetPlayback and scheduleUpdate and reach
     * handler.
     */
    private class PlayerListener(
        private val player: p_2,
        private val service: AudioService
    ) : PlayerEventListener() {

        override fun M(playWhenReady: Boolean, playbackState: Int) {
            // isPlaying mirrors playWhenReady on every callback. States other than 3 and 4 leave
            // the position loop as it is.
            isPlaying = playWhenReady

            if (playbackState == 4 && playWhenReady) {
                service.resetPlayback()
            }

            if (playbackState == 3 && playWhenReady) {
                service.scheduleUpdate()
            }

            if (playbackState == 3 && !playWhenReady) {
                // Pausing in state 3 clears all handler callbacks, which ends the reportPosition
                // loop.
                service.handler.removeCallbacksAndMessages(null)
            }
        }

        override fun H(timeline: x2_2, reason: Int) {
            // Zero durations are not reported, and M() is truncated to Int.
            if (player.M() > 0) {
                EventBus.getDefault().l(AudioPlayerEvent.DurationChanged(player.M().toInt()))
            }
        }
    }
}
