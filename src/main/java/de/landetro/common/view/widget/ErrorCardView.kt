/*
 * A rounded card that shows an error message and a retry button. init inflates the layout into
 * itself, requires three children to exist, and keeps a binding to the message view and the
 * button. configure sets the message from a string resource, and retry connects the button's click
 * to a callback.
 */
package de.landetro.common.view.widget

import de.landetro.android.R
import de.landetro.common.databinding.ViewErrorCardBinding
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import de.landetro.common.extensions.backgroundDrawable
import de.landetro.common.view.customfont.FontButton
import de.landetro.common.view.customfont.FontTextView
import androidx.viewbinding.ViewBindings

class ErrorCardView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    val binding: ViewErrorCardBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_error_card, this)
        val messageView = ViewBindings.findChildViewById<FontTextView>(this, R.id.message_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.message_view)
            )
        // Looked up only to require that this child exists; it is not kept in the binding.
        ViewBindings.findChildViewById<FontTextView>(this, R.id.text)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.text)
            )
        val button = ViewBindings.findChildViewById<FontButton>(this, R.id.try_again_button)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.try_again_button)
            )
        binding = ViewErrorCardBinding(this, messageView, button)
        backgroundDrawable(R.drawable.rounded_card_background)
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    fun configure(@StringRes message: Int) {
        binding.messageView.setText(message)
    }

    /**
     * A view holds one click listener, so each call replaces the callback set by the previous one.
     */
    fun retry(retry: () -> Unit) {
        binding.button.setOnClickListener { retry() }
    }

    companion object {
        @JvmField
        val initialValue = 0
    }
}
