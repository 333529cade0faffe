/*
 * A FrameLayout that inflates its crisis prevention layout into itself when it is created and
 * forwards its two button clicks to a CrisisPreventionListener.
 */
package de.landetro.profile.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.landetro.profile.databinding.ViewProfileCrisisPreventionBinding

class ProfileCrisisPreventionView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val binding: ViewProfileCrisisPreventionBinding

    /**
     * The init block runs after whichever constructor was used, so binding is ready in every case;
     * attachToParent true makes this view the inflated layout's parent.
     */
    init {
        binding = ViewProfileCrisisPreventionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Each call replaces the buttons' previous click handlers, so only the last listener passed in
     * receives clicks.
     */
    fun setListener(listener: CrisisPreventionListener) {
        binding.hideButton.setOnClickListener { listener.onHideClick() }
        binding.callButton.setOnClickListener { listener.onCallClick() }
    }
}
