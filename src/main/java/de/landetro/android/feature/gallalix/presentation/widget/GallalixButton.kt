/*
 * Button whose label, text color, background and enabled flag all come from one
 * GallalixButtonState. The state starts at CONTINUE and is applied in init. setState reapplies the
 * resources only when the new state differs from the current one.
 */
package de.landetro.android.feature.gallalix.presentation.widget

import android.content.Context
import android.support.v7.widget.AppCompatButton
import android.util.AttributeSet
import de.landetro.android.feature.common.extensions.applyTypeface
import de.landetro.android.feature.common.extensions.setBackgroundRes
import de.landetro.android.feature.common.extensions.setTextColorRes
import de.landetro.core.style.LandetroTypeface

class GallalixButton : AppCompatButton {

    private var state: GallalixButtonState = GallalixButtonState.CONTINUE

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        applyTypeface(LandetroTypeface.BUTTON)
        this.isAllCaps = false
        updateFromState()
    }

    private fun updateFromState() {
        setText(state.labelRes)
        setTextColorRes(state.colorRes)
        setBackgroundRes(state.backgroundRes)
        // Only BLOCKED disables the button; every other state leaves it clickable.
        isEnabled = state != GallalixButtonState.BLOCKED
    }

    fun setState(state: GallalixButtonState) {
        // An unchanged state returns early and skips the redundant resource updates.
        if (this.state == state) return
        this.state = state
        updateFromState()
    }
}
