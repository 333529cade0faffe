package app.pricing;

/**
 * Holds the button's title string resource, set once in the constructor and never changed.
 */
public abstract class ButtonModel {

    public final int title;

    public ButtonModel(int title) {
        this.title = title;
    }
}
