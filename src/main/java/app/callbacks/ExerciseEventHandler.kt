/*
 * Routes a value handed to one callback object into one of four handlers, chosen by the id fixed
 * at construction. The handlers show an error, stop the playback service, update the audio
 * controls on the current page from a player state, or add typed text as a picker answer. Each
 * branch casts the untyped parameter to the type it expects, so pairing an id with the wrong kind
 * of value fails at the cast. The audio branch goes from the pager's current page to its list,
 * then to the view holder and adapter item at the presenter's index. It changes views only when
 * all of these match.
 */
package app.callbacks

import android.content.Intent
import app.exercise.items.ControlsItem
import exercise.ui.ControlsViewHolder
import exercise.ui.PickerAnswer
import app.exercise.items.PickerHolder
import app.list2.ItemAdapter
import app.exercise.ui.TextInputListener
import app.format.TimeFormat
import app.network.ErrorInfo
import de.landetro.exercise.presentation.ExerciseActivity
import de.landetro.exercise.presentation.PlayerMediaService

/**
 * Observers of [ExerciseActivity] that also work on its [PlayerViewModel];
 * [id] selects which one handles the value.
 */
class ExerciseEventHandler(
    @JvmField val presenter: PlayerViewModel,
    @JvmField val ctx: ExerciseActivity,
    @JvmField val id: Int
) : Function1<Any?, Unit> {

    /**
     * Same fields as the primary constructor, with the first two arguments in the other order.
     */
    constructor(ctx: ExerciseActivity, presenter: PlayerViewModel, id: Int) : this(presenter, ctx, id)

    override fun invoke(param: Any?) {
        when (id) {
            0 -> {
                // -1 is appended to recentIndices before anything else in this branch, including
                // the non-null check on the error.
                val error = param as ErrorInfo?
                presenter.recentIndices.add(-1)
                error!!
                val binding = ctx.binding
                com.bumptech.glide.c_2.M(binding.loading)
                binding.error.showError(error)
                com.bumptech.glide.c_2.p0(binding.error)
                ctx.binding.container.background = H.c_2.b(ctx, 2131099677)
                val progress = binding.progress
                // The bar is raised to 10 and the fallback background set only when no progress
                // was shown yet. A load that had already advanced keeps its progress and
                // background.
                if (progress.progress == 0) {
                    progress.progress = 10
                    binding.background.setImageDrawable(H.c_2.b(ctx, 2131231032))
                }
            }

            1 -> {
                // Only true acts. It clears the static isPlaying flag, tells the service handler
                // to stop with Completed, then stops the service itself. False does nothing.
                if (param as Boolean) {
                    PlayerMediaService.isPlaying = false
                    presenter.mediaServiceHandler.stop(Completed)
                    ctx.stopService(Intent(ctx, PlayerMediaService::class.java))
                }
            }

            2 -> {
                val state = param as PlayerEvent?
                if (!ctx.isTransitioning) {
                    val currentItem = ctx.binding.pager.currentItem
                    val pagerAdapter = ctx.pagerAdapter
                    val pageInfo = pagerAdapter.pages[currentItem].pageInfo
                    // Only pages whose PageInfo reports audio are updated. The current item is
                    // read again below for the bounds check.
                    if (pageInfo != null && pageInfo.hasAudio) {
                        val page = ctx.binding.pager.currentItem
                        val position = presenter.index
                        state!!
                        val pages = pagerAdapter.pages
                        // Skips a pager index outside the page list. For example, index 3 with 3
                        // pages does nothing.
                        if (page < pages.size) {
                            val pageView = pages[page]
                            val recyclerView = pageView.recyclerView
                            val holder = recyclerView.H(position)
                            if (holder != null) {
                                val adapter = recyclerView.adapter as ItemAdapter?
                                if (adapter != null) {
                                    val item = adapter.differ.f[position]
                                    // Only a ControlsItem carries an audio listener. Any other
                                    // item, or a holder that is not a ControlsViewHolder, leaves
                                    // the views untouched.
                                    val audioListener = if (item is ControlsItem) item.model.audioListener else null
                                    if (audioListener != null && holder is ControlsViewHolder) {
                                        val binding = holder.binding
                                        // A new duration resets the controls. For example,
                                        // duration 90 sets the bar max to 90 and progress to 0,
                                        // shows 0 and 90 through TimeFormat, then enables all four
                                        // buttons.
                                        if (state is InitDuration) {
                                            val duration = state.duration
                                            binding.progressBar.max = duration
                                            binding.progressBar.progress = 0
                                            TimeFormat.showTime(binding.currentTime, 0)
                                            TimeFormat.showTime(binding.endTime, duration)
                                            binding.playButton.isEnabled = true
                                            binding.pauseButton.isEnabled = true
                                            binding.backwardButton.isEnabled = true
                                            binding.forwardButton.isEnabled = true
                                        } else if (state == Idle) {
                                            holder.showPlay(audioListener)
                                        } else if (state is UpdateProgress) {
                                            // Progress is written only while the holder reports it
                                            // is shown. An update marked completed also switches
                                            // the controls back through showPlay.
                                            if (holder.isShown) {
                                                binding.progressBar.progress = state.progress
                                                if (state.completed == true) {
                                                    holder.showPlay(audioListener)
                                                }
                                            }
                                        } else if (state == Paused) {
                                            holder.showPause(audioListener)
                                        } else if (state == Completed) {
                                            holder.showPause(audioListener)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs only when the check on the activity passes, the state is Completed and
                // presenter.resumeOnFocus is false. ctx.viewModel.resumeOnFocus is set to true
                // before resumeAudio is called.
                if (com.bumptech.glide.c_2.a(ctx) && state == Completed && !presenter.resumeOnFocus) {
                    ctx.viewModel.resumeOnFocus = true
                    ctx.resumeAudio()
                }
            }

            else -> {
                // Any id other than 0, 1 or 2 treats the value as typed text. isTransitioning is
                // set before the null check, so even null text makes id 2 skip its control updates
                // while the flag stays true.
                val text = param as String?
                ctx.isTransitioning = true
                if (text != null) {
                    val currentItem = ctx.binding.pager.currentItem
                    val position = presenter.index
                    val itemIdentifier = ctx.viewModel.sessionName
                    val pageView = ctx.pagerAdapter.pages[currentItem]
                    val holder = pageView.recyclerView.H(position)
                    // The text is appended to the holder's own values as a PickerAnswer with an
                    // empty second field. The whole list then goes to a TextInputListener, keyed
                    // by the session name. For example, "Tea" after two earlier answers passes a
                    // one-entry map holding three answers.
                    if (holder != null && holder is PickerHolder) {
                        val listener = TextInputListener(pageView, position, text)
                        val answer = PickerAnswer(text, "")
                        holder.values.add(answer)
                        listener.invoke(hashMapOf(itemIdentifier to holder.values))
                    }
                }
            }
        }
    }
}
