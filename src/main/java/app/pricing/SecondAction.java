package app.pricing;

/**
 * Has the same shape as FirstAction; callers can tell them apart only by type.
 */
public final class SecondAction extends BaseAction {

    public SecondAction(int i) {
        super(i);
    }
}
