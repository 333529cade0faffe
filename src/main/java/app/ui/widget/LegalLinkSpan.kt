/*
 * A clickable text span whose underline follows the underlined flag and which, when tapped, passes
 * its link text to the listener's onLinkCLick; the listener must be a ConsentClickListener.
 */
package app.ui.widget

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import de.landetro.common.view.legal.recyclerview.ConsentClickListener
import de.landetro.common.view.recyclerview.ItemClickListener as ClickListener

class LegalLinkSpan(
    private val listener: ClickListener
    ,
    private val linkText: String
    ,
    private val underlined: Boolean
) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = underlined
    }

    override fun onClick(v: View) {
        (listener as ConsentClickListener).onLinkCLick(linkText)
    }
}
