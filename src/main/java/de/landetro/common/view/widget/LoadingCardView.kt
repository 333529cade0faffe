package de.landetro.common.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout

class LoadingCardView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        LayoutInflater.from(context).inflate(2131558678, this)
        if (ViewBindings.findChildViewById<ShimmerFrameLayout>(this, 2131362874) == null) {
            val resourceName = resources.getResourceName(2131362874)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
