/*
 * A selectable tag chip that inflates a remove icon beside a text label and binds both from a
 * GallalixTag. configure decides whether the remove icon shows and sizes the label's end padding
 * to match. Touches scale the whole chip, and setSelected passes the selected state down to both
 * children so they can restyle with it.
 */
package de.landetro.gallalix.gallalix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewbinding.ViewBindings
import de.landetro.common.extensions.handleVisibility
import de.landetro.common.view.customfont.FontTextView
import de.landetro.gallalix.R
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.gallalix.data.GallalixTag
import de.landetro.gallalix.gallalix.adapter.listeners.GallalixItemDeleteListener

class GallalixTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    /**
     * Shown only for deletable tags. Its click is wired in configure, not in init.
     */
    private val remove: AppCompatImageView
    private val label: FontTextView
    /**
     * Read from resources on first use, which is the first configure call that hides the remove
     * icon.
     */
    private val padding by lazy { resources.getDimensionPixelSize(R.dimen.spacing_medium) }

    /**
     * The children must exist before init ends, because configure and setSelected use them without
     * null checks.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.item_mood_tag, this)
        // Look up the inflated child views; a missing one fails with its resource name
        val remove = ViewBindings.findChildViewById<View>(this, R.id.remove) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.remove))
        val label = ViewBindings.findChildViewById<View>(this, R.id.label) as FontTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.label))
        this.remove = remove
        this.label = label
        setBackgroundResource(R.drawable.bg_mood_tag)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Changes only the end padding and keeps the label's other three sides as they are.
     */
    private fun setLabelPadding(padding: Int) {
        with(label) { setPadding(paddingLeft, paddingTop, padding, paddingBottom) }
    }

    /**
     * The remove icon needs both flags: tag.isDeletable must be exactly true (null counts as
     * false), and the caller must pass deletable. With the icon shown, the label's end padding is
     * 0 so the icon sits against the text; without it, the label gets spacing_medium. The remove
     * click casts clickListener to GallalixItemDeleteListener and reports this tag.
     */
    fun configure(tag: GallalixTag, clickListener: ItemClickListener, deletable: Boolean) {
        val showRemoveIcon = tag.isDeletable == true && deletable
        remove.handleVisibility(showRemoveIcon)
        setLabelPadding(if (showRemoveIcon) DEFAULT_TAG_VALUE else padding)
        label.text = tag.title
        remove.setOnClickListener { (clickListener as GallalixItemDeleteListener).onDeleteMoodTag(tag) }
    }

    /**
     * While a finger is down or moving, the chip grows to 1.1, or shrinks to 0.9 if selected. Any
     * other action, such as up or cancel, eases it back to 1 over 300 ms. A null event starts no
     * animation, and the event is then still handed to the default handling.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val scale = when (event?.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (isSelected) 0.9f else 1.1f
            }
            else -> 1f
        }

        event?.run {
            animate()
                .scaleX(scale)
                .scaleY(scale)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setDuration(300)
        }

        return super.onTouchEvent(event)
    }

    /**
     * Passes the state on so that the label and the icon can change their look along with the
     * chip.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        label.isSelected = selected
        remove.isSelected = selected
    }

    companion object {
        const val DEFAULT_TAG_VALUE = 0
    }
}
