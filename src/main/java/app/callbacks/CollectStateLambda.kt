/*
 * Forwards the handler's player states into PlayerStateCollector while the view model's scope
 * lives.
 */
package app.callbacks

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun PlayerViewModel.collectState() {
    viewModelScope.launch {
        mediaServiceHandler.events.collect(PlayerStateCollector(this@collectState))
    }
}
