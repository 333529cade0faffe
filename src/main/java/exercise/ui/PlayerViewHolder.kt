/*
 * Binds a HeaderRowItem to a video player row. It applies the model's colors and progress
 * drawable, loads the background image and title, and, when the model has a listener, wires the
 * play and pause buttons and builds a fresh HLS player for the session content. That player is
 * attached to PlayerListener for state events, handed to the activity, and shown in playerView
 * without built-in controls.
 */
package exercise.ui

import C.r_2
import android.net.Uri
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.ui.AspectRatioFrameLayout
import app.discover.list.BindableViewHolder
import app.discover.list.ClickListener
import app.registry.ResourceUtils
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.M1_2
import databinding.AnswerItemBinding
import de.landetro.exercise.presentation.ExerciseActivity
import images.load
import java.util.Collections
import views.tintProgress

class PlayerViewHolder(val binding: AnswerItemBinding) :
    BindableViewHolder(binding.root) {
    /**
     * Assigned only when the bound model has a listener, so reading it before such a bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var exoPlayer: G0.w_2
    lateinit var playerListener: PlayerListener
    /**
     * Rebuilt on every bind from the root view's context; PlayerListener reads pauseSet when
     * playback ends.
     */
    lateinit var pauseSet: r_2
    lateinit var playSet: r_2

    override fun bind(
        model: Any,
        clickListener: ClickListener,
    ) {
        // Throws ClassCastException unless the model is a HeaderRowItem.
        val model = model as HeaderRowItem
        pauseSet =
            r_2().apply {
                f(
                    binding.root.context,
                    2131558826,
                )
            }
        playSet =
            r_2().apply {
                f(
                    binding.root.context,
                    2131558827,
                )
            }

        c_2.p0(binding.background)
        val data = model.model
        binding.title.setTextColor(data.textColor)
        binding.progressBar.progressDrawable =
            ResourceUtils.createProgressDrawable(
                data.progressDrawable,
                binding.progressBar,
            )
        binding.progressBar.tintProgress(data.textColor)

        val session = data.item
        val listener = data.listener

        if (listener != null) {
            // Both buttons use PlayerToggleClickListener with the same holder, binding and
            // listener, and differ only by index 0 or 1.
            binding.playButton.setOnClickListener(
                PlayerToggleClickListener(
                    this,
                    binding,
                    listener,
                    0,
                ),
            )
            binding.pauseButton.setOnClickListener(
                PlayerToggleClickListener(
                    this,
                    binding,
                    listener,
                    1,
                ),
            )
            binding.actionView.setListener(ViewCallback(listener, 1))
            // Created before the player so it can be registered on the player below.
            playerListener = PlayerListener(binding, this, listener)
            val context = binding.root.context
            // The video address is built by string interpolation of session.content.
            val videoUrl = "https://api.app.example/api/video?path=${session.content}"
            // Builds the player around an HLS source for the session video
            val mediaSourceFactory = T0.q_2(context, r3.k_2(23))
            val builder = G0.n_2(context)
            C0.b_2.l(!builder.r)
            builder.e = G0.m_2(mediaSourceFactory, 0)
            C0.b_2.l(!builder.r)
            builder.r = true
            // A rebound holder releases its previous player before the reference is overwritten,
            // so the old player's resources are freed.
            if (::exoPlayer.isInitialized) {
                exoPlayer.release()
            }
            exoPlayer =
                G0.w_2(builder).apply {
                    L1()
                    o0 = 2
                    C1(2, 4, 2)
                    val uri = Uri.parse(videoUrl)
                    val mediaSource =
                        HlsMediaSource.Factory(
                            M1_2(
                                context,
                                8,
                            ),
                        ).b(z0.J_2.f(uri))
                    L1()
                    val mediaSources = Collections.singletonList(mediaSource)
                    L1()
                    L1()
                    // -9223372036854775807L: no start position set
                    D1(mediaSources, -1, -9223372036854775807L, true)
                    l.a(playerListener)
                    b()
                }

            (listener as ExerciseActivity).player = exoPlayer
            binding.playerView.apply {
                // Fills the view and hides the default controller, since playback is driven by the
                // holder's own buttons.
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
                useController = false
                player = exoPlayer
            }
        }

        // Runs whether or not a listener exists, so rows without one still show the image and
        // title.
        binding.background.load(session.image)
        c_2.l0(binding.title, session.title)
    }
}
