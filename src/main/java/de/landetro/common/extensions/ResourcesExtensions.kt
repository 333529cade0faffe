/*
 * Resource lookups for Context, View and Fragment, where the View and Fragment forms delegate to
 * the Context ones. Dimensions come back as pixel offsets, and a null id or a Fragment without a
 * context gives 0.
 */
package de.landetro.common.extensions

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Fragment.dimen(id: Int): Int = context?.dimen(id) ?: 0

fun Context.dimen(id: Int?) =
    if (id != null) resources.getDimensionPixelOffset(id) else 0

fun View.dimen(id: Int?) =
    context.dimen(id)

fun View.color(id: Int) = context.color(id)

fun View.attrColor(id: Int) = color(context.attrColor(id))

fun Context.color(id: Int) = ContextCompat.getColor(this, id)

fun Context.drawable(id: Int): Drawable? = ContextCompat.getDrawable(this, id)

fun View.drawable(id: Int) = context.drawable(id)

fun String.hexColor(): Int = Color.parseColor(handleHexColor())

fun View.string(id: Int): String = context.getString(id)

/**
 * Resolves the theme attribute, following references, and returns the resource id it points to
 * rather than a color; View.attrColor turns that id into a color.
 */
fun Context.attrColor(color: Int): Int {
    val typedValue = TypedValue()
    this.theme.resolveAttribute(color, typedValue, true)
    return typedValue.resourceId
}
