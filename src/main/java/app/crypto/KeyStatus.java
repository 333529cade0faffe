package app.crypto;

/**
 * Status of a key: ENABLED, DISABLED or DESTROYED.
 */
public final class KeyStatus
{

    /**
     * All three constants use kind 0, so toString prints their names. Comparison is by reference,
     * since equals is not overridden.
     */
    public static final KeyStatus ENABLED = new KeyStatus("ENABLED", 0);
    public static final KeyStatus DISABLED = new KeyStatus("DISABLED", 0);
    public static final KeyStatus DESTROYED = new KeyStatus("DESTROYED", 0);

    /** Selects the toString behaviour; kind 0 prints the value. */
    public final int kind;

    public final Object value;

    public KeyStatus(Object value, int kind)
    {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public String toString()
    {
        switch (kind)
        {
            case 0:
                // With kind 0 the value must be a String, or this cast throws.
                return (String) value;
            default:
                return super.toString();
        }
    }
}
