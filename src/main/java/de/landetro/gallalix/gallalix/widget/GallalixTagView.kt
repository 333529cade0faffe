package de.landetro.gallalix.gallalix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import bindings.CardBinding
import exercise.ui.DispatchingClickListener
import com.bumptech.glide.c_2
import de.landetro.common.view.customfont.FontTextView
import de.landetro.gallalix.R
import interpolation.AnimationInterpolator
import app.discover.list.ClickListener
import app.gallalix.Tag
import z3.e_2

class GallalixTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    private val binding: CardBinding
    private val padding by lazy { resources.getDimensionPixelSize(R.dimen.spacing_medium) }

    init {
        LayoutInflater.from(context).inflate(R.layout.item_mood_tag, this)
        // Look up the inflated child views; a missing one fails with its resource name
        val remove = e_2.j(R.id.remove, this) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.remove))
        val label = e_2.j(R.id.label, this) as FontTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.label))
        binding = CardBinding(this, remove, label, 6)
        c_2.b(R.drawable.bg_mood_tag, this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    private fun setLabelPadding(padding: Int) {
        with(binding.label as FontTextView) { setPadding(paddingLeft, paddingTop, padding, paddingBottom) }
    }

    fun bind(tag: Tag, clickListener: ClickListener, deletable: Boolean) {
        // A null isDeletable counts as not deletable, so the icon needs both the tag and the
        // caller to allow removal.
        val showRemoveIcon = tag.isDeletable == true && deletable
        c_2.K(binding.remove as AppCompatImageView, showRemoveIcon)
        // The label's right padding drops to DEFAULT_TAG_VALUE (0) while the remove icon shows,
        // and is spacing_medium otherwise. Left, top and bottom padding are kept.
        setLabelPadding(if (showRemoveIcon) DEFAULT_TAG_VALUE else padding)
        (binding.label as FontTextView).text = tag.title
        (binding.remove as AppCompatImageView).setOnClickListener(DispatchingClickListener(clickListener, 20, tag))
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // While pressed or moving, a selected tag shrinks to 0.9 and an unselected one grows to
        // 1.1. Any other action, such as up or cancel, restores 1.
        val scale = when (event?.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (isSelected) 0.9f else 1.1f
            }
            else -> 1f
        }

        // A null event starts no animation, but it still reaches the superclass.
        event?.run {
            animate()
                .scaleX(scale)
                .scaleY(scale)
                .setInterpolator(AnimationInterpolator(2))
                .setDuration(300)
        }

        return super.onTouchEvent(event)
    }

    /**
     * Both children get the tag's selected state, so their state-dependent drawing stays in step
     * with it.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        (binding.label as FontTextView).isSelected = selected
        (binding.remove as AppCompatImageView).isSelected = selected
    }

    companion object {
        const val DEFAULT_TAG_VALUE = 0
    }
}
