/*
 * Adds Kotlin extension functions that put text, colors, visibility, fonts, images, links,
 * keyboards, pickers and simple animations onto Android views and dialogs. Most helpers resolve
 * resources through the receiver's own context, so callers pass resource ids rather than resolved
 * values. Visibility helpers build on `show`, `hide` and `cover`, and the text helpers call them
 * so that a view with nothing to show leaves the layout or keeps its space. Image names go through
 * `resourceName` and `imageResource`. The link helpers and the dialog button coloring share
 * `R.color.primary`.
 */
package de.landetro.common.extensions

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.format.DateFormat
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.google.android.material.appbar.CollapsingToolbarLayout
import com.jakewharton.rxbinding4.view.clicks

import de.landetro.common.R
import de.landetro.common.style.LandetroTypeface
import de.landetro.common.utils.ResourceIdentifierUtils
import de.landetro.common.view.SimpleAnimatorListener
import de.landetro.common.view.customfont.CustomTypefaceSpan
import de.landetro.common.view.widget.CircleProgressBar
import de.landetro.core.extensions.delay
import de.landetro.core.utils.DeviceUtils
import de.landetro.core.utils.screenWidth

import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

import org.joda.time.DateTime
import org.joda.time.LocalDateTime

/**
 * Sets the content description from a string resource, e.g. for icons read by Talkback
 */
fun ImageView.contentDescription(@StringRes descRes: Int) {
    contentDescription = string(descRes)
}

fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

/**
 * The format arguments are rendered with the locale from `DeviceUtils.formatLocale()`, not the
 * resource's locale.
 */
fun TextView.formattedText(@StringRes format: Int, vararg text: String) =
    setText(String.format(DeviceUtils.formatLocale(), string(format), *text))

fun TextView.formattedDate(time: DateTime, format: String) {
    text = time.format(format)
}

/**
 * A null input leaves the current text unchanged. Flag 0 gives the legacy HTML parsing mode.
 */
fun TextView.htmlText(htmlText: String?) {
    htmlText?.let {
        text = Html.fromHtml(htmlText, 0)
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.cover() {
    visibility = View.INVISIBLE
}

/**
 * `false` removes the view from layout (GONE), while `handleInvisibility` keeps its space
 * (INVISIBLE).
 */
fun View.handleVisibility(isVisible: Boolean) {
    if (isVisible) show() else hide()
}

fun View.handleInvisibility(isVisible: Boolean) {
    if (isVisible) show() else cover()
}

fun TextView.landetroTypeface(typeface: LandetroTypeface) {
    setTypeface(typeface.get(context))
}

/**
 * Strings starting with "http" (which also covers "https") load as URLs. Others become drawable
 * names: prefix "ic_" and image "Sun-Cloud" give "ic_Sun_Cloud", which `imageResource` lowercases
 * to "ic_sun_cloud". A null image hides the view.
 */
fun ImageView.imageFromResourceOrUrl(image: String?, prefix: String? = null) {
    if (image != null) {
        show()
        if (image.startsWith("http")) {
            loadUrl(image)
        } else {
            imageResource(resourceName(image, prefix))
        }
    } else {
        hide()
    }
}

// region Colors

@ColorInt
fun View.backgroundColor(@ColorRes colorRes: Int) {
    setBackgroundColor(ContextCompat.getColor(context, colorRes))
}

@ColorInt
fun View.backgroundHexColor(hex: String?) {
    hex?.let {
        setBackgroundColor(hex.hexColor())
    }
}

/**
 * SRC_ATOP paints the color only where the current background drawable is opaque, so its shape
 * stays. A null hex leaves the filter unchanged.
 */
fun View.backgroundHexTint(hex: String?) {
    hex?.let {
        background.colorFilter = PorterDuffColorFilter(
            hex.hexColor(),
            PorterDuff.Mode.SRC_ATOP
        )
    }
}

fun View.backgroundDrawable(@DrawableRes drawable: Int) {
    background = ContextCompat.getDrawable(context, drawable)
}

fun ImageView.resourceDrawable(@DrawableRes drawable: Int) {
    setImageDrawable(ContextCompat.getDrawable(context, drawable))
}

@ColorInt
fun View.backgroundIntTint(@ColorInt color: Int) {
    ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))
}

@ColorInt
fun View.backgroundTint(@ColorRes colorRes: Int) {
    backgroundIntTint(ContextCompat.getColor(context, colorRes))
}

@ColorInt
fun View.attrBackgroundTint(@AttrRes attr: Int) {
    backgroundTint(context.attrColor(attr))
}

@ColorInt
fun TextView.color(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

@ColorInt
fun TextView.attrColor(@AttrRes attr: Int) {
    color(context.attrColor(attr))
}

fun TextView.hintColor(@ColorRes colorRes: Int) {
    setHintTextColor(ContextCompat.getColor(context, colorRes))
}

// endregion

// region CollapsingToolbarLayout

fun CollapsingToolbarLayout.setupFonts() {
    setCollapsedTitleTypeface(LandetroTypeface.TITLE.get(context))
    setExpandedTitleTypeface(LandetroTypeface.BOLD_TEXT.get(context))
    setCollapsedTitleTextColor(color(R.color.textHeadline))
    setExpandedTitleColor(color(R.color.textHeadline))
}

fun CollapsingToolbarLayout.invalidateHeight() {
    invalidateHeight(
        dimen(R.dimen.one_line_toolbar_height),
        dimen(R.dimen.two_lines_toolbar_height)
    )
}

/**
 * Changes CollapsingToolbar Height to the expected height depending on the lines of title
 */
fun CollapsingToolbarLayout.invalidateHeight(
    oneLineHeight: Int,
    twoLinesHeight: Int
) {
    // The title is measured with the expanded-title font (bold text) at the collapsing title size.
    // Its width plus both expanded margins is then compared with the full screen width. For
    // example, a 300 px title with 32 px margins gives 364 px, which on a 360 px screen selects
    // `twoLinesHeight`.
    val titleFontSize: Float by lazy {
        dimen(R.dimen.collapsing_toolbar_title_size).toFloat()
    }

    val calculatedTitleWidth = Rect()
    val paint = Paint().apply {
        typeface = LandetroTypeface.BOLD_TEXT.get(context)
        textSize = titleFontSize
        getTextBounds(title.toString(), 0, title.toString().length, calculatedTitleWidth)
    }

    val actualTitleWidth =
        calculatedTitleWidth.width() + expandedTitleMarginEnd + expandedTitleMarginStart

    val screenWidth = context.screenWidth()

    // change ctl height without animation
    layoutParams = layoutParams.apply {
        // Assigning `layoutParams` back, not only mutating it, makes the view request a new
        // layout, so the height change takes effect.
        height = if (actualTitleWidth > screenWidth) twoLinesHeight else oneLineHeight
    }
}

// endregion

// region Toast

fun Any.toast(context: Context, duration: Int = Toast.LENGTH_SHORT): Toast {
    // The text comes from `toString()` on any receiver. The shown Toast is returned so the caller
    // can cancel it.
    val toast = Toast.makeText(context, this.toString(), duration)
    toast.show()
    return toast
}

// endregion

fun Button.textWithListener(text: String, listener: () -> Unit) {
    this.text = text
    setOnClickListener { listener.invoke() }
}

/**
 * A set transformation method means the text is currently masked. In that case the callback
 * receives `true` and the text is unmasked; otherwise it receives `false` and masking is applied.
 * The callback runs before the change.
 */
fun EditText.togglePassword(callback: (visible: Boolean) -> Unit) {
    val isVisible = transformationMethod != null
    callback.invoke(isVisible)

    if (isVisible) {
        showPassword()
    } else {
        hidePassword()
    }

    // Changing the transformation method resets the cursor, so it is moved back to the end of the
    // text.
    setSelection(text.length)
}

private fun EditText.showPassword() {
    transformationMethod = null
}

private fun EditText.hidePassword() {
    transformationMethod = PasswordTransformationMethod()
}

fun EditText.isFilled(): Boolean {
    return text != null && text.isNotEmpty()
}

/**
 * Returning `true` consumes the Done action. Other actions return `false`, so the editor's default
 * handling still runs.
 */
fun EditText.doneClick(callback: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            callback.invoke()
            true
        } else {
            false
        }
    }
}

fun TextView.setTextWithVisibility(@StringRes text: Int?) {
    // A null or 0 id counts as "no text" and hides the view instead of resolving a resource.
    if (text == null || text == 0) {
        hide()
    } else {
        show()
        setText(text)
    }
}

fun TextView.setTextWithVisibility(text: String?) {
    if (shouldShow(text).not()) hide()
}

fun TextView.setTextWithCover(text: String?) {
    if (shouldShow(text).not()) cover()
}

// Shows the view with the given text; returns false if the text is null or empty
private fun TextView.shouldShow(text: String?): Boolean = text?.let {
    // Because `let` is inline, these `return` statements leave `shouldShow` itself, not only the
    // lambda.
    if (it.isEmpty()) return false
    show()
    this.text = it
    return true
} ?: false

/**
 * Global layout can fire before the view has a size, so the listener stays registered until both
 * dimensions are positive. It then removes itself so `f` runs only once.
 */
inline fun <T : View> T.afterMeasured(crossinline f: T.() -> Unit) {

    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        }
    })
}

fun ScrollView.smoothScrollToBottom(delayMs: Long = 0) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The scroll target is this ScrollView's own `bottom` coordinate, taken once the
                // view is measured. The optional delay is applied after layout, not from the time
                // of the call.
                delay({ smoothScrollTo(0, bottom) }, delayMs)
            }
        }
    })
}

fun TextView.boldTextParts(boldTexts: Array<String>) {
    val spannable = SpannableString(text)

    // Only the first occurrence of each string is bolded. INCLUSIVE_INCLUSIVE means text later
    // inserted at either edge of a span is bold too.
    for (boldText in boldTexts) {
        val boldStartIndex = spannable.indexOf(boldText)
        spannable.setSpan(
            CustomTypefaceSpan(LandetroTypeface.BOLD_TEXT.get(context)),
            boldStartIndex,
            boldStartIndex + boldText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }

    text = spannable
}

// region Keyboard

fun Activity.hideKeyboard() {
    // With no focused view, a new View built on this activity supplies the window token.
    hideKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun View.showKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    context.hideKeyboard(this)
}

// endregion

// region RxBinding

fun AppCompatButton.throttle(millis: Long = 500, action: () -> Unit): Disposable {
    // `throttleFirst` runs the action on the first click and drops further clicks for `millis`.
    // With 500 ms, clicks at 0, 200 and 600 ms run the action at 0 and 600. The caller owns the
    // returned Disposable and must dispose it to stop listening.
    return clicks().throttleFirst(millis, TimeUnit.MILLISECONDS).subscribe {
        action.invoke()
    }
}

// endregion

// region Animations - Scale

fun View.scale(scaleFactor: Float) {
    scaleX = scaleFactor
    scaleY = scaleFactor
}

/**
 * The pivot sits at the horizontal center of the top edge, so scaling shrinks or grows toward the
 * top. It relies on `measuredWidth`, which is 0 before measurement and would put the pivot at the
 * left edge.
 */
fun View.scaleToTop(scaleFactor: Float) {
    pivotX = measuredWidth.toFloat() / 2
    pivotY = 0f
    scale(scaleFactor)
}

// endregion

// region TimePicker / DatePicker

@Suppress("DEPRECATION")
fun Context.showTimePicker(time: DateTime, listener: (hour: Int, minute: Int) -> Unit) {
    // The picker starts at the given time's hour and minute. It uses 12- or 24-hour mode according
    // to the device setting.
    val dialog = TimePickerDialog(
        this,
        { _, hour, min ->
            listener.invoke(hour, min)
        },
        time.hourOfDay,
        time.minuteOfHour,
        DateFormat.is24HourFormat(this)
    )

    dialog.setButtonsColor()
    dialog.show()
}

fun Context.showDatePicker(date: DateTime, listener: (year: Int, month: Int, day: Int) -> Unit) {
    // Joda months run 1–12 while DatePicker months run 0–11. The month is lowered by one going in
    // and raised by one coming out, so March (3) shows as picker month 2 and returns 3.
    val dialog = DatePickerDialog(
        this,
        { _, year, monthOfYear, dayOfMonth ->
            listener.invoke(year, monthOfYear + 1, dayOfMonth)
        },
        date.year,
        date.monthOfYear - 1,
        date.dayOfMonth
    )

    // Future dates cannot be picked. The lower bound is a fixed local midnight converted in the
    // default time zone.
    dialog.datePicker.maxDate = System.currentTimeMillis()
    dialog.datePicker.minDate = LocalDateTime(2016, 1, 1, 0, 0).toDateTime().millis
    dialog.setButtonsColor()
    dialog.show()
}

/**
 * The dialog buttons exist only once the dialog is shown, so coloring waits for the show listener.
 * Setting it replaces any show listener set earlier.
 */
fun android.app.AlertDialog.setButtonsColor() {
    setOnShowListener {
        getButton(Dialog.BUTTON_POSITIVE).setTextColor(textColor)
        getButton(Dialog.BUTTON_NEUTRAL).setTextColor(textColor)
        getButton(Dialog.BUTTON_NEGATIVE).setTextColor(textColor)
    }
}

private val Dialog.textColor get() = context.getColor(R.color.primary)

// endregion

// region CircleProgressBar

fun CircleProgressBar.animateSeconds(secondsToAnimate: Int, listener: () -> Unit) {
    // `max` equals the animation's end value, so the bar is full when the animation ends.
    max = secondsToAnimate

    // The "progress" property is driven by name, so CircleProgressBar must expose a matching float
    // setter.
    val animator = ObjectAnimator.ofFloat(
        this,
        "progress",
        0f,
        secondsToAnimate.toFloat()
    )
    animator.duration = secondsToAnimate.toLong()
    animator.interpolator = DecelerateInterpolator()
    animator.addListener(object : SimpleAnimatorListener() {
        // The listener removes itself after calling back, so a restarted animator does not notify
        // twice.
        override fun onAnimationEnd(animation: Animator) {
            listener()
            animator.removeListener(this)
        }
    })

    animator.start()
}

// endregion

// region Clickable Links

/**
 *
 * @param isUnderline - whether the clickable links are underlined
 */
fun TextView.handleLinks(
    linkPairs: List<Pair<Int, () -> Unit>>,
    colorless: Boolean = false,
    isUnderline: Boolean = false
) {
    val spannable = SpannableString(text)

    // Every occurrence of each link text is found. The search resumes at the previous match's end,
    // so overlapping matches are skipped. For "Terms and Terms" with link "Terms", spans cover 0–5
    // and 10–15.
    for ((linkRes, listener) in linkPairs) {
        val linkText = string(linkRes)
        var startIndex = text.toString().indexOf(linkText)

        while (startIndex != -1) {
            val endIndex = startIndex + linkText.length

            spannable.setSpan(
                listener.toClickableSpan(isUnderline),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // When `colorless` is set, the link keeps the view's current text color, so only the
            // click behavior marks it.
            val linkColor = if (colorless) currentTextColor else context.color(R.color.primary)
            spannable.setSpan(
                ForegroundColorSpan(linkColor),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            startIndex = text.toString().indexOf(linkText, endIndex)
        }
    }

    // ClickableSpans receive taps only with LinkMovementMethod. The transparent highlight removes
    // the tap background.
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannable, TextView.BufferType.SPANNABLE)
    highlightColor = Color.TRANSPARENT
}

fun TextView.handleLink(
    linkPairs: List<Pair<String, ClickableSpan>>,
    colorless: Boolean = false
) {
    val spannable = SpannableString(text)

    // Unlike `handleLinks`, only the first occurrence of each name gets the caller's span. The
    // span object is used as given rather than built from a listener.
    for ((linkName, span) in linkPairs) {
        val startIndex = text.toString().indexOf(linkName)
        val endIndex = startIndex + linkName.length

        spannable.setSpan(span, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val linkColor = if (colorless) currentTextColor else context.color(R.color.primary)
        spannable.setSpan(
            ForegroundColorSpan(linkColor),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    movementMethod = LinkMovementMethod.getInstance()
    setText(spannable, TextView.BufferType.SPANNABLE)
    highlightColor = Color.TRANSPARENT
}
// endregion

private fun resourceName(name: String, prefix: String? = null): String =
    ((prefix ?: "") + name).replace("-", "_")

fun ImageView.imageResource(name: String) {
    // The name is lowercased before lookup because drawable resource names are lowercase.
    setImageResource(ResourceIdentifierUtils.getDrawableId(context, name.lowercase()))
}
