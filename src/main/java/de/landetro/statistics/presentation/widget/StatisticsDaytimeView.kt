package de.landetro.statistics.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import binding.CardBinding
import com.bumptech.glide.c_2
import de.landetro.common.view.customfont.FontTextView
import app.mood.types.MoodLevel
import res.R
import views.ViewLookup

class StatisticsDaytimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    /**
     * Looks up four required children, and missingId names the first one absent. The styled
     * attributes are read only after all four are found. Attribute index 1 sets the title and
     * index 0 sets the face drawable. If the title attribute is unset, the title shows empty.
     */
    val binding: CardBinding = run {
        LayoutInflater.from(context).inflate(2131558795, this)
        var missingId = 2131362271
        val icon = ViewLookup.findChild<AppCompatImageView>(2131362271, this)
        if (icon != null) {
            missingId = 2131362373
            val face = ViewLookup.findChild<AppCompatImageView>(2131362373, this)
            if (face != null) {
                missingId = 2131362683
                val noData = ViewLookup.findChild<FontTextView>(2131362683, this)
                if (noData != null) {
                    missingId = 2131362996
                    val title = ViewLookup.findChild<FontTextView>(2131362996, this)
                    if (title != null) {
                        val result = CardBinding(this, icon, face, noData, title)
                        orientation = HORIZONTAL
                        gravity = Gravity.CENTER_VERTICAL
                        val a = context.obtainStyledAttributes(attrs, R.styleable.StatisticsDaytimeView, 0, 0)
                        title.text = a.getString(1)
                        face.setImageDrawable(a.getDrawable(0))
                        // The TypedArray must be recycled once read, and before returning.
                        a.recycle()
                        return@run result
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }

    /**
     * A null mood leaves all views as they were, so earlier state stays on screen.
     */
    fun bindMood(mood: MoodLevel?) {
        with(binding) {
            mood?.let {
                c_2.d0(content as AppCompatImageView, it.iconResId)
                c_2.M(noData as FontTextView)
                c_2.p0(content as AppCompatImageView)
            }
        }
    }
}
