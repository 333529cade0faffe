/*
 * Exposes one static Hashtable shared through the class itself. It is raw-typed, so keys and
 * values are unchecked Objects, and Hashtable rejects null keys and values.
 */
package app.cache;

import java.util.Hashtable;

public abstract class SharedCache {
    public static final Hashtable entries = new Hashtable();
}
