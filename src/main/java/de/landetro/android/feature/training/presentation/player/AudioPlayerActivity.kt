/*
 * Sets up ExoPlayer for a single audio URL and returns a position to the caller when the screen is
 * closed. onCreate reads the URL, title and start position from Intent extras, then setupViews
 * wires the close button, play toggle and seek bar, then initPlayer builds the player and attaches
 * a PlayerListener. The seek bar is refreshed by a task on handler that re-posts itself every
 * second; PlayerListener starts and cancels that loop, and onDestroy clears it before calling
 * player.h().
 */
package de.landetro.android.feature.training.presentation.player

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.widget.SeekBar
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import de.landetro.android.R
import de.landetro.android.animation.animateInteractiveStyling
import de.landetro.android.feature.base.BaseActivity
import de.landetro.android.feature.common.extensions.applyTypeface
import de.landetro.android.feature.common.extensions.setImage
import de.landetro.core.style.LandetroTypeface
import kotlinx.android.synthetic.main.activity_audio_player.*

class AudioPlayerActivity : BaseActivity() {

    private lateinit var player: SimpleExoPlayer

    private lateinit var audioUrl: String
    private lateinit var title: String
    // Start position in milliseconds, taken from the Intent extra (0 if absent) and overwritten by
    // user drags; only initPlayer reads it, for its seekTo.
    private var position: Long = 0

    private val progressTask: () -> Unit = {
        updateProgress()
    }

    // Internal so PlayerListener can cancel pending progress updates. It is bound to the looper of
    // the thread that constructs the activity, so the posted updates can touch views.
    internal val handler = Handler()

    override fun injectDependencies() = Unit

    // Progressive HTTP source whose user agent is built from "landetro"; the two nulls leave it
    // without an event handler or listener.
    private fun buildMediaSource(uri: Uri): MediaSource {
        return ExtractorMediaSource(uri, DefaultHttpDataSourceFactory(Util.getUserAgent(this, "landetro")),
                DefaultExtractorsFactory(), null, null)
    }

    private fun setupViews() {
        close.setOnClickListener { finishWithResult() }

        audioTitle.applyTypeface(LandetroTypeface.TITLE)
        audioTitle.text = title

        // Icon and scale are both chosen from player.d() before player.a() is given its negation,
        // so all three use the value read before the toggle.
        play.setOnClickListener {
            play.setImage(
                    if (player.d()) R.drawable.ic_play
                    else R.drawable.ic_pause
            )

            play.animateInteractiveStyling(
                    if (player.d()) 1f
                    else 0.8f
            )

            player.a(!player.d())
        }

        // Playback is paused while dragging and restored to its previous state afterwards
        var wasPlaying = false

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Programmatic updates from updateProgress arrive with fromUser false, so only
                // drags change position.
                if (fromUser) {
                    position = progress.toLong()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                wasPlaying = player.d()
                player.a(false)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Seek bar progress goes straight to seekTo, so bar units are milliseconds; e.g.
                // releasing at 90000 seeks to 1:30.
                player.seekTo(seekBar.progress.toLong())
                player.a(wasPlaying)
            }
        })
    }

    private fun initPlayer() {
        player = ExoPlayerFactory.newSimpleInstance(
                DefaultRenderersFactory(this),
                DefaultTrackSelector(),
                DefaultLoadControl())

        val uri = Uri.parse(audioUrl)
        player.prepare(buildMediaSource(uri))

        // Resumes from the position the caller passed back, e.g. a value earlier returned by
        // finishWithResult.
        player.seekTo(position)
        player.a(false)

        // Attached after prepare; the listener sets the seek bar maximum when the timeline
        // arrives.
        player.a(PlayerListener(player, this))
    }

    // Posts a single run after 1000 ms; updateProgress calls this again, so the loop runs until
    // handler's callbacks are removed.
    internal fun scheduleProgressUpdate() {
        handler.postDelayed(progressTask, 1000)
    }

    private fun updateProgress() {
        // toInt truncates values above Int.MAX_VALUE.
        seekBar.progress = player.n().toInt();
        scheduleProgressUpdate()
    }

    private fun finishWithResult() {
        val resultIntent = Intent()

        // Uses the same key as the input extra, so the caller can pass this value back to resume.
        resultIntent.putExtra("AUDIO_PLAYER_POSITION", player.n())

        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun onBackPressed() {
        finishWithResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audio_player)

        val intent = intent

        // A missing URL fails fast here, before any view or player is set up.
        audioUrl = intent.getStringExtra("AUDIO_PLAYER_URL")
                ?: throw IllegalArgumentException("no audio url provided in Intent extras")
        title = intent.getStringExtra("AUDIO_PLAYER_TITLE")
        position = intent.getLongExtra("AUDIO_PLAYER_POSITION", 0)

        setupViews()
        initPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cleared first so no queued updateProgress can touch the player after player.h().
        handler.removeCallbacksAndMessages(null)
        player.h()
    }
}
