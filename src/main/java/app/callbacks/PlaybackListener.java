/*
 * Subtype of PlaybackCallbacks that adds no members of its own.
 */
package app.callbacks;

public interface PlaybackListener extends PlaybackCallbacks {
}
