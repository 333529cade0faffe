/*
 * A full error panel with an image, title, message and retry button on the error background
 * colour. Construction inflates the layout, fails with a NullPointerException naming the first
 * missing child id, and stores a binding to the button and both text views. configure copies an
 * ErrorType's title and text resources into those views, and retry installs a click callback on
 * the button.
 */
package de.landetro.common.view.widget

import de.landetro.android.R
import de.landetro.common.databinding.ViewErrorBinding
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import de.landetro.core.data.api.ErrorType
import de.landetro.common.view.customfont.FontButton
import de.landetro.common.view.customfont.FontTextView

class ErrorView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    val binding: ViewErrorBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_error, this)
        // Checked only for presence; the image is not kept in the binding.
        ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.image_6)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.image_6)
            )
        val tryAgainButton = ViewBindings.findChildViewById<FontButton>(this, R.id.try_again_button)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.try_again_button)
            )
        val subtitleView = ViewBindings.findChildViewById<FontTextView>(this, R.id.improve_cta_description)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.improve_cta_description)
            )
        val titleView = ViewBindings.findChildViewById<FontTextView>(this, R.id.title_4)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.title_4)
            )
        binding = ViewErrorBinding(this, tryAgainButton, subtitleView, titleView)

        // The background is set after inflation and applies to the whole panel, not just the
        // children.
        setBackgroundColor(ContextCompat.getColor(context, R.color.error_background))
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    /**
     * Title and message are string resources taken from ErrorType, so they resolve in the current
     * locale.
     */
    fun configure(error: ErrorType){
        binding.apply {
            titleView.setText(error.title)
            subtitleView.setText(error.text)
        }
    }

    fun retry(retry: () -> Unit){
        // Each call replaces any earlier callback, because the button keeps a single click
        // listener.
        binding.tryAgainButton.setOnClickListener { retry() }
    }

    companion object {
        @JvmField
        val initialValue = 0
    }
}
