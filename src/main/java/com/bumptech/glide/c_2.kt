/*
 * Static helpers for Android screens and data handling: reading size-prefixed fields from a
 * Parcel, showing, hiding and styling views, resolving parent activities and themed drawables,
 * joining and XOR-ing byte arrays, and ordering components by their dependencies. The Parcel
 * readers all follow one pattern. a0 decodes a field's size from its header, the reader notes the
 * data position and reads the value, then jumps to that position plus the size, so trailing bytes
 * in a field are skipped. w0 is called first to get an object's end, and x checks at the end that
 * reading stopped exactly there. The abstract class lets subclasses supply the adapter lookup,
 * callback registration and pager for a dots indicator, and n0 runs them in a fixed order.
 */
package com.bumptech.glide

import activity.CompatActivity
import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.telephony.TelephonyManager
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import base.CornerTreatment
import billing.BillingResult
import app.rx.clicks.ViewClickObservable
import com.google.android.gms.internal.play_billing.A0_2
import com.google.android.gms.internal.play_billing.v0_2
import com.google.android.gms.internal.play_billing.y0_2
import com.google.android.material.appbar.CollapsingToolbarLayout
import components.Component
import components.ComponentNode
import components.Dependency
import components.DependencyException
import components.DependencyKey
import components.Qualified
import contentcompat.ContextColors
import contentcompat.ContextDrawables
import de.landetro.common.view.customfont.FontButton
import de.landetro.common.view.customfont.FontEditText
import de.landetro.common.view.customfont.FontTextView
import de.landetro.exercise.presentation.ExerciseActivity
import de.landetro.exercise.presentation.PlayerMediaService
import dots.BaseDotsIndicator
import dots.DotsPager
import drawables.DrawableIdCache
import drawableutils.DrawableLoader
import elevation.ElevationOverlayProvider
import errors.ErrorUtils
import fonts.AppTypeface
import functions.ActionConsumer
import intents.ResultIntentFactory
import launch.ActivityLauncher
import listeners.DotsIndicatorCallback
import locales.CompatLocaleList
import locales.ConfigurationLocales
import locales.PlatformLocaleList
import navigation.Destination
import navigation.DestinationGraph
import navigation.NavigationController
import navigation.StartDestinationStep
import navutils.ParentIntentCompat
import navviews.ViewNavigation
import observers.LambdaObserver
import app.popup.ButtonStyle
import app.popup.PopupConfig
import app.popup.PopupDialog
import reactive.ObservableSource
import resourcescompat.ResourceDrawables
import app.intent.ResultLauncher
import safeparcel.ParcelParseException
import schedulers.Schedulers
import scheduling.Scheduler
import serialized.SerializedObserver
import shape.CutCornerTreatment
import shape.ElevatedShapeDrawable
import shape.RoundedCornerTreatment
import sizes.TextSizeProvider
import support.SupportUtils
import suppliers.MemoizingSupplier
import suppliers.NonSerializableMemoizingSupplier
import suppliers.Supplier
import themes.ThemedContextWrapper
import throttling.ThrottleFirstObserver
import viewcompat.ViewCompatApi
import viewext.ActionClickableSpan
import viewext.EditorActionCallback
import java.io.Serializable
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.Arrays
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime

/**
 * Subclasses adapt one kind of pager-like ViewGroup. n0 calls D, then b0, then f on the same group
 * and adapter, so each implementation must accept the adapter its own D returned.
 */
abstract class c_2 {

    /**
     * Returns the adapter attached to the group, or null when none is set; n0 treats null as a
     * usage error.
     */
    abstract fun D(group: ViewGroup): Any?

    abstract fun b0(group: ViewGroup, adapter: Any, callback: DotsIndicatorCallback)

    /**
     * Does nothing by default; subclasses may override it.
     */
    open fun e0() {}

    abstract fun f(group: ViewGroup, adapter: Any): DotsPager

    abstract fun f0(enabled: Boolean)

    abstract fun g0(loop: Boolean)

    /**
     * Returns false unless a subclass overrides it.
     */
    open fun h(): Boolean {
        return false
    }

    /**
     * The adapter is checked before anything touches the indicator, so a missing adapter throws
     * IllegalStateException and leaves the indicator unchanged.
     */
    open fun n0(baseDotsIndicator: BaseDotsIndicator, viewGroup: ViewGroup) {
        val adapter = D(viewGroup)
        if (adapter == null) {
            throw IllegalStateException(
                "Please set an adapter to the view pager (1 or 2) or the " +
                        "recycler before initializing the dots indicator"
            )
        }
        // Registers the callback before the pager is attached, so the indicator is already
        // listening when setPager runs.
        b0(viewGroup, adapter, DotsIndicatorCallback(baseDotsIndicator, 28))
        baseDotsIndicator.setPager(f(viewGroup, adapter))
        // Runs after setPager so that the dots are drawn from the newly attached pager.
        baseDotsIndicator.refreshDots()
    }

    abstract fun r0()

    abstract fun s0()

    companion object {

        @JvmField
        var a_4: Boolean? = null

        /** Whether the themed drawable lookup is still available; cleared once its classes are missing. */
        @Volatile
        @JvmField
        var b = true

        // Used by C as the formatting locale. Any language equal to "de", in any case, gives
        // Locale.GERMANY; every other language, such as "fr", gives Locale.ENGLISH.
        @JvmStatic
        fun A(): Locale {
            val language = Locale.getDefault().language
            return if (language.equals("DE", ignoreCase = true)) Locale.GERMANY else Locale.ENGLISH
        }

        // Builds one nested result. The response code, debug message and reason from the billing
        // result go into the inner builder, and the inner builder's result and the type go into
        // the outer one. c() is called on each builder before every static setter, in the same
        // order for both builders.
        @JvmStatic
        fun A0(reason: Int, type: Int, billingResult: BillingResult): v0_2 {
            val builder = v0_2.m()
            val resultBuilder = A0_2.l()
            val responseCode = billingResult.responseCode
            resultBuilder.c()
            A0_2.m(resultBuilder.b as A0_2, responseCode)
            val debugMessage = billingResult.debugMessage
            resultBuilder.c()
            A0_2.n(resultBuilder.b as A0_2, debugMessage)
            resultBuilder.c()
            A0_2.o(resultBuilder.b as A0_2, reason)
            builder.c()
            v0_2.o(builder.b as v0_2, resultBuilder.a() as A0_2)
            builder.c()
            v0_2.l(builder.b as v0_2, type)
            return builder.a() as v0_2
        }

        @JvmStatic
        fun B(view: FontTextView, time: DateTime, format: String) {
            view.text = CornerTreatment.formatDate(time, format)
        }

        // Compares an already decoded size with the expected one. For size 8 and expected 4 the
        // message is "Expected size 4 got 8 (0x8)".
        @JvmStatic
        fun B0(parcel: Parcel, size: Int, expected: Int) {
            if (size != expected) {
                val hex = Integer.toHexString(size)
                throw ParcelParseException(parcel, "Expected size $expected got $size (0x$hex)")
            }
        }

        // The format string comes from the view's resources and is filled with the locale from A,
        // so only German or English formatting is used whatever the device locale is.
        @JvmStatic
        fun C(view: TextView, resId: Int, vararg text: String) {
            val format = SupportUtils.getString(resId, view)
            view.text = String.format(A(), format, *text)
        }

        // Wraps the type in a new y0_2, calling c() on the builder before the setter, as A0 does.
        @JvmStatic
        fun C0(type: Int): y0_2 {
            val builder = y0_2.l()
            builder.c()
            y0_2.m(builder.b as y0_2, type)
            return builder.a() as y0_2
        }

        // a0 may read an extra int from the parcel when the header holds an extended size, so
        // calling this moves the data position in that case. W, Y and Z pass 4 or 8 here before
        // reading the value itself.
        @JvmStatic
        fun D0(parcel: Parcel, header: Int, expected: Int) {
            val size = a0(header, parcel)
            if (size != expected) {
                val hex = Integer.toHexString(size)
                throw ParcelParseException(parcel, "Expected size $expected got $size (0x$hex)")
            }
        }

        /**
         * Loads a drawable, applying the theme if one is given. Falls back to the plain
         * resources lookup when the themed lookup is unavailable or fails.
         */
        @JvmStatic
        fun E(
            wrapperContext: Context,
            context: Context,
            id: Int,
            themeIn: Resources.Theme?,
        ): Drawable? {
            // Lookup order: the themed loader T while b is set, then the fallbacks in the catch
            // blocks, then ResourceDrawables with the given theme or, failing that, the context's
            // theme.
            var theme = themeIn
            try {
                // Once b has been cleared, every later call on any thread skips T and goes
                // straight to the resources lookup. b is volatile, so other threads see the
                // change.
                if (b)
                    return T(context, id, theme)
            } catch (e: NoClassDefFoundError) {
                // A NoClassDefFoundError means the themed loader cannot run at all, so it is
                // switched off for the rest of the process and this call falls through to the
                // resources lookup.
                b = false
            } catch (e: IllegalStateException) {
                // When both contexts belong to the same package the error is rethrown to the
                // caller. For a context from another package the plain ContextDrawables lookup is
                // used instead.
                if (wrapperContext.packageName == context.packageName)
                    throw e

                return ContextDrawables.getDrawable(context, id)
            } catch (e: Resources.NotFoundException) { }

            // A null theme is replaced by the context's own theme before the resources lookup.
            if (theme == null)
                theme = context.theme

            return ResourceDrawables
                .getDrawable(context.resources, id, theme)
        }

        // Returns null when the component declares no parent. Otherwise it builds an intent for
        // the parent: a main/launcher intent when the parent itself declares no parent, or a plain
        // component intent when it does. Both lookups can throw NameNotFoundException.
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun F(context: Context, name: ComponentName): Intent? {
            val parentName = H(context, name) ?: return null
            val parent = ComponentName(name.packageName, parentName)
            return if (H(context, parent) == null) Intent.makeMainActivity(parent) else Intent().setComponent(parent)
        }

        @JvmStatic
        fun G(activity: CompatActivity): Intent? {
            // A parent intent from ParentIntentCompat is used as it is; the manifest lookup below
            // runs only when that returns null.
            val intent = ParentIntentCompat.getParentActivityIntent(activity)
            if (intent != null) return intent
            val parentName: String? = try {
                // A lookup failure for the activity itself becomes an IllegalArgumentException. A
                // failure for the declared parent, further down, is only logged and gives null.
                H(activity, activity.componentName)
            } catch (e: PackageManager.NameNotFoundException) {
                throw IllegalArgumentException(e)
            }
            if (parentName == null) return null
            val parent = ComponentName(activity, parentName)
            return try {
                if (H(activity, parent) == null) Intent.makeMainActivity(parent) else Intent().setComponent(parent)
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '$parentName' in manifest")
                null
            }
        }

        /** Reads the parent activity name from the manifest, resolving names that start with a dot. */
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun H(context: Context, name: ComponentName): String? {
            // The query flags depend on whether the platform version is at least 29.
            val activityInfo = context.packageManager
                .getActivityInfo(name, if (Build.VERSION.SDK_INT >= 29) 269222528 else 787072)
            // The manifest's parentActivityName attribute comes first; the support meta-data key
            // is read only when that attribute is missing.
            val parentActivityName = activityInfo.parentActivityName
            if (parentActivityName != null) return parentActivityName
            val metaData = activityInfo.metaData ?: return null
            val string = metaData.getString("android.support.PARENT_ACTIVITY") ?: return null
            // A name that starts with a dot is relative to the app package. For example ".Main" in
            // package "com.x" becomes "com.x.Main".
            return if (string[0] == '.') context.packageName + string else string
        }

        // Builds a popup with a fixed title, message and one primary button, all from resource
        // ids.
        @JvmStatic
        fun I(context: ContextWrapper): PopupDialog {
            val config = PopupConfig(context)
            config.setTitle(2131952132)
            config.setMessage(2131951696)
            config.addButton(ButtonStyle.PRIMARY, 2131951716)
            return PopupDialog(config)
        }

        /** Turns every occurrence of each linked string into a clickable span in the text color. */
        @JvmStatic
        fun J(view: FontTextView, linkPairs: List<Pair<Int, Function0<*>>>) {
            // The spans are set on a copy of the current text, and each link is searched for in
            // the view's text. Spans are applied only to this copy, so the positions found stay
            // valid.
            val string = SpannableString(view.text)
            for (pair in linkPairs) {
                val link = SupportUtils.getString(pair.first, view)
                // The search is case-sensitive and starts again right after each match, so matches
                // never overlap. "ab" in "ababab" is found at 0, 2 and 4.
                var start = view.text.toString().indexOf(link, 0, false)
                while (start != -1) {
                    val end = link.length + start
                    val action = pair.second
                    string.setSpan(ActionClickableSpan(action), start, end, 33)
                    val currentTextColor = view.currentTextColor
                    // The link keeps the view's current text color instead of a separate link
                    // color.
                    string.setSpan(ForegroundColorSpan(currentTextColor), start, end, 33)
                    start = view.text.toString().indexOf(link, end, false)
                }
            }
            // Without LinkMovementMethod the clickable spans would not receive taps.
            view.movementMethod = LinkMovementMethod.getInstance()
            view.setText(string, TextView.BufferType.SPANNABLE)
            // Color 0 is fully transparent, so a tapped link shows no highlight.
            view.highlightColor = 0
        }

        // Shows the view when visible is true; otherwise sets it to GONE, so it takes up no space.
        @JvmStatic
        fun K(view: View, visible: Boolean) {
            if (visible) {
                p0(view)
            } else {
                M(view)
            }
        }

        // Folds a 64-bit value into 32 bits by XOR-ing its high half into its low half. For
        // 0x1_0000_0001 the halves are 1 and 1, so the result is 0.
        @JvmStatic
        fun L(value: Long) = (value xor (value ushr 32)).toInt()

        @JvmStatic
        fun M(view: View) {
            view.visibility = View.GONE
        }

        // When nothing has focus, a new View that is not attached to a window is passed instead,
        // so O is still called.
        @JvmStatic
        fun N(activity: Activity) {
            val currentFocus = activity.currentFocus
            O(activity, currentFocus ?: View(activity))
        }

        @JvmStatic
        fun O(context: Context, view: View) {
            // Flags 0 is passed to hideSoftInputFromWindow, so no extra hide conditions are
            // requested.
            val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /** Sets a drawable looked up by name; ids are cached once resolved. */
        @JvmStatic
        fun P(view: AppCompatImageView, name: String) {
            // The name is lowercased with Locale.ROOT, so the cache key and the resource name do
            // not depend on the device locale.
            val context = view.context
            val drawableName = name.lowercase(Locale.ROOT)
            var id = 0
            val cache = DrawableIdCache.ids
            // The shared id cache is read and written under its own lock, so concurrent calls do
            // not look up the same name twice.
            synchronized(cache) {
                val cached = cache[drawableName]
                if (cached == null) {
                    try {
                        // getIdentifier returns 0 for an unknown name, and that 0 is cached as
                        // well. If the lookup throws a RuntimeException, nothing is cached, id
                        // stays 0 and the next call tries again.
                        val identifier = context.resources
                            .getIdentifier(drawableName, "drawable", context.packageName)
                        cache[drawableName] = identifier
                        id = identifier
                    } catch (e: RuntimeException) {
                    }
                } else {
                    id = (cached as Number).toInt()
                }
            }
            view.setImageResource(id)
        }

        /** Uses the second height when the expanded title is wider than the window, else the first. */
        @JvmStatic
        fun Q(layout: CollapsingToolbarLayout, height: Int, wideTitleHeight: Int) {
            // Needed title width = measured text width + expanded start margin + expanded end
            // margin. For text 300 px and margins 32 each that is 364, which is more than a 360 px
            // window, so wideTitleHeight is used.
            val textSize = lazy(TextSizeProvider(layout, 25))
            val rect = Rect()
            val paint = Paint()
            val context = layout.context
            // The measuring paint uses the same bold typeface that o0 sets for the expanded title.
            paint.typeface = AppTypeface.BOLD_TEXT.getTypeface(context)
            paint.textSize = (textSize.value as Number).toFloat()
            val title = layout.title.toString()
            paint.getTextBounds(title, 0, title.length, rect)
            val width = rect.width()
            val widthWithEnd = layout.expandedTitleMarginEnd + width
            val titleWidth = layout.expandedTitleMarginStart + widthWithEnd
            var windowWidth = 0
            val windowContext: Context? = layout.context
            // If no context is available, windowWidth stays 0, so any title with a positive width
            // selects wideTitleHeight.
            if (windowContext != null) {
                // From API 30 the width comes from the current window metrics; older versions read
                // the default display size into a Point.
                if (Build.VERSION.SDK_INT >= 30) {
                    val windowManager = windowContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    windowWidth = windowManager.currentWindowMetrics.bounds.width()
                } else {
                    val point = Point()
                    val windowManager = windowContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    windowManager.defaultDisplay.getSize(point)
                    windowWidth = point.x
                }
            }
            val layoutParams = layout.layoutParams
            layoutParams.height = if (titleWidth > windowWidth) wideTitleHeight else height
            // The params are assigned again so that the new height takes effect.
            layout.layoutParams = layoutParams
        }

        // True only for non-null text with at least one character.
        @JvmStatic
        fun R(text: FontEditText): Boolean {
            val content: CharSequence? = text.text
            return !(content == null || content.length == 0)
        }

        // The launcher builds the intent from the given context, and the bundle is passed as the
        // start options.
        @JvmStatic
        fun S(launcher: ActivityLauncher, activity: Context, bundle: Bundle?) {
            activity.startActivity(launcher.createIntent(activity), bundle)
        }

        @JvmStatic
        fun T(
            context: Context,
            resId: Int,
            theme: Resources.Theme?
        ): Drawable? {
            // With a theme, the context is wrapped so that the drawable is inflated with that
            // theme and its resources' configuration; without one, the given context is used as it
            // is.
            var ctx = context

            if (theme != null) {
                val wrapper = ThemedContextWrapper(context, theme)
                wrapper.applyOverrideConfiguration(theme.resources.configuration)
                ctx = wrapper
            }

            return DrawableLoader.getDrawable(ctx, resId)
        }

        /** Wraps the supplier so it is computed only once, unless it is already wrapped. */
        @JvmStatic
        fun U(delegate: Supplier): Supplier {
            // A supplier that is already memoizing is returned unchanged, so it is never wrapped
            // twice.
            if (delegate !is NonSerializableMemoizingSupplier && delegate !is MemoizingSupplier) {
                // Serializable delegates get the MemoizingSupplier wrapper; all others get the
                // non-serializable one, whose delegate is set after construction.
                if (delegate is Serializable) {
                    return MemoizingSupplier(delegate)
                }
                val supplier = NonSerializableMemoizingSupplier()
                supplier.delegate = delegate
                return supplier
            }
            return delegate
        }

        @JvmStatic
        fun V(view: TextView, typeface: AppTypeface) {
            view.typeface = typeface.getTypeface(view.context)
        }

        // A boolean is stored as a 4-byte int; any value other than 0 reads as true.
        @JvmStatic
        fun W(header: Int, parcel: Parcel): Boolean {
            D0(parcel, header, 4)
            return parcel.readInt() != 0
        }

        // A size of 0 means null and nothing is read. Otherwise the position is moved to the field
        // end, even if readStrongBinder used fewer bytes.
        @JvmStatic
        fun X(header: Int, parcel: Parcel): IBinder? {
            val size = a0(header, parcel)
            val dataPosition = parcel.dataPosition()
            if (size == 0) return null
            val binder = parcel.readStrongBinder()
            parcel.setDataPosition(dataPosition + size)
            return binder
        }

        // Reads a 4-byte int field after checking that its size is exactly 4.
        @JvmStatic
        fun Y(header: Int, parcel: Parcel): Int {
            D0(parcel, header, 4)
            return parcel.readInt()
        }

        // Reads a long field after checking that its size is exactly 8.
        @JvmStatic
        fun Z(header: Int, parcel: Parcel): Long {
            D0(parcel, header, 8)
            return parcel.readLong()
        }

        // Checks whether PlayerMediaService appears among the running services reported by
        // ActivityManager, comparing class names exactly.
        @JvmStatic
        fun a(activity: ExerciseActivity): Boolean {
            val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                if (PlayerMediaService::class.java.name == service.service.className) {
                    return true
                }
            }
            return false
        }

        /** The field size sits in the upper 16 bits of the header, unless they are all set; then it follows as an int. */
        @JvmStatic
        fun a0(header: Int, parcel: Parcel): Int {
            if ((header and 0xffff.inv()) != -65536) {
                return (header shr 16) and 0xffff
            }
            return parcel.readInt()
        }

        // Sets the drawable resource as the view background, loaded through the view's context.
        @JvmStatic
        fun b(resId: Int, view: View) {
            view.background = ContextDrawables.getDrawable(view.context, resId)
        }

        // A missing '#' is added, so "FF0000" and "#FF0000" give the same color. Null leaves the
        // background unchanged, and a malformed string makes Color.parseColor throw
        // IllegalArgumentException.
        @JvmStatic
        fun c(view: View, color: String?) {
            if (color != null) {
                view.setBackgroundColor(Color.parseColor(if (color.first() != '#') "#$color" else color))
            }
        }

        // Builds the intent for the activity and launches it through the result launcher.
        @JvmStatic
        fun c0(factory: ResultIntentFactory, activity: FragmentActivity, request: ResultLauncher) {
            request.launch(factory.createIntent(activity))
        }

        // Tints the background with a single color for every state.
        @JvmStatic
        fun d(color: Int, view: View) {
            val list = ColorStateList.valueOf(color)
            ViewCompatApi.setBackgroundTintList(view, list)
        }

        @JvmStatic
        fun d0(view: ImageView, resId: Int) {
            view.setImageDrawable(ContextDrawables.getDrawable(view.context, resId))
        }

        // Resolves the color resource, then tints the background through d.
        @JvmStatic
        fun e(resId: Int, view: View) {
            d(ContextColors.getColor(view.context, resId), view)
        }

        // Two lowercase hex digits per byte, with bytes treated as unsigned, so byte -1 gives "ff"
        // and {1, -1} gives "01ff". An empty array gives "".
        @JvmStatic
        fun g(bytes: ByteArray): String {
            val result = StringBuilder(2 * bytes.size)
            for (byte in bytes) {
                result.append(String.format("%02x", byte))
            }
            return result.toString()
        }

        /** Sets the elevation, if the background is a shape drawable. */
        @JvmStatic
        fun h0(group: ViewGroup, value: Float) {
            val background = group.background
            if (background is ElevatedShapeDrawable) background.setElevation(value)
        }

        // Precondition check: throws IllegalArgumentException with the message when the expression
        // is false.
        @JvmStatic
        fun i(errorMessage: String, expression: Boolean) {
            if (!expression) throw IllegalArgumentException(errorMessage)
        }

        /** Sums the elevation of all parent views into the drawable when its elevation overlay is enabled. */
        @JvmStatic
        fun i0(view: View, shadowDrawable: ElevatedShapeDrawable) {
            val overlayProvider: ElevationOverlayProvider? = shadowDrawable.drawableState.elevationOverlayProvider
            if (overlayProvider != null && overlayProvider.enabled) {
                var parentOffset = 0f
                var parent = view.parent

                while (parent is View) {
                    parentOffset += ViewCompatApi.getElevation(parent)
                    parent = parent.parent
                }

                val state = shadowDrawable.drawableState
                if (state.parentAbsoluteElevation != parentOffset) {
                    state.parentAbsoluteElevation = parentOffset
                    shadowDrawable.updateZ()
                }
            }
        }

        // Throws IllegalArgumentException with no message for negative values; 0 passes.
        @JvmStatic
        fun j(value: Int) {
            if (value < 0) throw IllegalArgumentException()
        }

        /** Updates the parent elevation, if the background is a shape drawable. */
        @JvmStatic
        fun j0(group: ViewGroup) {
            val background = group.background
            if (background is ElevatedShapeDrawable) i0(group, background)
        }

        // Same check as j, but with a message.
        @JvmStatic
        fun k(value: Int, errorMessage: String) {
            if (value < 0) throw IllegalArgumentException(errorMessage)
        }

        // Stores the surrounding text and the selection bounds in the EditorInfo extras under the
        // androidx EditorInfoCompat keys, creating the extras Bundle when it is missing.
        @JvmStatic
        fun k0(
            outAttrs: EditorInfo, surroundingText: CharSequence?,
            selectionStart: Int, selectionEnd: Int
        ) {
            if (outAttrs.extras == null) {
                outAttrs.extras = Bundle()
            }
            // The text is copied into a SpannableStringBuilder, and null is stored as null.
            val text = if (surroundingText != null) SpannableStringBuilder(surroundingText) else null
            outAttrs.extras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
                text
            )
            outAttrs.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionStart)
            outAttrs.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd)
        }

        /** Throws a [NullPointerException] with the given message if `reference` is `null`. */
        @JvmStatic
        fun l(reference: Any?, errorMessage: String) {
            if (reference == null) throw NullPointerException(errorMessage)
        }

        // Non-empty text makes the view visible and sets the text; null or "" hides the view with
        // GONE.
        @JvmStatic
        fun l0(view: TextView, text: String?) {
            if (text != null && text.length != 0) {
                p0(view)
                view.text = text
            } else {
                M(view)
            }
        }

        // Resolves the color resource through the view's context and sets it as the text color.
        @JvmStatic
        fun m(view: TextView, resId: Int) {
            view.setTextColor(ContextColors.getColor(view.context, resId))
        }

        // A resource id of 0 means no text, so the view is hidden; any other id is shown.
        @JvmStatic
        fun m0(view: FontTextView, resId: Int?) {
            if (resId!! != 0) {
                p0(view)
                view.setText(resId)
            } else {
                M(view)
            }
        }

        /**
         * Concatenates several byte arrays into one.
         *
         * @throws GeneralSecurityException if the size of the concatenation overflows the byte array
         *     size limit.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun n(vararg arrays: ByteArray): ByteArray {
            // The overflow check runs before each addition. With length at Int.MAX_VALUE - 2, a
            // 3-byte piece throws. No arrays, or only empty ones, give an empty array.
            var length = 0
            for (piece in arrays) {
                if (length > Int.MAX_VALUE - piece.size) {
                    throw GeneralSecurityException("exceeded size limit")
                }
                length += piece.size
            }
            val output = ByteArray(length)
            var position = 0
            // The second pass copies each piece right after the previous one, in argument order.
            for (piece in arrays) {
                System.arraycopy(piece, 0, output, position, piece.size)
                position += piece.size
            }
            return output
        }

        // An IntArray is widened into a new LongArray. A LongArray is returned as the same
        // instance. Any other value, including null, gives null.
        @JvmStatic
        fun o(serializable: Serializable?): LongArray? {
            if (serializable is IntArray) {
                val values = LongArray(serializable.size)
                for (index in serializable.indices) {
                    values[index] = serializable[index].toLong()
                }
                return values
            }
            if (serializable is LongArray) {
                return serializable
            }
            return null
        }

        // The collapsed title uses the TITLE typeface and the expanded one BOLD_TEXT, which is the
        // typeface Q measures with; both states use the same color resource.
        @JvmStatic
        fun o0(layout: CollapsingToolbarLayout) {
            layout.setCollapsedTitleTypeface(AppTypeface.TITLE.getTypeface(layout.context))
            layout.setExpandedTitleTypeface(AppTypeface.BOLD_TEXT.getTypeface(layout.context))
            layout.setCollapsedTitleTextColor(SupportUtils.getColor(layout, 2131100361))
            layout.setExpandedTitleColor(SupportUtils.getColor(layout, 2131100361))
        }

        // Sources in order: the cached value, then the network country ISO, then the first
        // configuration locale with a country. This method never writes the cache. Every
        // non-cached result is uppercased with Locale.ROOT, so "de" becomes "DE".
        @JvmStatic
        fun p(context: Context?): String {
            // Get it from cache first
            val cached = CornerTreatment.cachedCountryCode
            if (cached != null) return cached

            // Fallback
            if (context == null) return "Unknown"

            // Get it from phone information provider
            val telephonyManager = context
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simCountryCode = telephonyManager.networkCountryIso
            // An empty ISO code counts as missing, and the locale list is tried next.
            if (simCountryCode != null && simCountryCode.isNotEmpty()) {
                return simCountryCode.uppercase(Locale.ROOT)
            }

            // Get it from configuration
            val list = ConfigurationLocales.getLocales(context.resources.configuration)
            val locales = CompatLocaleList(PlatformLocaleList(list))
            // The loop count comes from the raw locale list, and each locale is read through the
            // compat wrapper built from the same list.
            for (index in 0 until list.size()) {
                val locale: Locale? = locales.impl.localeList.get(index)
                val country: String? = locale?.country
                if (country != null && country.isNotEmpty()) {
                    return country.uppercase(Locale.ROOT)
                }
            }
            // "Unknown" is also returned when no locale has a country.
            return "Unknown"
        }

        @JvmStatic
        fun p0(view: View) {
            view.visibility = View.VISIBLE
        }

        // Reads a Bundle field; size 0 gives null, and the position is moved to the field end
        // afterwards.
        @JvmStatic
        fun q(header: Int, parcel: Parcel): Bundle? {
            val size = a0(header, parcel)
            val dataPosition = parcel.dataPosition()
            if (size == 0) return null
            val bundle = parcel.readBundle()
            parcel.setDataPosition(dataPosition + size)
            return bundle
        }

        // Skips a whole field by its decoded size without reading it.
        @JvmStatic
        fun q0(header: Int, parcel: Parcel) {
            val size = a0(header, parcel)
            parcel.setDataPosition(parcel.dataPosition() + size)
        }

        // Type 1 gives a cut corner; 0 and every other value give a rounded corner.
        @JvmStatic
        fun r(type: Int): CornerTreatment {
            return when (type) {
                0 -> RoundedCornerTreatment()
                1 -> CutCornerTreatment()
                else -> RoundedCornerTreatment()
            }
        }

        // Reads a Parcelable through the given creator; size 0 gives null without calling the
        // creator.
        @JvmStatic
        fun s(parcel: Parcel, header: Int, creator: Parcelable.Creator<*>): Parcelable? {
            val size = a0(header, parcel)
            val dataPosition = parcel.dataPosition()
            if (size == 0) return null
            val parcelable = creator.createFromParcel(parcel) as Parcelable
            parcel.setDataPosition(dataPosition + size)
            return parcelable
        }

        // Reads a String field; size 0 gives null, and the position is moved to the field end
        // afterwards.
        @JvmStatic
        fun t(header: Int, parcel: Parcel): String? {
            val size = a0(header, parcel)
            val dataPosition = parcel.dataPosition()
            if (size == 0) return null
            val string = parcel.readString()
            parcel.setDataPosition(dataPosition + size)
            return string
        }

        /** Runs the action on button clicks, ignoring further clicks for 500 ms after each one. */
        @JvmStatic
        fun t0(button: FontButton, action: Function0<*>): LambdaObserver {
            // Clicks are throttled on the computation scheduler's worker: the first click within
            // each 500 ms window runs the action, and later ones are dropped. The
            // SerializedObserver keeps the action calls one at a time.
            val source: ObservableSource = ViewClickObservable(button, 0)
            val unit = TimeUnit.MILLISECONDS
            val scheduler: Scheduler = Schedulers.COMPUTATION
            Objects.requireNonNull(unit, "unit is null")
            Objects.requireNonNull(scheduler, "scheduler is null")
            val observer = LambdaObserver(ActionConsumer(action, 18))
            try {
                source.subscribe(ThrottleFirstObserver(SerializedObserver(observer), 500L, unit, scheduler.createWorker()))
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                ErrorUtils.throwIfFatal(e)
                SupportUtils.onError(e)
                val wrapped = NullPointerException("Actually not, but can't throw other exceptions due to RS")
                wrapped.initCause(e)
                throw wrapped
            }
            return observer
        }

        // Reads a typed array through the creator; size 0 gives null.
        @JvmStatic
        fun <T> u(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? {
            val size = a0(header, parcel)
            val dataPosition = parcel.dataPosition()
            if (size == 0) return null
            val array = parcel.createTypedArray(creator)
            parcel.setDataPosition(dataPosition + size)
            return array
        }

        // Reads one attribute from the platform's Activity animation style and returns its
        // resource id, or -1 when it is not set. The typed array is recycled before returning.
        @JvmStatic
        fun u0(context: Context, attr: Int): Int {
            val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
            val resourceId = array.getResourceId(0, -1)
            array.recycle()
            return resourceId
        }

        /** Orders the components by their dependencies and throws if they form a cycle. */
        @JvmStatic
        fun v(list: ArrayList<*>) {
            // Each provided interface gets a key made of the interface and a flag that is true for
            // components whose type is not 0. The same node is filed under every key its component
            // provides.
            val map = HashMap<DependencyKey, MutableSet<ComponentNode>>(list.size)
            for (item in list) {
                val component = item as Component
                val node = ComponentNode(component)
                for (qualified in component.providedInterfaces as Set<Qualified>) {
                    val isValue = component.type == 0
                    val key = DependencyKey(qualified, !isValue)
                    if (!map.containsKey(key)) {
                        map[key] = HashSet()
                    }
                    val nodes = map[key]!!
                    // A component of type 0 may not share a key with another provider, so a second
                    // provider for such a key throws.
                    if (nodes.isNotEmpty() && isValue) {
                        throw IllegalArgumentException("Multiple components provide $qualified.")
                    }
                    nodes.add(node)
                }
            }
            for (nodes in map.values) {
                for (node in nodes) {
                    for (dependency in node.component.dependencies as Set<Dependency>) {
                        // Only dependencies with injection 0 add edges. A dependency of type 2
                        // looks up the set key, and one with no provider is skipped.
                        if (dependency.injection == 0) {
                            val isSet = dependency.type == 2
                            val candidates = map[DependencyKey(dependency.qualified, isSet)] ?: continue
                            for (candidate in candidates) {
                                node.dependencies.add(candidate)
                                candidate.dependents.add(node)
                            }
                        }
                    }
                }
            }
            val allNodes = HashSet<ComponentNode>()
            for (nodes in map.values) {
                allNodes.addAll(nodes)
            }
            // Nodes that nothing depends on start the walk. Removing a node frees its
            // dependencies, and each one that loses its last dependent is added as a new root.
            val roots = HashSet<ComponentNode>()
            for (node in allNodes) {
                if (node.dependents.isEmpty()) {
                    roots.add(node)
                }
            }
            var processed = 0
            while (roots.isNotEmpty()) {
                // The next root comes from a HashSet, so the order among roots is not fixed.
                val node = roots.iterator().next()
                roots.remove(node)
                processed++
                for (dependency in node.dependencies as HashSet<ComponentNode>) {
                    dependency.dependents.remove(node)
                    if (dependency.dependents.isEmpty()) {
                        roots.add(dependency)
                    }
                }
            }
            // Each component is processed once when there is no cycle. With A depending on B and B
            // on A, neither is ever a root, so processed stays 0 and both are reported.
            if (processed == list.size) return
            val cycle = ArrayList<Any?>()
            for (node in allNodes) {
                // Only nodes that still have both dependents and dependencies are listed, so
                // components that merely hang off a cycle are left out of the message.
                if (node.dependents.isNotEmpty() && node.dependencies.isNotEmpty()) {
                    cycle.add(node.component)
                }
            }
            throw DependencyException("Dependency cycle detected: " + Arrays.toString(cycle.toArray()), 7)
        }

        /** Toggles password masking; the callback receives whether the text was masked before. */
        @JvmStatic
        fun v0(text: FontEditText, callback: Function1<Boolean, Unit>) {
            // Any transformation method at all counts as masked, so masking is turned off when one
            // is present and otherwise switched on with PasswordTransformationMethod.
            val masked = text.transformationMethod != null
            callback.invoke(masked)
            if (masked) {
                text.transformationMethod = null
            } else {
                text.transformationMethod = PasswordTransformationMethod()
            }
            // After the toggle the cursor is moved to the end of the text.
            text.setSelection(text.text!!.length)
        }

        // The callback is registered as the field's editor action listener through
        // EditorActionCallback.
        @JvmStatic
        fun w(text: FontEditText, callback: Function0<*>) {
            text.setOnEditorActionListener(EditorActionCallback(callback))
        }

        /** Reads the object header and returns the end position of the object. */
        @JvmStatic
        fun w0(parcel: Parcel): Int {
            // The size is decoded through a0 before the header is checked, so an extended size is
            // read first. Only the low 16 bits of the header are compared, because toChar keeps
            // just those bits.
            val head = parcel.readInt()
            val size = a0(head, parcel)
            val start = parcel.dataPosition()
            if (head.toChar() != '\u4F45') {
                throw ParcelParseException(
                    parcel,
                    "Expected object header. Got 0x" + Integer.toHexString(head)
                )
            }
            // The end must not wrap around and must lie inside the data. With start 100 and size
            // 40, end 140 must not exceed dataSize().
            val end = start + size
            if (end < start || end > parcel.dataSize()) {
                throw ParcelParseException(parcel,
                    "Size read is invalid start=$start end=$end")
            }
            return end
        }

        /** Validates that the provided offset matches the current location in the parcel. */
        @JvmStatic
        fun x(end: Int, parcel: Parcel) {
            // Thrown whenever the position is not exactly at the end, including when reading
            // stopped early.
            if (parcel.dataPosition() != end) {
                throw ParcelParseException(parcel,
                    "Overread allowed size end=$end")
            }
        }

        /** Computes the XOR of a and b.  */
        @JvmStatic
        fun x0(output: ByteBuffer, a: ByteBuffer, b: ByteBuffer, len: Int) {
            // Each of a, b and output must have at least len bytes remaining, and len must not be
            // negative. The relative get and put calls advance all three buffers by len.
            require(!(0 > len || a.remaining() < len || b.remaining() < len || output.remaining() < len)) {
                "That combination of buffers, offsets and length to xor result in out-of-bond accesses."
            }
            for (i in 0 until len) {
                output.put((a.get().toInt() xor b.get().toInt()).toByte())
            }
        }

        @JvmStatic
        fun y(fragment: Fragment): NavigationController {
            // At each level the fragment itself is checked, then the value from its parent
            // fragment manager's y, and then the walk moves up to the parent fragment.
            var current: Fragment? = fragment
            while (current != null) {
                if (current is NavHostFragment) return current.D()
                val child = current.parentFragmentManager.y
                if (child is NavHostFragment) return child.D()
                current = current.parentFragment
            }
            // When no NavHostFragment is found, the controller is looked up from the fragment's
            // view, and then from the decor view of a DialogFragment's window.
            val view = fragment.view
            if (view != null) return ViewNavigation.findNavController(view)
            val parent = (fragment as? DialogFragment)?.dialog?.window?.decorView
            if (parent != null) return ViewNavigation.findNavController(parent)
            throw IllegalStateException("Fragment $fragment does not have a NavController set")
        }

        /** @return XOR of a at offset `offset` of length `len` and b, e.g. a[offset] XOR b[0]  */
        @JvmStatic
        fun y0(a: ByteArray, offset: Int, b: ByteArray, len: Int): ByteArray {
            // The byte range from offset to offset + len must fit in a, and len must fit in b. For
            // a of size 10 and len 4, offset 6 passes and offset 7 throws.
            require(!(0 > len || a.size - len < offset || b.size - len < 0)) {
                "That combination of buffers, offsets and length to xor result in out-of-bond accesses."
            }
            val xored = ByteArray(len)
            for (i in 0 until len) xored[i] = (a[i + offset].toInt() xor b[i].toInt()).toByte()
            return xored
        }

        /** Follows the start destinations of nested graphs and returns the last one. */
        @JvmStatic
        fun z(graph: DestinationGraph): Destination {
            // Starts from the graph's start destination and applies StartDestinationStep until it
            // gives null; the last value is returned.
            return generateSequence(graph.findNode(graph.startDestinationId, true), StartDestinationStep.INSTANCE).last()
        }

        /** Computes the XOR of x and y.  */
        @JvmStatic
        fun z0(x: ByteArray, y: ByteArray): ByteArray {
            // Unequal lengths throw IllegalArgumentException; equal ones XOR whole arrays through
            // y0 with offset 0.
            require(x.size == y.size) { "The lengths of x and y should match." }
            return y0(x, 0, y, x.size)
        }
    }
}
