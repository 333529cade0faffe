/*
 * Routes a view click to one of two callbacks on a LegalLinksItem, picked by an integer fixed at
 * construction, so one listener class serves both legal links.
 */
package app.pricing;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {

    /* 0 runs the terms callback, anything else the privacy callback */
    public final int which;

    public final LegalLinksItem legalLinksItem;

    /**
     * The selector is stored unchecked, and the callbacks are read from the item at each click
     * rather than captured here.
     */
    public ClickHandler(LegalLinksItem legalLinksItem, int i) {
        this.which = i;
        this.legalLinksItem = legalLinksItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                this.legalLinksItem.termsCallback.invoke();
                return;
            default:
                this.legalLinksItem.privacyCallback.invoke();
                return;
        }
    }
}
