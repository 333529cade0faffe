package app.pricing;

/**
 * Holds one int, set once in the constructor and never changed.
 */
public abstract class BaseAction {

    public final int value;

    public BaseAction(int i) {
        this.value = i;
    }
}
