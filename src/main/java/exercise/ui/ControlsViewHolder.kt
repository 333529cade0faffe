/*
 * Binds a MediaItem's audio controls. It colors text and icons from the model, wires play, pause,
 * backward, forward and seek to the model's audio listener, and starts a media controller
 * connection for the activity's media URI. Two layout states are built lazily, and showPlay and
 * showPause animate between them while telling the activity the new playing state. SeekListener
 * uses isShown to mark when the user is dragging.
 */
package exercise.ui

import F1.X1_2
import android.content.ComponentName
import android.os.Bundle
import android.os.Handler
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import app.callbacks.DeferredFunction
import app.callbacks.PlaybackListener
import app.callbacks.ViewModelJob
import app.discover.list.BindableViewHolder
import app.discover.list.ClickListener
import app.exercise.ui.DispatchLambda
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.M1_2
import databinding.ControlsBinding
import de.landetro.exercise.presentation.ExerciseActivity
import de.landetro.exercise.presentation.PlayerMediaService

class ControlsViewHolder(val binding: ControlsBinding) :
    BindableViewHolder(binding.root) {
    /**
     * Shared by showPlay and showPause, so every state switch uses the same 100 ms animation.
     */
    private val transition =
        AutoTransition().apply {
            duration = 100
        }
    /**
     * Each state is built only on first access, so a holder that never switches state never builds
     * it; the two differ only in the integer given to ConstraintSetFactory.
     */
    private val playSet = lazy(ConstraintSetFactory(this, 0))
    private val pauseSet = lazy(ConstraintSetFactory(this, 1))
    /**
     * SeekListener clears this while a seek drag is in progress and sets it back when the drag
     * ends.
     */
    var isShown = true

    override fun bind(
        model: Any,
        clickListener: ClickListener,
    ) {
        // The cast throws ClassCastException if the list hands this holder anything other than a
        // MediaItem.
        val model = (model as MediaItem).model
        val binding = this.binding
        binding.title.setTextColor(model.textColor)
        binding.subtitle.setTextColor(model.textColor)
        binding.currentTime.setTextColor(model.textColor)
        binding.duration.setTextColor(model.textColor)
        c_2.d(model.textColor, binding.backward)
        c_2.d(model.textColor, binding.forward)
        binding.play.isEnabled = false
        binding.pause.isEnabled = false
        binding.backward.isEnabled = false
        binding.forward.isEnabled = false
        binding.seekBar.apply {
            // Listeners are attached only when the model carries an audioListener; each button
            // gets its own ItemClickHandler index, 0 to 3, with the same listener.
            model.audioListener?.let {
                binding.play.setOnClickListener(ItemClickHandler(it, 0))
                binding.pause.setOnClickListener(ItemClickHandler(it, 1))
                binding.backward.setOnClickListener(ItemClickHandler(it, 2))
                binding.forward.setOnClickListener(ItemClickHandler(it, 3))
                setOnSeekBarChangeListener(SeekListener(this@ControlsViewHolder, it))
            }
            // Padding is cleared whether or not a listener exists.
            setPadding(0, 0, 0, 0)
        }
        model.listener?.let {
            binding.actionView.setListener(DispatchLambda(this@ControlsViewHolder, 1, it))
        }
        c_2.l0(binding.title, model.item.title)
        val subtitleText = model.item.subtitle
        // A null or empty subtitle makes the view INVISIBLE, which keeps its space in the layout.
        if (subtitleText != null && subtitleText.isNotEmpty()) {
            c_2.p0(binding.subtitle)
            binding.subtitle.text = subtitleText
        } else {
            binding.subtitle.visibility = View.INVISIBLE
        }

        // Stores the item position in the activity's player view model before starting its job;
        // the cast assumes the listener is an ExerciseActivity.
        model.audioListener?.let {
            val session = model.item
            it as ExerciseActivity
            it.playerViewModel.position = model.position
            val viewModel = it.playerViewModel
            Cb.E_2.j(androidx.lifecycle.V_2.i(viewModel), null, ViewModelJob(viewModel, null), 3)
            // Null titles fall back to empty strings for the deferred callback.
            val title = session.title ?: ""
            val subtitle = session.subtitle ?: ""
            it.mediaUri?.let { uri ->
                // Connects a media controller to the playback service
                val token = X1_2(it, ComponentName(it, PlayerMediaService::class.java))
                val connectionHints = Bundle.EMPTY
                val controllerListener = r3.k_2(5)
                val looper = C0.J_2.u()
                val controllerFuture = F1.x_2(looper)
                val bitmapLoader = if (token.a.t()) M1_2(11, E0.k_2(it), false) else null
                val controller =
                    F1.v_2(
                        it,
                        token,
                        connectionHints,
                        controllerListener,
                        looper,
                        controllerFuture,
                        bitmapLoader,
                    )
                C0.J_2.S(Handler(looper), F1.s_2(controllerFuture, controller, 0))
                // DeferredFunction receives the activity, the future, the URI and both strings,
                // and is registered on the future as its listener.
                controllerFuture.a(
                    DeferredFunction(
                        it,
                        controllerFuture,
                        uri,
                        title,
                        subtitle,
                        0,
                    ),
                    C4.r_2.INSTANCE,
                )
            }
        }
        // On rebind, the paused layout is restored only when pause is already visible and the
        // service's lastIndex is non-negative; for example, a lastIndex of -1 leaves the layout
        // untouched.
        if (binding.pause.visibility == View.VISIBLE) {
            if (PlayerMediaService.lastIndex >= 0) {
                pauseSet.value.b(binding.container)
            }
        }
    }

    /**
     * Returns early if pause is already visible, so repeated calls neither animate nor notify the
     * activity again; otherwise it reports setPlaying(false) and animates to the pause state.
     */
    fun showPause(listener: PlaybackListener) {
        if (binding.pause.visibility == View.VISIBLE) {
            return
        }
        (listener as ExerciseActivity).setPlaying(false)
        // beginDelayedTransition must run before the layout state is applied, so that the change
        // is animated instead of jumping.
        TransitionManager.beginDelayedTransition(
            binding.container,
            transition,
        )
        pauseSet.value.b(binding.container)
    }

    /**
     * Mirrors showPause: it returns when play is already visible, and otherwise reports
     * setPlaying(true) and animates to the play state.
     */
    fun showPlay(audioListener: PlaybackListener) {
        if (binding.play.visibility == View.VISIBLE) {
            return
        }
        (audioListener as ExerciseActivity).setPlaying(true)
        TransitionManager.beginDelayedTransition(
            binding.container,
            transition,
        )
        playSet.value.b(binding.container)
    }
}
