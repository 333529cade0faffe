/*
 * Mirrors a switch toggle onto a consent entry by setting its isSeen flag, then reports the new
 * state to the consent listener.
 */
package app.consent2

import android.widget.CompoundButton
import app.discover.list.ClickListener

class ConsentSwitchListener(
        val item: ConsentOptionItem,
        val listener: ClickListener
) :
        CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // The flag is set before the callback runs, so the listener sees the updated entry; a
        // listener that is not a ConsentClickListener makes the cast throw.
        item.consentOptions.isSeen = isChecked
        (listener as ConsentClickListener).onConsentChanged(isChecked, item.consentOptions)
    }

}
