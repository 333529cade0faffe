/*
 * Loads an image URL into an image view with Glide, scaled to fit and cropped to a circle.
 */
@file:JvmName("SingleItemKt")

package de.landetro.discover.ui.category.list

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget

/**
 * The returned target lets callers clear or track the request.
 */
fun AppCompatImageView.loadIcon(url: String?): ViewTarget<ImageView, Drawable> =
    Glide.with(context).load(url).fitCenter().circleCrop().into(this)
