/*
 * Runs a static initializer on first class load that looks up a logger named after this class,
 * creates an empty concurrent map and builds an unmodifiable set of classes, keeping none of them
 * in a field.
 */
package app.crypto;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * Static set-up run when the class is first loaded.
 */
public abstract class PrimitiveRegistry
{

  public static final int DEFAULT_VALUE = 0;

  static
  {
    Logger.getLogger(PrimitiveRegistry.class.getName());

    new ConcurrentHashMap<>();

    // The nine class literals are copied into a HashSet, so any duplicate would collapse, and the
    // set is then wrapped read-only.
    Collections.unmodifiableSet(
        new HashSet<>(
            Arrays.asList(
                KeyTypeInfo.class,
                AeadCipher.class,
                KeyTemplateInfo.class,
                KeysetFormat.class,
                KeyTypeRegistry.class,
                KeysetHandleImpl.class,
                O4.a_2.class,
                KeyFormat.class,
                KeyManagerEntry.class)));
  }

}
