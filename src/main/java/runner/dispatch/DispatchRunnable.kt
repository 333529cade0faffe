/*
 * Runs one of many unrelated actions on target, chosen by the kind fixed at construction, so a
 * single Runnable type can be posted for all of them. Each branch casts target to the type it
 * needs, so pairing a kind with the wrong target throws a ClassCastException when run. Kinds 0
 * through 28 have their own branch, and any other value, including negatives, takes the last one.
 * No state is kept between runs, but several branches clear fields on their target so that running
 * again does less or nothing.
 */
package runner.dispatch

import analytics.EventCollector
import analytics.ListenerEvent
import android.app.Activity
import android.os.Build
import androidx.activity.k_2
import androidx.activity.m_2
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.L_2
import androidx.lifecycle.N_2
import androidx.lifecycle.o_2
import androidx.recyclerview.widget.RecyclerView
import app.rx.clicks.ButtonClickDisposable
import app.ui.calendar2.MonthViewHolder
import codec.CodecCallback
import com.appsflyer.AFLogger
import compat.RecreateCallbacks
import compat.RecreateHelper
import components.RefreshableComponent
import components.SwitchableComponent
import de.landetro.common.view.customfont.FontTextView
import de.landetro.selmevo.presentation.SelmevoActivity
import entries.EntriesFragment
import network.HttpRequestTask
import registry.Completer
import registry.Registration
import sections.SectionFragment
import service.AppHandle
import service.LockOwner
import service.ServiceAction
import service.ServiceClient
import tasks.DispatchTask
import tracking.TimeoutTracker
import tracking.TrackedState
import video.SurfaceOwner
import work.PendingWork
import java.io.IOException

class DispatchRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as () -> Unit).invoke()
            1 -> (target as ServiceAction).getEchartsLocale()
            2 -> {
                val client = target as ServiceClient
                val connection = client.connection
                // Unbinding only while a connection is held, then nulling it, keeps a repeated run
                // from unbinding twice; the callback items are cleared either way.
                if (connection != null) {
                    client.context.unbindService(connection)
                    client.connection = null
                }
                client.callbacks.items.clear()
            }

            // The empty block only acquires and releases the lock, so this returns once no other
            // thread holds it.
            3 -> synchronized((target as LockOwner).lock) {}
            4 -> (target as AppHandle).disposeApp()
            5 -> {
                val activity = target as Activity
                if (!activity.isFinishing) {
                    val sdkInt = Build.VERSION.SDK_INT
                    // From API 28 a plain recreate is used; lower levels try the relaunch path
                    // below and fall back to recreate when a reflected member is missing or null.
                    if (sdkInt >= 28) {
                        RecreateHelper.activityThreadClass
                        activity.recreate()
                    } else {
                        RecreateHelper.activityThreadClass
                        val isApi27 = sdkInt == 27
                        val relaunchMethod = RecreateHelper.requestRelaunchMethod
                        // API 27 also needs relaunchMethod, and every level below 28 needs at
                        // least one of the two performStop methods; e.g. API 26 with both
                        // performStop methods null goes straight to the recreate at the end.
                        if ((!isApi27 || relaunchMethod != null) &&
                            (RecreateHelper.performStopMethod != null || RecreateHelper.performStopMethodLegacy != null)
                        ) {
                            try {
                                val token = RecreateHelper.tokenField.get(activity)
                                if (token != null) {
                                    val mainThread = RecreateHelper.mainThreadField.get(activity)
                                    if (mainThread != null) {
                                        // The lifecycle callbacks are attached while the activity is recreated
                                        // and detached again afterwards on the main handler.
                                        val application = activity.application
                                        val callbacks = RecreateCallbacks(activity)
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        val handler = RecreateHelper.mainHandler
                                        // Posted before recreating, this task carries the token
                                        // read from the old instance.
                                        handler.post(DispatchTask(callbacks, 3, token))
                                        try {
                                            if (sdkInt == 27) {
                                                // On API 27 the reflected relaunch is invoked on
                                                // mainThread with the token in place of calling
                                                // recreate.
                                                relaunchMethod.invoke(mainThread, token, null, null, 0, false, null, null, false, false)
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            // Being in finally, the detaching task is posted even
                                            // if the relaunch throws; that throw then lands in the
                                            // catch below and the plain recreate still runs.
                                            handler.post(DispatchTask(application, 4, callbacks))
                                        }
                                        // Returning skips the fallback, so a successful path
                                        // recreates the activity only once.
                                        return
                                    }
                                }
                            } catch (th: Throwable) {
                                // Falls back to a plain recreate below.
                            }
                        }
                        // Reached when a reflected prerequisite is missing, when token or
                        // mainThread is null, or after anything above threw.
                        activity.recreate()
                    }
                }
            }

            6 -> (target as SwitchableComponent).setActive(false)
            7 -> (target as RefreshableComponent).refresh()
            8 -> {
                val activity = target as SelmevoActivity
                activity.recyclerView.u0(activity.adapter.f() - 1)
            }

            9 -> {
                val collector = target as EventCollector
                // The event is sent before the listeners are released.
                collector.sendEvent(collector.currentEventTime(), 1028, ListenerEvent(28))
                collector.listeners.release()
            }

            10 -> {
                val tracker = target as TimeoutTracker
                // Only at 300000 ms (five minutes) or more is the state marked disposable and the
                // count restarted; e.g. 299999 leaves both untouched, while 300000 resets
                // elapsedMs to 0.
                if (tracker.elapsedMs >= 300000L) {
                    val state = tracker.reference.value as TrackedState
                    state.disposable = true
                    tracker.elapsedMs = 0L
                }
            }

            11 -> {
                val httpRunnable = target as HttpRequestTask
                // The connection is disconnected first and the streams are closed afterwards; the
                // error stream is closed only when present.
                httpRunnable.requestLimit.disconnect()
                try {
                    httpRunnable.requestLimit.inputStream.close()
                    if (httpRunnable.requestLimit.errorStream != null) {
                        httpRunnable.requestLimit.errorStream.close()
                    }
                } catch (e: IOException) {
                    // Closing the streams may fail once the connection is gone.
                } catch (e: IllegalStateException) {
                    // Closing the streams may fail once the connection is gone.
                }
            }

            12 -> {
                val registration = target as Registration
                // The released flag makes this run once: the listener gets onRemoved with the key
                // before the registration leaves its owner's list, and later runs do nothing.
                if (!registration.released) {
                    val listener = registration.listener
                    if (listener != null) {
                        listener.onRemoved(registration.key)
                    }
                    registration.owner.registrations.remove(registration)
                    registration.released = true
                }
            }

            13 -> (target as Completer).complete(null)
            14 -> (target as PendingWork).process()
            15 -> {
                // Invalidates the item decorations of the list.
                val recyclerView = (target as EntriesFragment).binding4.list
                // Nothing happens while p is empty.
                if (recyclerView.p.size != 0) {
                    val layoutManager = recyclerView.n
                    if (layoutManager != null) {
                        layoutManager.c("Cannot invalidate item decorations during a scroll or layout")
                    }
                    recyclerView.S()
                    recyclerView.requestLayout()
                }
            }

            16 -> {
                val callback = target as CodecCallback
                synchronized(callback.lock) {
                    // After shutdown the count is left unchanged.
                    if (!callback.shutDown) {
                        // Each run consumes one pending flush; e.g. 3 becomes 2 and nothing else
                        // happens, 1 becomes 0 and flushInternal runs, and 0 becomes -1 and an
                        // IllegalStateException is stored as internalException instead of
                        // flushing.
                        val count = callback.pendingFlushCount - 1L
                        callback.pendingFlushCount = count
                        if (count <= 0L) {
                            if (count < 0L) {
                                val illegalStateException = IllegalStateException()
                                synchronized(callback.lock) {
                                    callback.internalException = illegalStateException
                                }
                            } else {
                                callback.flushInternal()
                            }
                        }
                    }
                }
            }

            17 -> (target as ButtonClickDisposable).button.setOnClickListener(null)
            18 -> {
                val owner = target as SurfaceOwner
                val surface = owner.surface
                if (surface != null) {
                    // Players are detached from the surface only when one exists, and this happens
                    // before the surface and texture are released.
                    val it = owner.listeners.iterator()
                    while (it.hasNext()) {
                        it.next().player.setSurface(null)
                    }
                }
                val surfaceTexture = owner.surfaceTexture
                if (surfaceTexture != null) {
                    surfaceTexture.release()
                }
                if (surface != null) {
                    surface.release()
                }
                // Nulling both fields lets a later run skip both releases.
                owner.surfaceTexture = null
                owner.surface = null
            }

            19 -> {
                val fontTextView = target as FontTextView
                // The view is made focusable first, since requestFocus has no effect on a view
                // that cannot take focus.
                fontTextView.setFocusable(true)
                fontTextView.requestFocus()
                fontTextView.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null)
                fontTextView.sendAccessibilityEvent(32768)
            }

            20 -> (target as L_2).invalidateMenu()
            21 -> {
                val holder = target as k_2
                val runnable = holder.b
                if (runnable != null) {
                    // The held runnable runs at most once, because it is cleared after running.
                    runnable.run()
                    holder.b = null
                }
            }

            22 -> m_2.a(target as m_2)
            23 -> {
                val owner = target as N_2
                val count = owner.b
                val registry = owner.f
                // ON_PAUSE is sent only when b is zero, which also sets c; ON_STOP follows only
                // when a is zero and c is set, which sets d. E.g. b = 0 and a = 0 send both events
                // in one run, while b = 1 sends ON_STOP only if c was already set and a is 0.
                if (count == 0) {
                    owner.c = true
                    registry.e(o_2.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    registry.e(o_2.ON_STOP)
                    owner.d = true
                }
            }

            24 -> ((target as MonthViewHolder).binding.rootView as RecyclerView).j0(0)
            25 -> (target as SectionFragment).refresh()
            26 -> AFLogger.b(target as (Any?) -> Unit)
            27 -> (target as com.batch.android.a0.b_2).m()
            28 -> com.batch.android.b0.c_2.b(target as com.batch.android.b0.c_2)
            else -> com.batch.android.y0.b_2.a(target as com.batch.android.y0.b_2)
        }
    }
}
