package de.landetro.common.view.widget

import layouts.CardBinding
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bumptech.glide.c_2
import de.landetro.common.view.customfont.FontButton
import de.landetro.common.view.customfont.FontTextView
import views.ViewBindings

/**
 * Vertically centred card with a message and a button, both held in the binding.
 */
class ErrorCardView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    val binding: CardBinding

    init {
        LayoutInflater.from(context).inflate(2131558513, this)
        val messageView = ViewBindings.findChildViewById(2131362208, this) as FontTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(2131362208)
            )
        // This child is only checked for presence; the binding does not keep it.
        ViewBindings.findChildViewById(2131362210, this) as FontTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(2131362210)
            )
        val button = ViewBindings.findChildViewById(2131362816, this) as FontButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(2131362816)
            )
        binding = CardBinding(this, messageView, button, 10)
        c_2.b(2131230829, this)
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    companion object {
        @JvmField
        val initialValue = 0
    }
}
