/*
 * Plays an HLS video from the URL extra in the layout's player view with its built-in controller,
 * and finishes with RESULT_OK once playback reaches STATE_ENDED. onCreate reads the URL,
 * setupPlayer builds the player and media source, then seekAndPlay starts from the position saved
 * by onSaveInstanceState or from 0. onDestroy calls player.h() on the player built here.
 */
package de.landetro.android.feature.training.presentation.player

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import de.landetro.android.R
import de.landetro.android.feature.base.BaseActivity
import de.landetro.android.feature.common.PlayerEventAdapter
import kotlinx.android.synthetic.main.activity_video_player.*

class VideoPlayerActivity : BaseActivity() {

    private lateinit var videoUrl: String
    private lateinit var player: SimpleExoPlayer

    // Bundle key for the position kept across recreation, such as a rotation.
    private val positionKey = "SAVED_VIDEO_POSITION"

    override fun injectDependencies() {
    }

    private fun seekAndPlay(position: Long) {
        player.seekTo(position)
        player.a(true)
    }

    private fun setupPlayer() {
        // One meter is shared by track selection and the data source factory, so measured
        // downloads drive the adaptive choice of video track.
        val bandwidthMeter = DefaultBandwidthMeter()

        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory(bandwidthMeter)
        val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)

        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector)

        // Binding the player to the view after it is created lets the controller drive it.
        exoPlayer.useController = true
        exoPlayer.requestFocus()
        exoPlayer.player = player

        val userAgent = Util.getUserAgent(this, "landetro")
        val httpDataFactory = DefaultDataSourceFactory(this, userAgent, bandwidthMeter)

        val videoUri = Uri.parse(videoUrl)

        val mediaSource = HlsMediaSource(videoUri, httpDataFactory, 1, null, null)
        player.prepare(mediaSource)

        // Ending sets RESULT_OK with no data Intent, so callers learn only that the video
        // finished.
        player.a(object : PlayerEventAdapter() {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)

        videoUrl = intent.getStringExtra("VIDEO_PLAYER_URL")
                ?: throw IllegalArgumentException("no video url provided in Intent extras")

        setupPlayer()
        // savedInstanceState is null on first launch, giving a start at 0; after recreation
        // playback seeks to the saved position.
        seekAndPlay(savedInstanceState?.getLong(positionKey) ?: 0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The same key that onCreate reads back.
        outState.putLong(positionKey, player.n())
    }

    override fun onDestroy() {
        super.onDestroy()
        player.h()
    }
}
