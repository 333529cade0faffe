/*
 * Rounded, padded card that shows one of two text variants, chosen by an integer XML attribute.
 * The attribute is read once during construction. setView then maps it through four lookup
 * functions to header, title, body and button strings: 0 selects the note texts and any other
 * value selects the prescription texts. The owner supplies the button's action later through
 * setButtonClickListener.
 */
package de.landetro.android.feature.profile.minddocplus.minddocdiga.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import de.landetro.android.R
import de.landetro.android.databinding.MinddocDigaViewBinding
import de.landetro.android.feature.common.extensions.setRoundedBackground

class MindDocDigaView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val binding =
        MinddocDigaViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Computed by MindDocDigaViewPadding with this view on first access in init, and used for all
     * four sides.
     */
    private val padding by lazy {
        MindDocDigaViewPadding(this).invoke()
    }

    init {
        setRoundedBackground(this, R.drawable.light_gray_rounded_10_background)
        orientation = VERTICAL

        setPadding(padding, padding, padding, padding)

        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.MindDocDigaView, 0, 0
        )

        // First styleable attribute; 0 (the note variant) when unset
        val viewType = typedArray.getInt(0, 0)

        setView(viewType)

        // Recycled only after the value has been read and applied to the texts.
        typedArray.recycle()
    }

    private fun setView(viewType: Int) {
        binding.header.setText(getHeaderTextRes(viewType))
        binding.title.setText(getTitleTextRes(viewType))
        binding.body.setText(getBodyTextRes(viewType))
        binding.button.setText(getButtonTextRes(viewType))
    }

    fun setButtonClickListener(callback: () -> Unit) {
        binding.button.setOnClickListener { callback() }
    }

    @StringRes
    private fun getButtonTextRes(viewType: Int): Int {
        // Example: viewType 1, or an unknown value such as 5, falls to else and yields the
        // prescription button text.
        return when (viewType) {
            0 -> R.string.minddoc_diga_note_button
            else -> R.string.minddoc_diga_prescription_button
        }
    }

    @StringRes
    private fun getHeaderTextRes(viewType: Int): Int {
        return when (viewType) {
            0 -> R.string.minddoc_diga_note_header
            else -> R.string.minddoc_diga_prescription_header
        }
    }

    @StringRes
    private fun getBodyTextRes(viewType: Int): Int {
        return when (viewType) {
            0 -> R.string.minddoc_diga_note_text
            else -> R.string.minddoc_diga_prescription_text
        }
    }

    @StringRes
    private fun getTitleTextRes(viewType: Int): Int {
        return when (viewType) {
            0 -> R.string.minddoc_diga_note_title
            else -> R.string.minddoc_diga_prescription_title
        }
    }
}
