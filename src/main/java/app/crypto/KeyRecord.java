package app.crypto;

import y2.s_2;

/** Mutable entry holding a key together with its flag, marker and attached value. */
public final class KeyRecord
{
    public final Key key;

    public boolean enabled;

    public KeyMarker marker = null;

    public s_2 primitive = null;

    /**
     * Only the key is set here; enabled starts false, and marker and primitive start null.
     */
    public KeyRecord(Key key)
    {
        this.key = key;
    }
}
