/*
 * Lifecycle observer that, for state CREATED, STARTED or RESUMED, adds a GallalixViewModel
 * callback to a ContinuationObserveState's onBackPressedCallbacks on the event that reaches the
 * state and takes it out on the event that leaves it. fallbackOnBackPressed runs after each add
 * and after each removal from the list.
 */
package app.views

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class OnBackPressedLifecycleObserver(
    private val registry: ContinuationObserveState,
    private val state: Lifecycle.State,
    private val callback: GallalixViewModel
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val onBackPressedDispatcher = registry
        val state = this.state
        // Any other state maps to null, which no event equals, so nothing is ever added.
        val upEvent: Lifecycle.Event? = when (state) {
            Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
            Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
            Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
            else -> null
        }
        val onBackPressedDispatcher1 = onBackPressedDispatcher.fallbackOnBackPressed
        val onBackPressedCallbacks = onBackPressedDispatcher.onBackPressedCallbacks
        val callback = this.callback
        when (event) {
            upEvent -> {
                onBackPressedCallbacks.add(callback)
                onBackPressedDispatcher1.run()
            }
            // Checked before downFrom, so for state CREATED, whose downFrom is ON_DESTROY, removal
            // goes through removeCallback and fallbackOnBackPressed does not run.
            Lifecycle.Event.ON_DESTROY -> {
                onBackPressedDispatcher.removeCallback(callback)
            }
            Lifecycle.Event.downFrom(state) -> {
                onBackPressedCallbacks.remove(callback)
                onBackPressedDispatcher1.run()
            }
        }
    }
}
