/*
 * Holds a single KeysetSerializer reference set once by its constructor.
 */
package app.crypto;

/**
 * Wraps a Keyset Serializer.
 */
public final class SerializerHolder
{
    public final KeysetSerializer serializer;

    public SerializerHolder(KeysetSerializer serializer)
    {
        this.serializer = serializer;
    }
}
