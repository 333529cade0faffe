/*
 * Compound popup view that inflates its own child views and has setters for an optional image,
 * title, description and up to two buttons. Each content setter hides its view when given null (or
 * image id 0) and shows it otherwise, so callers call only the setters they need. Both buttons
 * report to one shared listener, which tells them apart by the PopupAction tag set in
 * setActionListener. Button appearance is set separately through the style setters.
 */
package de.landetro.common.popup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import de.landetro.common.R
import de.landetro.common.databinding.PopupLayoutViewBinding
import de.landetro.common.style.LandetroTypeface

class PopupLayout : LinearLayout {

    /**
     * Inflated with attachToParent true, so the child views are added to this layout during
     * construction, whichever constructor runs.
     */
    private val binding = PopupLayoutViewBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Tags are assigned only here, so the listener must read view.tag to tell which button fired;
     * before this call the buttons carry no PopupAction tag.
     */
    fun setActionListener(listener: View.OnClickListener) {
        binding.primaryButton.tag = PopupAction.PRIMARY
        binding.secondaryButton.tag = PopupAction.SECONDARY

        binding.primaryButton.setOnClickListener(listener)
        binding.secondaryButton.setOnClickListener(listener)
    }

    fun setImage(@DrawableRes image: Int) {
        binding.imageView.apply {
            // An id of 0 means no image: the view is hidden and 0 is never looked up, since it is
            // not a valid resource id.
            visibility = if (image == 0) GONE else VISIBLE
            if (image != 0) setImageDrawable(ContextCompat.getDrawable(context, image))
        }
    }

    /**
     * Returns the TextView. Only null hides it; an empty string keeps it visible with no text.
     */
    fun setTitle(title: CharSequence?) = binding.titleTextView.apply {
        visibility = if (title == null) GONE else VISIBLE
        typeface = LandetroTypeface.BOLD_TEXT.get(context)
        text = title
    }

    fun setDescription(description: CharSequence?) = binding.descriptionTextView.apply {
        visibility = if (description == null) GONE else VISIBLE
        typeface = LandetroTypeface.BODY.get(context)
        text = description
    }

    fun setPrimaryButtonText(text: CharSequence?) = binding.primaryButton.apply {
        visibility = if (text == null) GONE else VISIBLE
        this.text = text
    }

    fun setSecondaryButtonText(text: CharSequence?) = binding.secondaryButton.apply {
        visibility = if (text == null) GONE else VISIBLE
        this.text = text
    }

    fun setPrimaryButtonStyle(style: PopupAction.Style) {
        applyButtonStyle(binding.primaryButton, style)
    }

    fun setSecondaryButtonStyle(style: PopupAction.Style) {
        applyButtonStyle(binding.secondaryButton, style)
    }

    /**
     * The button typeface is applied for every style; SECONDARY and ALERT share the secondary
     * background and differ only in text color.
     */
    private fun applyButtonStyle(button: Button, style: PopupAction.Style) {
        button.typeface = LandetroTypeface.BUTTON.get(context)
        when (style) {
            PopupAction.Style.PRIMARY -> {
                button.setTextColor(context.getColor(android.R.color.white))
                button.background = ContextCompat.getDrawable(context, R.drawable.button_primary_background)
            }
            PopupAction.Style.SECONDARY -> {
                button.setTextColor(context.getColor(R.color.primary))
                button.background = ContextCompat.getDrawable(context, R.drawable.button_secondary_background)
            }
            PopupAction.Style.ALERT -> {
                button.setTextColor(context.getColor(R.color.error))
                button.background = ContextCompat.getDrawable(context, R.drawable.button_secondary_background)
            }
            else -> {
                // do nothing
            }
        }
    }
}
