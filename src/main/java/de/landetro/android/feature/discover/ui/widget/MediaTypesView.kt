/*
 * Shows a horizontal row of three tinted icons, audio, text and video, each visible only when its
 * media type is in the list given to setup. The init block adds the three children in that fixed
 * order, and both setTheme and setup find each icon by its child index, so the order and count
 * must stay in sync.
 */
package de.landetro.android.feature.discover.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import de.landetro.android.R
import extensions.hide
import extensions.setIcon
import extensions.setTint
import extensions.setVisible
import model.MediaType

/**
 * Shows an icon for each media type of a list item.
 */
class MediaTypesView(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {
    /**
     * Lazy, but first read in init when it is assigned as the divider drawable.
     */
    private val itemsDivider by lazy(
        ItemsDividerInitializer(this)
    )

    /**
     * Assigns the properties to the view.
     */
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        dividerDrawable = itemsDivider
        showDividers = SHOW_DIVIDER_MIDDLE
        // These three calls fix the indices 0, 1 and 2 that setTheme and setup use.
        addView(createItemView(R.drawable.ic_audio_media_type))
        addView(createItemView(R.drawable.ic_text_media_type))
        addView(createItemView(R.drawable.ic_video_media_type))
        // Must follow the addView calls, because setTheme tints children 0 to 2.
        applyAttributes(attrs)
    }

    /**
     * Reads the theme attribute and applies it.
     */
    private fun applyAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.MediaTypesView, 0, 0
        )
        // Reads the first styleable entry, defaulting to 0. A value of 0 tints white, and any
        // other value tints dove gray.
        setTheme(typedArray.getInt(0, 0))
        typedArray.recycle()
    }

    /**
     * Creates the image view.
     */
    private fun createItemView(iconId: Int): AppCompatImageView {
        val imageView = AppCompatImageView(context)
        imageView.setIcon(iconId)
        return imageView
    }

    /**
     * Tints the icons for the given theme.
     */
    private fun setTheme(ord: Int) {
        val colorId = when (ord) {
            0 -> R.color.landetro_palette_white
            else -> R.color.landetro_palette_dove_gray
        }
        for (index in 0 until 3) getChildAt(index).setTint(colorId)
    }

    /**
     * Handles which icon is shown.
     */
    fun setup(mediaTypes: List<MediaType>) {
        // Hides the whole row when the list is empty. For example, [VIDEO] shows the row with only
        // child 2 visible.
        if (mediaTypes.isEmpty()) hide() else setVisible(true)
        getChildAt(0).setVisible(mediaTypes.contains(MediaType.AUDIO))
        getChildAt(1).setVisible(mediaTypes.contains(MediaType.TEXT))
        getChildAt(2).setVisible(mediaTypes.contains(MediaType.VIDEO))
    }
}
