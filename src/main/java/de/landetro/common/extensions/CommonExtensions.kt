/*
 * Small Android helpers shared across screens: window and status-bar setup, accessibility focus
 * and action tweaks, touch locking, network checks, LiveData debouncing, RecyclerView grouping
 * tests, Firebase Remote Config wrappers, and text click spans. Most are independent extension
 * functions. Only lockInput and unlockInput work as a pair on the same window flag.
 * makeStatusbarTransparent and setAccessibilityDelegate each pass their work to a private helper.
 */
package de.landetro.common.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import androidx.annotation.RequiresApi
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.mikepenz.fastadapter.binding.BindingViewHolder
import de.landetro.common.view.legal.recyclerview.ConsentClickListener
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs the action and then always reports true, so it can be used as a "handled" result in a
 * single expression.
 */
fun consume(action: () -> Unit): Boolean {
    action()
    return true
}

/**
 * Returns null instead of throwing when the holder is not a BindingViewHolder or its binding is
 * not of type T, so callers can handle mismatched holders with a null check.
 */
inline fun <reified T : ViewBinding> RecyclerView.ViewHolder.asBinding(block: T.() -> View): View? {
    val holder = this as? BindingViewHolder<*>
    val binding = holder?.binding as? T
    return binding?.block()
}

fun Activity.makeStatusbarTransparent() {
    window.statusBarColor = Color.TRANSPARENT
    // From API 30 the window insets API lets content draw behind the status bar. Older versions
    // need the deprecated flag combination in the helper below.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.setDecorFitsSystemWindows(false)
    } else {
        makeStatusbarTransparentPreApi30(window)
    }
}

private fun makeStatusbarTransparentPreApi30(window: Window) {
    @Suppress("DEPRECATION")
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

    @Suppress("DEPRECATION")
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

    // Replaces all existing system UI visibility flags rather than adding to them.
    window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
}

@RequiresApi(Build.VERSION_CODES.R)
fun Activity.handleNavigationBarPadding(container: View) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val decorView = window.decorView
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Window insets are read only once the decor view has a real size. Removing the
                // listener first means the inset is added once, since each later layout pass would
                // otherwise add it again.
                if (decorView.measuredWidth > 0 && decorView.measuredHeight > 0) {
                    decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Adds to the existing bottom padding. For example, 16 px of padding and a 48
                    // px navigation bar give 64 px.
                    container.setPadding(
                        container.paddingLeft,
                        container.paddingTop,
                        container.paddingRight,
                        container.paddingBottom + decorView.rootWindowInsets.getInsets(WindowInsets.Type.navigationBars()).bottom
                    )
                }
            }
        }
        decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }
}

fun View.setFocusForAccessibility() {
    // The 100 ms delay lets the view be laid out before focus is requested.
    postDelayed(
        {
            isFocusable = true
            requestFocus()
            performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null)
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
        },
        100
    )
}

fun View.disableClickAccessibility() = setAccessibilityDelegate(this) {
    it.isLongClickable = false
    it.isClickable = false
    it.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_LONG_CLICK)
    it.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
}

fun View.disableLongClickAccessibility() = setAccessibilityDelegate(this) {
    it.isLongClickable = false
    it.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_LONG_CLICK)
}

/**
 * Calls super first so the node is filled with its defaults, and only then lets the action remove
 * clickability. Any delegate set earlier on the view is replaced.
 */
private fun setAccessibilityDelegate(view: View, action: (AccessibilityNodeInfoCompat) -> Unit) =
    ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            v: View,
            info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(v, info)
            action(info)
        }
    })

/**
 * Blocks all touches on the whole window until unlockInput clears the same flag, so every lock
 * needs a matching unlock.
 */
fun Activity.lockInput() {
    window.setFlags(
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
    )
}

fun Activity.unlockInput() =
    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

/**
 * This function checks if the network is reachable. It needs ACCESS_NETWORK_STATE permission in the manifest
 */
fun Context.isNetworkReachable() =
    with((getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)) {
        // Returns false when there is no active network or no capabilities are reported.
        // Transports other than Wi-Fi or cellular also count as unreachable.
        this.getNetworkCapabilities(activeNetwork)
            ?.isWifiOrMobileData() ?: false
    }

/**
 * This functions checks the network capabilities of type Wifi or Mobile data
 */
private fun NetworkCapabilities.isWifiOrMobileData() =
    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)

/**
 * A value is emitted only after the source stays quiet for the given duration. For example, with
 * duration 300, changes at 0 ms and 100 ms give one emission at 400 ms. That emission carries the
 * source's value at the moment it fires.
 */
fun <T> LiveData<T>.debounce(
    duration: Long,
    coroutineScope: CoroutineScope
) = MediatorLiveData<T>().also { mld ->
    var job: Job? = null
    mld.addSource(this) {
        // Cancelling the pending job is what drops the earlier, superseded value.
        job?.cancel()
        job = coroutineScope.launch {
            delay(duration)
            mld.value = this@debounce.value
        }
    }
}

fun RecyclerView.isInGroup(view: View, groupType: Int): Boolean {
    val adapter = adapter ?: return false
    val position = getChildAdapterPosition(view)
    // The item must not be the last one, and both it and the next item must have groupType. For
    // example, with itemCount 5, position 4 returns false. A view not in the adapter yields a
    // negative position and also returns false.
    return position >= 0
            && position != adapter.itemCount - 1
            && adapter.isViewType(position, groupType)
            && adapter.isViewType(position + 1, groupType)
}

fun RecyclerView.Adapter<*>.isViewType(position: Int, viewType: Int): Boolean {
    return getItemViewType(position) == viewType
}

fun Map<String, FirebaseRemoteConfigValue>.toMap(): Map<String, String> {
    // Each value is converted with asString, so any typed values come back as their string form.
    return keys.associateWith { getValue(it).asString() }
}

fun FirebaseRemoteConfig.fetchAndActivate(callback: () -> Unit) {
    this.fetchAndActivate().addOnCompleteListener {
        // Logged on every completion, with "true" or "false" as the value. The callback runs only
        // on success, and failures report nothing else to the caller.
        FirebaseAnalyticsUtils.event("firebase_remote_config", "fetch_successful", it.isSuccessful.toString())
        if (it.isSuccessful) {
            callback()
        }
    }
}

fun (() -> Any).toClickableSpan(isUnderline: Boolean = false): ClickableSpan {
    return object : ClickableSpan() {
        /**
         * The lambda's result is discarded, so a lambda that returns any value can be used.
         */
        override fun onClick(view: View) = this@toClickableSpan.invoke().run { Unit }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Underline is off by default, which overrides ClickableSpan's usual underlined link
            // style.
            ds.isUnderlineText = isUnderline
        }
    }
}

/**
 * Passes the string itself to the listener as the clicked link.
 */
fun String.toClickableSpan(isUnderline: Boolean = false, listener: ItemClickListener): ClickableSpan {
    return object : ClickableSpan() {
        override fun onClick(view: View) {
            (listener as ConsentClickListener).onLinkCLick(this@toClickableSpan)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = isUnderline
        }
    }
}
