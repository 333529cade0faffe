package de.landetro.results.ui.result.cytatix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.assessment.CytaTixVersion
import app.binding.SwitchableViewBinding
import de.landetro.common.view.customfont.FontTextView
import views.ViewBindings

class CytaTixLanguageView : LinearLayout {
    private val binding: SwitchableViewBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Inflating with this view as root attaches the layout's children directly, so the lookup
        // below searches this view.
        LayoutInflater.from(getContext()).inflate(2131558509, this)
        val languageView = ViewBindings.findChildViewById(2131362524, this) as FontTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(2131362524)
            )
        binding = SwitchableViewBinding(this, languageView, 5)
        orientation = VERTICAL
    }

    /**
     * Shows version.name unchanged as the label text.
     */
    fun setLanguage(version: CytaTixVersion): Unit {
        (binding.switchView as FontTextView).setText(version.name)
    }
}
