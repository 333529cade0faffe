package app.session

import app.sessions.SessionSubscriber
import kotlinx.coroutines.sync.Mutex

/**
 * Pairs a [Mutex] with an optional subscriber.
 *
 * @property mutex The mutex of this dependency.
 * @property subscriber An optional [SessionSubscriber], `null` until one is set.
 */
data class Dependency(
    val mutex: Mutex,
    var subscriber: SessionSubscriber? = null
)
