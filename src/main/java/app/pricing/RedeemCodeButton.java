package app.pricing;

/**
 * Adds nothing to ButtonModel; only its class type distinguishes it from RestoreButton.
 */
public final class RedeemCodeButton extends ButtonModel {

    public RedeemCodeButton(int title) {
        super(title);
    }
}
