package de.landetro.settings.ui.notifications.list

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * A switch whose thumb jumps to a newly set state instead of sliding there, so rebinding a list
 * row shows its state at once.
 */
class SwitchWithoutAnimation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwitchCompat(context, attrs) {

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        jumpDrawablesToCurrentState()
    }
}
