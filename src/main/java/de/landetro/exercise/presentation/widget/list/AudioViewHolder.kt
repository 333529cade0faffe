/*
 * Binds an audio row by colouring its labels and buttons, wiring the play, pause, skip and seek
 * controls to the model's AudioExerciseListener, and registering the row through setupPlayer.
 * Player events come back through handleAudioState. It sizes the seek bar on Init, moves it on
 * UpdateProgress, and swaps between the paused layout (audio_item) and the playing layout
 * (audio_item_playing) with a short animated ConstraintSet change. The updateActive flag is shared
 * by the seek listener and handleAudioState, so progress pushes are dropped while the user drags.
 * The media buttons stay disabled from bind until an Init state arrives.
 */
package de.landetro.exercise.presentation.widget.list

import android.transition.AutoTransition
import android.transition.TransitionManager
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import de.landetro.common.extensions.backgroundIntTint
import de.landetro.common.extensions.setTextWithCover
import de.landetro.common.extensions.setTextWithVisibility
import de.landetro.common.view.SimpleOnSeekBarChangeListener
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.exercise.R
import de.landetro.exercise.data.clicked
import de.landetro.exercise.data.timeFromMilliseconds
import de.landetro.exercise.databinding.AudioItemBinding
import de.landetro.exercise.presentation.ExerciseListener
import de.landetro.exercise.presentation.widget.ClickedArea
import de.landetro.playerservice.service.AudioPlayerState
import de.landetro.playerservice.service.PlayerMediaService

class AudioViewHolder(private val binding: AudioItemBinding) :
    BaseViewHolder<AudioItem>(binding.root) {

    /**
     * False while the user drags the seek bar, so handleAudioState skips UpdateProgress and the
     * thumb is not pulled away from the finger.
     */
    private var updateActive: Boolean = true
    /**
     * Shared by both layout swaps; the 100 ms duration keeps the play/pause switch quick.
     */
    private val transition = AutoTransition().apply {
        duration = 100
    }
    /**
     * Constraint snapshot of the paused layout, cloned on the first swap and reused after that.
     */
    private val pauseSet: ConstraintSet by lazy {
        constraintSet(R.layout.audio_item)
    }
    /**
     * Constraint snapshot of the playing layout, applied when playback starts or when a rebound
     * row already shows its pause button.
     */
    private val playSet: ConstraintSet by lazy {
        constraintSet(R.layout.audio_item_playing)
    }

    /**
     * Inflates the given layout resource with the row's context and copies its constraints into a
     * fresh ConstraintSet.
     */
    private fun constraintSet(layoutResId: Int): ConstraintSet {
        val set = ConstraintSet()
        set.clone(binding.root.context, layoutResId)
        return set
    }

    /**
     * Runs on every (re)bind: it resets the controls to disabled, rewires the listeners from the
     * current model, and restores the playing layout if needed.
     */
    override fun bind(model: AudioItem, clickListener: ItemClickListener) {
        model.model.apply {
            binding.title.setTextColor(textColor)
            binding.subtitle.setTextColor(textColor)
            binding.currentTime.setTextColor(textColor)
            binding.endTime.setTextColor(textColor)
            binding.backward.backgroundIntTint(textColor)
            binding.forward.backgroundIntTint(textColor)
            // Button taps do nothing until handleAudioState receives Init and initProgress turns
            // the buttons back on.
            binding.enableMediaControl(false)
            // With no audioListener, neither the buttons nor the seek bar get handlers, and the
            // setupPlayer call below is skipped too.
            audioListener?.apply {
                binding.play.setOnClickListener {
                    playerActionListener(AudioPlayerState.Play)
                }
                binding.pause.setOnClickListener {
                    playerActionListener(AudioPlayerState.Pause)
                }
                binding.backward.setOnClickListener {
                    playerActionListener(AudioPlayerState.Backward)
                }
                binding.forward.setOnClickListener {
                    playerActionListener(AudioPlayerState.Forward)
                }
                // A new listener is made on each bind, closing over this audioListener so that
                // seeks go to the current model's listener.
                binding.seekBar.setOnSeekBarChangeListener(seekBarListener(this))
            }
            binding.seekBar.setPadding(0, 0, 0, 0)
            // A tap on the click area first brings back the paused controls and header, then
            // passes the area on to clicked.
            listener?.apply {
                binding.clickView.setListener {
                    handleNavigationAreaClick(it, this)
                }
            }
            binding.title.setTextWithVisibility(item.title)
            binding.subtitle.setTextWithCover(item.subtitle)

            // Passes the adapter position together with the item's title and subtitle to the
            // listener; bind does not wait for any reply.
            audioListener?.setupPlayer(position, item.title, item.subtitle)
        }

        // A rebound row whose pause button is already visible snaps to the playing layout without
        // animation, but only when PlayerMediaService.exercisePageIndex is not negative.
        if (binding.pause.isVisible && PlayerMediaService.exercisePageIndex >= 0) {
            playSet.applyTo(binding.container)
        }
    }

    /**
     * Turns a drag into a single seek: the time label updates live, and the final position is sent
     * only on release.
     */
    private fun seekBarListener(audioExerciseListener: AudioExerciseListener) =
        object : SimpleOnSeekBarChangeListener() {
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                updateActive = false
            }

            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Fires for user drags and for updateProgress alike, so the label follows either
                // source; progress is in milliseconds, the same unit as the Init maximum.
                binding.currentTime.timeFromMilliseconds(progress)
            }

            // Seeks first, then re-enables pushes; in the reverse order an UpdateProgress arriving
            // in between could jump the thumb back to the old position.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                audioExerciseListener.updatePlayer(seekBar.progress)
                updateActive = true
            }
        }

    /**
     * Toggles all four playback buttons together; the seek bar itself is left enabled.
     */
    private fun AudioItemBinding.enableMediaControl(enable: Boolean) {
        play.isEnabled = enable
        pause.isEnabled = enable
        backward.isEnabled = enable
        forward.isEnabled = enable
    }

    private fun handleNavigationAreaClick(clickedArea: ClickedArea, listener: ExerciseListener) {
        showInterface(listener)
        clickedArea.clicked(listener)
    }

    /**
     * Play-button visibility serves as the state: if play is already visible, the paused layout
     * counts as applied and nothing happens, not even the header call.
     */
    private fun showInterface(listener: ExerciseListener) {
        if (binding.play.isVisible) {
            return
        }
        listener.handleHeaderVisibility(true)
        TransitionManager.beginDelayedTransition(binding.container, transition)
        pauseSet.applyTo(binding.container)
    }

    /**
     * Mirror of showInterface keyed on the pause button: it hides the header and animates to the
     * playing layout unless pause is already visible.
     */
    private fun hideInterface(listener: ExerciseListener) {
        if (binding.pause.isVisible) {
            return
        }
        listener.handleHeaderVisibility(false)
        TransitionManager.beginDelayedTransition(binding.container, transition)
        playSet.applyTo(binding.container)
    }

    /**
     * Handles Init, Play, UpdateProgress, Pause, Finish and Close and ignores every other state;
     * Pause, Finish and Close all lead back to the paused layout.
     */
    fun handleAudioState(state: AudioPlayerState, listener: ExerciseListener) {
        when (state) {
            is AudioPlayerState.Init -> initProgress(state.duration)
            is AudioPlayerState.Play -> hideInterface(listener)
            is AudioPlayerState.UpdateProgress -> if (updateActive) updateProgress(state.newProgress)
            is AudioPlayerState.Pause -> showInterface(listener)
            is AudioPlayerState.Finish -> showInterface(listener)
            is AudioPlayerState.Close -> showInterface(listener)
            else -> Unit
        }
    }

    /**
     * Example: Init with duration 90000 sets the max to 90000, shows 0 ms as the current time and
     * 90000 ms as the end time, then enables the buttons.
     */
    private fun initProgress(maxDuration: Int) {
        binding.seekBar.max = maxDuration
        binding.seekBar.progress = 0
        binding.currentTime.timeFromMilliseconds(0)
        binding.endTime.timeFromMilliseconds(maxDuration)
        binding.enableMediaControl(true)
    }

    /**
     * When an audioListener was bound, a changed value also refreshes the current-time label
     * through onProgressChanged.
     */
    private fun updateProgress(progress: Int) {
        binding.seekBar.progress = progress
    }
}
