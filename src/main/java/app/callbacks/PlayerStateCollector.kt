/*
 * Maps each state the flow delivers onto the view model's state LiveData as the matching
 * PlayerEvent, so the UI observes a single stream. Progress keeps its controller flag, ReadyState
 * becomes InitDuration, and any other state is ignored.
 */
package app.callbacks

import kotlinx.coroutines.flow.FlowCollector

class PlayerStateCollector(private val viewModel: PlayerViewModel) : FlowCollector<PlayerState> {
    override suspend fun emit(value: PlayerState) {
        if (value == PlayerState.Playing) {
            viewModel.state.value = PlayerEvent.Play
        } else if (value == PlayerState.Paused) {
            viewModel.state.value = PlayerEvent.Pause
        } else if (value == PlayerState.Ended) {
            viewModel.state.value = PlayerEvent.Stop
        } else if (value is Progress) {
            viewModel.state.value = UpdateProgress(value.progress, value.isControllerActive)
        } else if (value is ReadyState) {
            viewModel.state.value = InitDuration(value.duration)
        }
    }
}
