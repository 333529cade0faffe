/*
 * Runs one of several activity lifecycle reactions from a single observer callback, chosen by the
 * integer type. Types 0 to 2 cast the activity to FragmentActivity. Type 0 acts on destroy, type 1
 * on stop, type 2 on every event with no filter, and any other type on create from API 33.
 */
package androidx.activity

import android.os.Build
import android.window.OnBackInvokedDispatcher

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.o_2
import androidx.lifecycle.v_2
import androidx.lifecycle.x_2

// The type selects which lifecycle reaction of the activity this observer performs.
class f_2(@JvmField val activity: ComponentActivity, @JvmField val type: Int) : v_2 {

    override fun e(source: x_2?, event: o_2?) {
        when (type) {
            0 -> if (event == o_2.ON_DESTROY) {
                val fragmentActivity = activity as FragmentActivity
                fragmentActivity.mContextAwareHelper.b = null
                // A configuration change recreates the activity but keeps its view models, so the
                // store is cleared only on a final destroy.
                if (!fragmentActivity.isChangingConfigurations) {
                    fragmentActivity.viewModelStore.a()
                }
                val executor = fragmentActivity.mReportFullyDrawnExecutor as k_2
                val executorActivity = executor.d
                // The executor is both the posted Runnable and the draw listener, so the same
                // object is removed from both registrations on the decor view.
                executorActivity.window.decorView.removeCallbacks(executor)
                executorActivity.window.decorView.viewTreeObserver.removeOnDrawListener(executor)
            }
            1 -> if (event == o_2.ON_STOP) {
                val window = (activity as FragmentActivity).window
                // peekDecorView gives null when no decor view exists yet, so no view is built just
                // to cancel input.
                val peekDecorView = window?.peekDecorView()
                peekDecorView?.cancelPendingInputEvents()
            }
            2 -> {
                val componentActivity: ComponentActivity = activity as FragmentActivity
                componentActivity.ensureViewModelStore()
                componentActivity.lifecycle.b(this)
            }
            else -> if (event == o_2.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
                val backDispatcher = activity.mOnBackPressedDispatcher
                val invoker: OnBackInvokedDispatcher = h_2.a(source as ComponentActivity)
                backDispatcher.e = invoker
                backDispatcher.c(backDispatcher.g)
            }
        }
    }
}
