/*
 * Binds a video list item to its own ExoPlayer, which streams an HLS source, and switches the item
 * between a paused and a playing layout. bind rebuilds both constraint sets and, only when the
 * item carries a listener, wires the click handlers, then creates playerListener, then the player.
 * That order matters because setupExoPlayer attaches playerListener. The player's callbacks size
 * the seek bar, start the progress loop, hide the cover image once ready, and on end rewind, pause
 * and ask the listener for the next page.
 */
package de.landetro.exercise.presentation.widget.list

import android.content.Context
import android.net.Uri
import androidx.constraintlayout.widget.ConstraintSet
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelector
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import de.landetro.common.extensions.drawable
import de.landetro.common.extensions.hide
import de.landetro.common.extensions.loadUrl
import de.landetro.common.extensions.setTextWithVisibility
import de.landetro.common.extensions.show
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.exercise.R
import de.landetro.exercise.data.clicked
import de.landetro.exercise.data.progressBarIntColor
import de.landetro.exercise.databinding.VideoItemBinding
import de.landetro.exercise.presentation.ExerciseListener

class VideoViewHolder(private val binding: VideoItemBinding) :
    BaseViewHolder<VideoItem>(binding.root) {

    /**
     * Replaced on each bind that has a listener, with the previous instance released first;
     * reading it before such a bind throws UninitializedPropertyAccessException.
     */
    lateinit var exoPlayer: ExoPlayer

    private lateinit var playerListener: Player.Listener

    /**
     * Cloned from the two item layouts; showInterface applies pauseSet and hideInterface applies
     * playSet to the container.
     */
    private lateinit var pauseSet: ConstraintSet
    private lateinit var playSet: ConstraintSet

    private val progressRunnable = object : Runnable {
        override fun run() {
            // Progress is written in milliseconds, matching the seek bar max set from the player's
            // duration.
            binding.seekBar.progress = exoPlayer.currentPosition.toInt()
            binding.seekBar.postDelayed(this, 1000)
        }
    }

    override fun bind(model: VideoItem, clickListener: ItemClickListener) {
        binding.apply {
            // Must run before any click or player callback, since showInterface and hideInterface
            // read these sets.
            setupConstraintsSets(this)

            background.show()

            model.model.let { item ->

                title.setTextColor(item.textColor)

                setupProgress(this, item.progressDrawable, item.textColor)

                // Without a listener, no click handlers are set and no player is created, so only
                // the cover image and title are bound.
                item.listener?.let { listener ->

                    play.setOnClickListener {
                        playClicked(this, listener)
                    }

                    playerControl.setOnClickListener {
                        playerControlerClicked(this, listener)
                    }

                    clickView.setListener { view ->
                        view.clicked(listener)
                    }

                    // Has to come before setupExoPlayer, which adds playerListener to the new
                    // player.
                    setupPlayerListener(this, listener)
                    setupExoPlayer(
                        this,
                        root.context,
                        "https://api.video-host.example/api/video?path=${item.item.content}",
                        listener
                    )
                }

                background.loadUrl(item.item.image)
                title.setTextWithVisibility(item.item.title)
            }
        }
    }

    private fun playClicked(binding: VideoItemBinding, listener: ExerciseListener) {
        // Starts playback only when paused and prepared (not idle), switching to the playing
        // layout first.
        if (!exoPlayer.playWhenReady && exoPlayer.playbackState != Player.STATE_IDLE) {
            hideInterface(binding, listener)
            exoPlayer.playWhenReady = true
        }
    }

    private fun playerControlerClicked(binding: VideoItemBinding, listener: ExerciseListener) {
        // Pauses only while actually playing and ready, so taps during buffering are ignored.
        if (exoPlayer.playWhenReady && exoPlayer.playbackState == Player.STATE_READY) {
            exoPlayer.playWhenReady = false
            showInterface(binding, listener)
        }
    }

    private fun setupConstraintsSets(binding: VideoItemBinding) {
        pauseSet = ConstraintSet().apply {
            clone(binding.root.context, R.layout.video_item)
        }

        playSet = ConstraintSet().apply {
            clone(binding.root.context, R.layout.video_item_playing)
        }
    }

    private fun setupPlayerListener(binding: VideoItemBinding, listener: ExerciseListener) {
        playerListener = object : Player.Listener {
            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                // Seek bar range equals the media duration in milliseconds, e.g. a 90 s clip gives
                // max 90000.
                binding.seekBar.max = exoPlayer.duration.toInt()
                checkProgress(binding)
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                // On end the player rewinds to 0 and pauses, so the item shows its paused layout
                // at the start before the next page is requested.
                if (playbackState == ExoPlayer.STATE_ENDED) {
                    exoPlayer.seekTo(0)
                    exoPlayer.playWhenReady = false
                    showInterface(binding, listener)
                    listener.openNextPage()
                }
                // The cover image stays over the player until the first ready state.
                if (playbackState == ExoPlayer.STATE_READY) {
                    binding.background.hide()
                    checkProgress(binding)
                }
            }
        }
    }

    private fun setupExoPlayer(
        binding: VideoItemBinding,
        context: Context,
        videoUrl: String,
        listener: ExerciseListener
    ) {

        val adaptiveTrackSelectionFactory: ExoTrackSelection.Factory =
            AdaptiveTrackSelection.Factory()
        val trackSelector: TrackSelector = DefaultTrackSelector(context, adaptiveTrackSelectionFactory)


        // The old player is released before the new one is built, so a rebound holder keeps one
        // live player.
        if (::exoPlayer.isInitialized) exoPlayer.release()
        exoPlayer = ExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
            .build().apply {
                videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING

                setMediaSource(
                    getMediaSource(
                        context,
                        Uri.parse(videoUrl)
                    )
                )

                addListener(playerListener)

                // Prepare loads the stream but does not start it; playback begins only when
                // playClicked sets playWhenReady.
                prepare()
            }

        // The listener gets the newly built instance on every bind that creates one.
        listener.setPlayerInstance(exoPlayer)

        binding.playerView.setup()
    }

    private fun PlayerView.setup() {
        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        // The built-in controls are off because the play and playerControl views drive playback.
        useController = false
        player = exoPlayer
    }

    /**
     * Every URL is treated as HLS; DefaultDataSource supplies the network or local reads for the
     * segments.
     */
    private fun getMediaSource(context: Context, videoUri: Uri): HlsMediaSource {
        val dataSourceFactory =
            DefaultDataSource.Factory(context)

        return HlsMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(videoUri))
    }

    // Updates the seek bar with the playback position once per second
    private fun checkProgress(binding: VideoItemBinding) {
        // Reschedules itself, so the seek bar keeps updating every 1000 ms after the first call;
        // a pending update is replaced, so only one loop runs per holder.
        binding.seekBar.removeCallbacks(progressRunnable)
        binding.seekBar.postDelayed(progressRunnable, 1000)
    }

    private fun showInterface(binding: VideoItemBinding, listener: ExerciseListener) {
        // The header is shown while paused and hidden while playing, in step with the layout
        // switch.
        listener.handleHeaderVisibility(true)
        pauseSet.applyTo(binding.container)
    }

    private fun hideInterface(binding: VideoItemBinding, listener: ExerciseListener) {
        listener.handleHeaderVisibility(false)
        playSet.applyTo(binding.container)
    }

    private fun setupProgress(binding: VideoItemBinding, progress: Int, color: Int) {
        binding.seekBar.apply {
            // drawable resolves the resource id passed as progress, and the bar is then tinted
            // with the item's text colour.
            progressDrawable = drawable(progress)

            progressBarIntColor(color)
        }
    }
}
