package app.pricing;

/**
 * Adds nothing to BaseAction; only its class type distinguishes it from SecondAction.
 */
public final class FirstAction extends BaseAction {

    public FirstAction(int i) {
        super(i);
    }
}
