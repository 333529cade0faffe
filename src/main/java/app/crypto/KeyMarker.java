package app.crypto;

/**
 * Marker values for a key: {@code PRIMARY} or {@code SECONDARY}.
 */
public final class KeyMarker
{
    /**
     * These instances carry no state, so markers are told apart by reference only.
     */
    public static final KeyMarker PRIMARY = new KeyMarker();
    public static final KeyMarker SECONDARY = new KeyMarker();
}
