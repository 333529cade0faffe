package de.landetro.dashboard.ui.journal.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.MultiViewBinding

/**
 * A view that presents a journal question.
 * @param context The context the view runs in.
 * @param attrs An attribute set that defines this view's behaviour and appearance.
 */
class JournalQuestionView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val binding: MultiViewBinding = MultiViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The view adds no behaviour of its own. It only stacks its inflated content vertically
        // and centred.
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }
}
