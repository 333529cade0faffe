/*
 * Contract of two parameterless callbacks, refresh and release, for implementers to supply.
 */
package app.callbacks;

public interface PlaybackCallbacks {

    void refresh();

    void release();
}
