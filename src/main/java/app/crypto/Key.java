package app.crypto;

/** Abstract base class for all key types. */
public abstract class Key {
  /**
   * @return whether this key is enabled.
   */
  public abstract boolean isEnabled();

}
