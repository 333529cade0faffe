/*
 * A horizontal, vertically centred tag chip that shows a label and an optional remove control.
 * While a finger is down or moving on it, the chip scales: a selected chip shrinks to 0.9 and an
 * unselected one grows to 1.1. Every other action returns it to 1.0. The selection state is copied
 * onto both child views. bindTag decides whether the remove control and the label's end padding
 * appear.
 */
package de.landetro.android.feature.gallalix.gallalix.presentation.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewPropertyAnimator
import android.widget.LinearLayout
import databinding.MoodtrackingTagBinding
import de.landetro.android.R
import extensions.scaleTo
import extensions.setBackgroundRes
import extensions.setVisible
import model.MoodtrackingTag

class GallalixTagView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val binding = MoodtrackingTagBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This is the end padding the label gets when there is no remove control; it is read from
     * resources once, on first use.
     */
    private val padding by lazy { context.resources.getDimension(R.dimen.spacing_mid_normal).toInt() }

    init {
        setBackgroundRes(R.drawable.gallalix_tag_background)

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    private fun animateScale(scale: Float): ViewPropertyAnimator = scaleTo(scale)

    private fun scaleForSelection() = if (isSelected) 0.9f else 1.1f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            // For example, a selected tag pressed with ACTION_DOWN animates to 0.9, and ACTION_UP
            // or ACTION_CANCEL brings it back to 1.0. A null event skips the animation but is
            // still passed to the superclass.
            animateScale(if (isTouchActive(event.action)) scaleForSelection() else 1.0f)
        }

        return super.onTouchEvent(event)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        // Update the child views according to the selection state
        binding.label.isSelected = isSelected
        binding.remove.isSelected = isSelected
    }

    // The tag is scaled while the finger is down or moving on it.
    private fun isTouchActive(action: Int): Boolean {
        return action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE
    }

    fun bindTag(tag: MoodtrackingTag, onRemove: ((MoodtrackingTag) -> Unit)?): Unit? {
        // A tag whose isRemovable is null counts as not removable, and so does any tag bound
        // without a callback.
        val removable = onRemove != null && tag.isRemovable == true

        binding.remove.setVisible(removable)
        // With the remove control shown, the label's right padding is 0 so it sits close to the
        // control; otherwise it gets the spacing padding.
        binding.label.setPadding(
            binding.label.paddingLeft,
            binding.label.paddingTop,
            if (removable) 0 else padding,
            binding.label.paddingBottom
        )
        binding.label.text = tag.label

        // Returns null when onRemove is null, otherwise the Unit result of registering the click
        // listener.
        return onRemove?.let { remove ->
            binding.remove.setOnClickListener { remove(tag) }
        }
    }
}
