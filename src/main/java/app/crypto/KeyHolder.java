package app.crypto;

/**
 * A Holder for a Java Crypto Domain Key.
 */
public final class KeyHolder
{
    public final Key key;

    /**
     * Instantiate a new Key Holder.
     * @param key Java Crypto Domain Key to retain.
     */
    public KeyHolder(final Key key)
    {
        // The field is final, so the held key cannot be replaced later.
        this.key = key;
    }
}
