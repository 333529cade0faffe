/*
 * Vertical LinearLayout that inflates the language layout into itself and shows the language of
 * the LanguageVersion passed to setLanguage.
 */
package de.landetro.android.feature.results.details.cytatix.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import databinding.DoctorLetterLanguageBinding
import resultsmodel.LanguageVersion

class CytaTixLanguageView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * The binding puts its views straight into this LinearLayout, whose vertical orientation is
     * set in init.
     */
    private val binding = DoctorLetterLanguageBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    fun setLanguage(version: LanguageVersion) {
        binding.language.text = version.language
    }
}
