/*
 * Glide wrappers for loading a URL into an image view with different scaling, shape, placeholder
 * or fallback options. They differ in how they treat a null URL: some return early and leave the
 * current image, while others hand null straight to Glide.
 */
package de.landetro.common.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget

fun ImageView.loadUrl(url: String?) {
    // A null or empty URL leaves the view's current image untouched.
    if (!url.isNullOrEmpty()) {
        Glide.with(context)
            .load(url.handleImageUrl())
            .into(this)
    }
}

fun ImageView.loadUrlAsCircle(url: String?) {
    // Only null is skipped here; an empty string still goes to Glide.
    url ?: return
    Glide.with(this)
        .load(url)
        .fitCenter()
        .circleCrop()
        .into(this)
}

fun ImageView.loadUrlFitCenter(url: String?) {
    Glide.with(this)
        .load(url)
        .fitCenter()
        .into(this)
}

fun ImageView.loadWithoutAnimation(url: String?) {
    Glide.with(this)
        .load(url)
        .dontAnimate()
        .into(this)
}

fun AppCompatImageView.loadUrlCenterCrop(url: String?, placeHolder: Int? = null): ViewTarget<ImageView, Drawable> {
    // A placeholder is applied only when one is given. Either way, the Glide target is returned so
    // the caller can manage the request.
    return placeHolder?.let {
        Glide.with(context)
            .load(url)
            .placeholder(it)
            .centerCrop()
            .into(this)
    } ?: run {
        Glide.with(context)
            .load(url)
            .centerCrop()
            .into(this)
    }
}

fun ImageView.loadUrlWithFallback(url: String?, defaultImageRes: Int) {
    Glide.with(context)
        .load(url?.let { it.handleImageUrl() })
        .error(defaultImageRes)
        .into(this)
}
