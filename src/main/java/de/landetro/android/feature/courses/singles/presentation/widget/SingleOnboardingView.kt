/*
 * Inflates the singles introduction layout into itself and, outside the layout editor, sets the
 * typefaces of its title and description. A host registers a callback that runs when the close
 * view is clicked. All three constructors run the same init block.
 */
package de.landetro.android.feature.courses.singles.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import de.landetro.android.R
import de.landetro.android.feature.common.extensions.applyTypeface
import de.landetro.core.style.LandetroTypeface
import kotlinx.android.synthetic.main.view_single_onboarding.view.*

/**
 * View which displays a singles introduction page.
 */
class SingleOnboardingView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context,
            attrs, defStyleAttr)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_single_onboarding, this, true)

        // Typeface setup is skipped in the layout editor preview.
        if (!isInEditMode) {
            title.applyTypeface(LandetroTypeface.BOLD_TEXT)
            description.applyTypeface(LandetroTypeface.BODY)
        }
    }

    /**
     * Sets a listener which fires when the user closed the view.
     *
     * @param listener the listener to be notified
     */
    fun setCloseListener(listener: () -> Unit) {
        // Each call replaces the earlier click listener on the close view. Nothing fires until
        // this method has been called.
        close.setOnClickListener(CloseClickListener(listener))
    }

    private class CloseClickListener(private val listener: () -> Unit) : View.OnClickListener {

        override fun onClick(v: View) {
            this.listener()
        }
    }
}
