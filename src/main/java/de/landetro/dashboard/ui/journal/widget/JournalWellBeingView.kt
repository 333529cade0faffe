/*
 * Vertical, centered LinearLayout that inflates the well-being journal layout into itself and
 * checks for its card, image, two text views and button before building a JournalWellBeingBinding.
 * The binding is built once, during construction, so a layout missing any of these children fails
 * right away with an exception that names the child. Only the root and the button are handed to
 * the binding.
 */
package de.landetro.dashboard.ui.journal.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import de.landetro.android.R
import de.landetro.common.view.customfont.FontButton
import de.landetro.common.view.customfont.FontTextView
import androidx.viewbinding.ViewBindings
import de.landetro.dashboard.databinding.JournalWellBeingBinding

/**
 * The AttributeSet is non-null, so every caller must supply one, as XML inflation does.
 */
class JournalWellBeingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    val binding: JournalWellBeingBinding

    companion object {
        const val NONE = 0
    }

    init {
        // Passing this as root attaches the layout's views as children, which bind() then
        // searches.
        LayoutInflater.from(getContext()).inflate(R.layout.view_journal_well_being, this)
        // This must follow inflation; before it, no lookup could succeed.
        binding = bind()
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    // Every child view of the inflated layout is required; the first missing one is reported.
    private fun bind(): JournalWellBeingBinding {
        // The id advances just before each lookup. If the card exists but type_progress_row is
        // absent, the id stays at type_progress_row, and that is the name thrown.
        var id = R.id.card
        if ((ViewBindings.findChildViewById<CardView>(this, R.id.card)) != null) {
            id = R.id.type_progress_row
            if ((ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.type_progress_row)) != null) {
                id = R.id.text_8
                if ((ViewBindings.findChildViewById<FontTextView>(this, R.id.text_8)) != null) {
                    id = R.id.text_10
                    if ((ViewBindings.findChildViewById<FontTextView>(this, R.id.text_10)) != null) {
                        id = R.id.button_16
                        val button = ViewBindings.findChildViewById<FontButton>(this, R.id.button_16)
                        if (button != null) {
                            return JournalWellBeingBinding(this, button)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
