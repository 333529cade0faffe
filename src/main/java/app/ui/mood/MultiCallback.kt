/*
 * Bundles many unrelated callback interfaces into one class, where target holds the one object
 * each method works on and kind selects a branch in the constructor, createRequest,
 * onMenuItemSelected and onMenuModeChange. Each method casts target to the type it needs, so an
 * instance only serves the methods that match what it was built with, and a mismatch fails with a
 * ClassCastException. The secondary constructor chooses a default target from kind alone.
 * setProducts is the only method that replaces target after construction. The other methods read
 * target and either forward the call to it or change its fields.
 */
package app.ui.mood

import accessibility.ViewCommand

import apiclient.ConnectionHelper

import appbar.CompatDelegate
import appbar.ToolbarBar

import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Parcel
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.ViewUtils
import androidx.fragment.app.a0_2
import androidx.viewpager2.widget.ViewPager2

import billing.BillingProduct

import checks.Checks

import collapsingtext.CollapsingTitle

import com.bumptech.glide.c_2
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.a_2
import com.bumptech.glide.load.data.k_2
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.internal.play_billing.N0_2
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.m_2

import connection.ConnectionFailedListener

import de.landetro.android.R
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.onboarding.alsavia.OnboardingAlsaviaFragment

import dispatch.CallbackDispatcher

import emoji.EmojiLoader

import emojiprocessing.GlyphProcessor

import emojiregistry.EmojiRegistry

import fonts.FontApplier

import listadapter.IdDistributor

import app.adapter2.BindingItem

import mainnav.NavigationItemListener

import menuactions.MenuItemAction

import modelloading.AssetFetcherFactory
import modelloading.AssetLoader
import modelloading.ContentUriLoader
import modelloading.Loader
import modelloading.LoaderCache
import modelloading.LoaderFactory
import modelloading.MultiLoaderFactory
import modelloading.UriFetcherFactory

import app.mood.types.MoodLevel

import moodselection.MoodSelectionListener

import records.RecordExtras
import records.RecordSnapshot
import records.RecordSource

import resources.ColorLookup

import subtitles.CueTimeline

import tasks.TaskContinuation

import viewsupport.InsetsListener
import viewsupport.RootInsetsAccess
import viewsupport.SystemUiAccess
import viewsupport.ViewSupport
import viewsupport.WindowInsetsWrapper

import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicLong

/**
 * target is a var because setProducts swaps it for the product list it builds; kind never changes
 * after construction.
 */
class MultiCallback(
    @JvmField var target: Any?,
    @JvmField val kind: Int
) : IdDistributor, ViewCommand, ConnectionFailedListener, InsetsListener, MenuBuilder.Callback, FontApplier,
    MoodSelectionListener, LoaderFactory, AssetFetcherFactory, UriFetcherFactory, TaskContinuation, CueTimeline {

    /**
     * kind 3 leaves target null, kind 14 gets a LoaderCache built with 500L, and any other kind
     * gets an AtomicLong at -2, which decrementIds counts down from.
     */
    constructor(kind: Int) : this(
        when (kind) {
            3 -> null
            14 -> LoaderCache(500L)
            else -> AtomicLong(-2L)
        },
        kind
    )

    private fun handleMenu(menu: MenuBuilder) {
    }

    /**
     * Writes the selected mood string straight into the fragment view model's answerRequest,
     * replacing any earlier value.
     */
    override fun onLabelSelected(moods: String) {
        val fragment = target as OnboardingAlsaviaFragment
        fragment.viewModel.value.answerRequest.moods = moods
    }

    /**
     * Kind 13 needs an AssetManager as target; every other kind makes a ContentUriLoader. Both
     * loaders get this instance back, so openAsset or openUri supplies their fetchers.
     */
    override fun createRequest(factory: MultiLoaderFactory): Loader {
        return when (kind) {
            13 -> AssetLoader(target as AssetManager, 0, this)
            else -> ContentUriLoader(this)
        }
    }

    override fun openAsset(manager: AssetManager, path: String): DataFetcher<*> {
        return k_2(manager, path, 1)
    }

    /**
     * The new index is the pager's current item plus one; c is called only when r is set, and the
     * method returns true either way.
     */
    override fun advancePage(view: View): Boolean {
        val n = (view as ViewPager2).currentItem + 1
        val adapter = (target as m_2).e as ViewPager2
        if (adapter.r) adapter.c(n, true)
        return true
    }

    /**
     * recalculate runs only when setCollapsedTypeface reports true, so setting the same typeface
     * again triggers no relayout.
     */
    override fun applyTypeface(tf: Typeface) {
        val t = target as CollapsingTitle
        if (t.setCollapsedTypeface(tf)) t.recalculate(false)
    }

    /**
     * A negative length gives 0 and any other length gives -1, e.g. sizeFor(-5) is 0 and
     * sizeFor(0) is -1.
     */
    override fun sizeFor(length: Long): Int =
        if (length < 0) 0 else -1

    override fun openUri(uri: Uri): DataFetcher<*> {
        return a_2(target as ContentResolver, uri, 1)
    }

    /**
     * Each call builds a new snapshot from the source's map and attaches a fresh, empty
     * RecordExtras.
     */
    fun createStore(): RecordSnapshot {
        val source = (target as RecordSource).toMap()
        val store = RecordExtras()
        return RecordSnapshot(source).also { it.extras = store }
    }

    /**
     * Only items whose identifier is -1 are renumbered, each from the shared counter, so ids stay
     * unique across calls; with the default counter at -2 the first such item gets -3 and the next
     * -4. The list is changed in place and also returned.
     */
    fun decrementIds(identifiables: List<BindingItem>): List<BindingItem> {
        for (item in identifiables) {
            if (item.getIdentifier() == -1L) {
                val counter = target as AtomicLong
                item.setIdentifier(counter.decrementAndGet())
            }
        }
        return identifiables
    }

    /**
     * Stores the metadata on the loader and builds its GlyphProcessor before the pending callbacks
     * are released, so those callbacks run after processing is set up.
     */
    fun drainQueue(messageDeliverable: m_2) {
        val runner = target as EmojiLoader
        runner.metadata = messageDeliverable
        val lock = GlyphProcessor.sharedState
        val deliverable = runner.metadata as m_2
        runner.processor = GlyphProcessor(deliverable, a0_2(11))

        val queue = runner.registry as EmojiRegistry
        val items = queue.pendingCallbacks
        val snapshot = ArrayList<Any>()
        // Setting loadState and emptying the pending list under the write lock means any callback
        // added afterwards sees the new state instead of waiting in the list, and each waiting
        // callback goes into the snapshot only once.
        queue.initLock.writeLock().lock()
        try {
            queue.loadState = 1
            snapshot.addAll(items)
            items.clear()
        } finally {
            queue.initLock.writeLock().unlock()
        }
        // The copied callbacks are dispatched on the main handler after the lock is released, so
        // they never run while it is held.
        val flush = CallbackDispatcher(snapshot, queue.loadState, null)
        queue.mainHandler.post(flush)
    }

    @Suppress("UNCHECKED_CAST")
    fun sendResult(obj: Any?) {
        // Parcels are rewound to position 0 before the MediaItem is read and recycled afterwards,
        // so each parcel passed in is used up by this call.
        val callback = target as android.service.media.MediaBrowserService.Result<Any?>
        if (obj is List<*>) {
            var result: ArrayList<android.media.browse.MediaBrowser.MediaItem>? = null
            if (obj != null) {
                val src = obj as List<Parcel>
                result = ArrayList(src.size)
                for (p in src) {
                    p.setDataPosition(0)
                    result.add(android.media.browse.MediaBrowser.MediaItem.CREATOR.createFromParcel(p))
                    p.recycle()
                }
            }
            callback.sendResult(result)
        } else if (obj is Parcel) {
            val p = obj
            p.setDataPosition(0)
            callback.sendResult(android.media.browse.MediaBrowser.MediaItem.CREATOR.createFromParcel(p))
            p.recycle()
        } else {
            // Anything that is neither a List nor a Parcel, null included, is answered with a null
            // result.
            callback.sendResult(null)
        }
    }

    /**
     * Passes whether time is zero to Checks.checkArgument and always answers 0.
     */
    override fun seekTo(time: Int): Long {
        Checks.checkArgument(time == 0)
        return 0L
    }

    /**
     * Types are compared with play_pass_subs products left out, so a list of "subs" and
     * "play_pass_subs" passes while "subs" and "inapp" throws.
     */
    fun setProducts(list: ArrayList<BillingProduct>) {
        if (list.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val types = HashSet<String>()
        for (product in list) {
            if ("play_pass_subs" != product.productType) {
                types.add(product.productType)
            }
        }
        if (types.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        // The checked list replaces target, so this instance no longer holds whatever the
        // constructor gave it.
        val products = N0_2.l(list)
        target = products
    }

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        // Kind 7 ignores the selection. Other kinds act only when the navigation view's listener
        // is set, and the method returns false in every case.
        when (kind) {
            7 -> { }
            else -> {
                val listener = (target as BottomNavigationView).f
                if (listener != null) {
                    val step = listener as NavigationItemListener
                    MenuItemAction(step.activity as MainActivity, 2, item).invoke()
                }
            }
        }
        return false
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
        // Only kind 7 reacts. An open overflow menu is closed; otherwise onMenuOpened runs only
        // when onPreparePanel accepts the menu.
        if (kind == 7) {
            val toolbar = target as ToolbarBar
            if (toolbar.decorToolbar.isOverflowMenuShowing) {
                toolbar.windowCallback.onPanelClosed(108, menu)
            } else if (toolbar.windowCallback.onPreparePanel(0, null, menu)) {
                toolbar.windowCallback.onMenuOpened(108, menu)
            }
        }
    }

    /**
     * Places the action mode view and the status guard below the system bars, and for a
     * non-overlay action mode removes the top inset from what is passed on. Example: with a top
     * inset of 48, a shown action mode view and overlayActionMode false, the guard is sized and
     * shown and the view receives insets with top 0.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        val top0 = insets.topInset()
        var top = insets.topInset()
        val overlay = (target as CompatDelegate).actionModeView
        val res: WindowInsetsWrapper
        var shown = 0
        // shown stays 0 unless the action mode view is visible with margin params, so in every
        // other case an existing status guard is hidden at the end.
        if (overlay != null && overlay.layoutParams is ViewGroup.MarginLayoutParams) {
            val params = (target as CompatDelegate).actionModeView.layoutParams as ViewGroup.MarginLayoutParams
            val hadContent = (target as CompatDelegate).actionModeView.isShown
            var heightChanged = 1
            if (hadContent) {
                val h = target as CompatDelegate
                // Both scratch rects are made on first use and kept on the delegate, so later
                // calls reuse them.
                if (h.tempRect1 == null) {
                    h.tempRect1 = Rect()
                    h.tempRect2 = Rect()
                }
                val paddingRect = h.tempRect1!!
                val tempRect = h.tempRect2!!
                paddingRect.set(insets.leftInset(), insets.topInset(), insets.rightInset(), insets.bottomInset())
                ViewUtils.computeFitSystemWindows(h.subDecor, paddingRect, tempRect)
                val newTop = paddingRect.top
                val newLeft = paddingRect.left
                val newRight = paddingRect.right
                val windowInsets = RootInsetsAccess.getRootWindowInsets(h.subDecor)
                val left = windowInsets?.leftInset() ?: 0
                val right = windowInsets?.rightInset() ?: 0
                // The layout params are reassigned only when a margin has changed, so unchanged
                // insets do not start a new layout pass.
                heightChanged = if (params.topMargin != newTop ||
                    params.leftMargin != newLeft ||
                    params.rightMargin != newRight) 1 else 0
                if (heightChanged != 0) {
                    params.topMargin = newTop
                    params.leftMargin = newLeft
                    params.rightMargin = newRight
                }
                val context: Context = h.context
                // The guard is created hidden, with the new top margin as its height and side
                // margins from the root insets; the final visibility step then shows it.
                if (newTop > 0 && h.statusGuard == null) {
                    h.statusGuard = View(context).apply { visibility = View.GONE }
                    val lp = FrameLayout.LayoutParams(-1, params.topMargin, Gravity.TOP or Gravity.LEFT)
                    lp.leftMargin = left
                    lp.rightMargin = right
                    h.subDecor.addView(h.statusGuard, -1, lp)
                } else {
                    val underlay = h.statusGuard
                    if (underlay != null) {
                        val lp = underlay.layoutParams as ViewGroup.MarginLayoutParams
                        if (lp.height != params.topMargin || lp.leftMargin != left || lp.rightMargin != right) {
                            lp.height = params.topMargin
                            lp.leftMargin = left
                            lp.rightMargin = right
                            h.statusGuard!!.layoutParams = lp
                        }
                    }
                }
                shown = 0
                val underlay = h.statusGuard
                if (underlay != null) {
                    shown = 1
                    // The background is set only while the guard is not visible, picking the light
                    // color when the window has a light status bar.
                    if (underlay.visibility != View.VISIBLE) {
                        h.statusGuard!!.setBackgroundColor(
                            if ((SystemUiAccess.getWindowSystemUiVisibility(h.statusGuard!!) and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0)
                                ColorLookup.getColor(context, androidx.appcompat.R.color.abc_decor_view_status_guard_light)
                            else
                                ColorLookup.getColor(context, androidx.appcompat.R.color.abc_decor_view_status_guard)
                        )
                    }
                }
                // Without an overlay action mode the status guard consumes the top inset.
                if (!h.overlayActionMode && shown != 0) {
                    top = 0
                }
            } else if (params.topMargin != 0) {
                params.topMargin = 0
            } else {
                heightChanged = 0
            }
            if (heightChanged != 0) {
                (target as CompatDelegate).actionModeView.layoutParams = params
            }
        }
        val underlay = (target as CompatDelegate).statusGuard
        if (underlay != null) {
            underlay.visibility = if (shown != 0) View.VISIBLE else View.GONE
        }
        // New insets are built only when the top value changed; otherwise the same object is
        // passed to applyInsets.
        if (top0 != top) {
            res = insets.replaceInsets(insets.leftInset(), top, insets.rightInset(), insets.bottomInset())
        } else {
            res = insets
        }
        return ViewSupport.applyInsets(view, res)
    }

    override fun onConnectionFailed(result: ConnectionResult) {
        (target as ConnectionHelper).handleConnectionFailure(result)
    }

    /**
     * A non-negative length returns the list held in target unchanged; a negative one returns an
     * empty list.
     */
    override fun getItems(length: Long): List<Any> {
        return if (length >= 0) target as List<Any> else Collections.emptyList()
    }

    override fun getViewTypeCount(): Int = 1

    /**
     * Ignores the task and returns whatever the Callable in target returns; anything it throws
     * goes to the caller.
     */
    override fun then(task: Task<*>): Any? = (target as Callable<*>).call()

    /**
     * Records the mood label and position on the view model, then calls permissionResult.i and the
     * action_onboarding_alsavia_next step in that order.
     */
    override fun onItemSelected(mood: MoodLevel, position: Int) {
        val fragment = target as OnboardingAlsaviaFragment
        val vm = fragment.viewModel.value
        val score = mood.label()
        vm.answerRequest.setHappinessScore(score)
        vm.answerRequest.selectedPosition = position
        vm.permissionResult.i(true)
        c_2.y(fragment).i(R.id.action_onboarding_alsavia_next, null)
    }

}
