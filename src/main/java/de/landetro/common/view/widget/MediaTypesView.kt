/*
 * Shows up to three small icons in a row for audio, text and video. init adds the three image
 * views in a fixed order with spacers between them, then tints them white or accent according to
 * the mediaTypesTheme attribute. setup hides the whole view for an empty list; otherwise it shows
 * the view and one icon for each type the list contains. Child indexes 0, 1 and 2 stand for AUDIO,
 * TEXT and VIDEO, so the addView order and setup must stay aligned.
 */
package de.landetro.common.view.widget

import de.landetro.common.R
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import de.landetro.common.extensions.backgroundDrawable
import de.landetro.common.extensions.backgroundTint
import de.landetro.common.extensions.handleVisibility
import de.landetro.common.extensions.hide
import de.landetro.common.model.MediaType

class MediaTypesView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    // Transparent spacer placed between the icons
    private val itemsDivider: Drawable by lazy {
        GradientDrawable().apply {
            // 3 dp converted to pixels and truncated; for example, density 2.0 gives 6 px.
            val size = (3 * resources.displayMetrics.density).toInt()
            setSize(size, size)
        }
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        dividerDrawable = itemsDivider
        // Places the spacer only between children, not before the first icon or after the last.
        showDividers = SHOW_DIVIDER_MIDDLE

        addView(AppCompatImageView(context).apply { backgroundDrawable(R.drawable.media_types_view) })
        addView(AppCompatImageView(context).apply { backgroundDrawable(R.drawable.media_types_view_2) })
        addView(AppCompatImageView(context).apply { backgroundDrawable(R.drawable.media_types_view_3) })

        context.obtainStyledAttributes(
            attrs,
            R.styleable.MediaTypesView,
            0, 0
        ).apply {
            val theme = getInt(R.styleable.MediaTypesView_mediaTypesTheme, 0)
            setTheme(theme)
            recycle()
        }
    }

    private fun setTheme(theme: Int) {
        // Theme 0 gives white, and any other value gives the accent colour.
        val colorRes = if (theme == 0) android.R.color.white else R.color.media_types_accent
        // Assumes the three children added in init are present at indexes 0 to 2.
        for (i in 0..2) {
            val child = getChildAt(i)
            child.backgroundTint(colorRes)
        }
    }

    fun setup(list: List<MediaType>) {
        // This sets the whole view's visibility; the three icons are updated afterwards in either
        // case.
        if (list.isEmpty()) {
            hide()
        } else {
            visibility = VISIBLE
        }
        getChildAt(0).handleVisibility(list.contains(MediaType.AUDIO))
        getChildAt(1).handleVisibility(list.contains(MediaType.TEXT))
        getChildAt(2).handleVisibility(list.contains(MediaType.VIDEO))
    }

    companion object {
        @JvmField
        val initialValue = 0
    }
}
