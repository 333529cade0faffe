package de.landetro.dashboard.ui.journal.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import de.landetro.dashboard.databinding.JournalSessionResetViewBinding
import de.landetro.dashboard.R

/**
 * A view that presents the reset button for the current journal session.
 * @param context The context the view runs in.
 * @param attrs An attribute set that defines this view's behaviour and appearance.
 */
class JournalSessionResetView(context: Context, attrs: AttributeSet) : CardView(context, attrs) {

    private val binding: JournalSessionResetViewBinding = JournalSessionResetViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // With zero elevation the card casts no shadow. Its appearance comes from the background
        // drawable set next.
        elevation = 0f
        setBackgroundResource(R.drawable.card_background_primary_light)
    }

    fun button(listener: () -> Unit) {
        binding.button.setOnClickListener { listener() }
    }
}
