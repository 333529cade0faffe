package app.pricing;

/**
 * Has the same shape as RedeemCodeButton; callers can tell them apart only by type.
 */
public final class RestoreButton extends ButtonModel {

    public RestoreButton(int title) {
        super(title);
    }
}
