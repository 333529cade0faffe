/*
 * Shows a centred, vertical empty-state block. It inflates a layout into itself, looks up the
 * title and subtitle text views, and throws NullPointerException naming the missing id if either
 * one is absent. It then fills both views from the esvTitle and esvSubtitle XML attributes.
 */
package de.landetro.common.view.widget

import de.landetro.common.R
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.landetro.common.databinding.ViewListStateBinding
import de.landetro.common.view.customfont.FontTextView
import androidx.viewbinding.ViewBindings

class EmptyStateView(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet) {

    init {
        // Passing this as the root attaches the inflated views directly as children of this
        // LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.view_empty_state, this)
        val subtitleView = ViewBindings.findChildViewById<FontTextView>(this, R.id.improve_cta_description)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.improve_cta_description)
            )
        val titleView = ViewBindings.findChildViewById<FontTextView>(this, R.id.title_4)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.title_4)
            )
        ViewListStateBinding(this, subtitleView, titleView)
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Attributes are read only when the view comes from XML; without them, the texts stay as
        // the inflated layout defines them.
        attributeSet?.let {
            context.obtainStyledAttributes(
                attributeSet,
                R.styleable.EmptyStateView
            ).apply {
                try {
                    // An unset attribute gives null, which shows empty text.
                    titleView.text = getString(R.styleable.EmptyStateView_esvTitle)
                    subtitleView.text = getString(R.styleable.EmptyStateView_esvSubtitle)
                } finally {
                    recycle()
                }
            }
        }
    }
}
