/*
 * A vertical LinearLayout that inflates a layout holding one FontTextView and shows the name of a
 * CytaTixVersion in it.
 */
package de.landetro.results.ui.result.cytatix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import de.landetro.android.R
import de.landetro.results.data.CytaTixVersion
import de.landetro.common.view.customfont.FontTextView
import androidx.viewbinding.ViewBindings

class CytaTixLanguageView : LinearLayout {
    private val languageView: FontTextView

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_cyta_tix_language, this)
        // The layout must contain language_view, or construction fails with a NullPointerException
        // that names the missing resource.
        val languageView = ViewBindings.findChildViewById<View>(this, R.id.language_view) as FontTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.language_view)
            )
        this.languageView = languageView
        orientation = VERTICAL
    }

    fun setLanguage(version: CytaTixVersion) {
        // The name property is written into the view as it is, with no formatting or translation.
        languageView.setText(version.name)
    }
}
