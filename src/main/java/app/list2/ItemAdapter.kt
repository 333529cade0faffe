/*
 * Base adapter for suggestion items, backed either by a fixed list or by a differ, depending on
 * which constructor runs. Item count and binding read whichever list kind selects. submitList
 * treats impl as the differ: it applies a clear or a first fill directly and sends any other
 * change to the shared background executor.
 */
package app.list2

import android.view.ViewGroup

import B1.a_2

import insight.InsightPageSuggestion

import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import L3.T0_2

import L4.d_2

import Q1.O
import Q1.Y_2
import Q1.c_2
import Q1.f_2

abstract class ItemAdapter : Y_2<BaseViewHolder> {

    private val kind: Int

    // Either the plain item list (kind 0) or the list differ (kind 1).
    private val impl: Any

    constructor(items: List<InsightPageSuggestion>) : super() {
        kind = 0
        this.impl = items
    }

    constructor(callback: c_2<InsightPageSuggestion>) : super() {
        kind = 1
        val listListener = O(this)
        val mainThreadExecutor = f_2.h
        val updateCallback = a_2(this, 10)
        // The background diff executor is shared and created lazily.
        synchronized(c_2.a) {
            // The check runs under the lock, so adapters built at the same time on different
            // threads cannot each create a pool.
            if (c_2.b == null) {
                c_2.b = Executors.newFixedThreadPool(2)
            }
        }
        val backgroundExecutor: ExecutorService = c_2.b
        val config = d_2(backgroundExecutor, callback)
        val differ = f_2<InsightPageSuggestion>(updateCallback, config)
        this.impl = differ
        differ.d.add(listListener)
    }

    final override fun f(): Int = when (kind) {
        0 -> (impl as List<*>).size
        else -> (impl as f_2<*>).f.size
    }

    override fun k(holder: BaseViewHolder, position: Int) {
        val items: List<*> = when (kind) {
            0 -> impl as List<*>
            else -> (impl as f_2<*>).f
        }
        holder.bind(items[position] as InsightPageSuggestion)
    }

    override fun m(parent: ViewGroup, viewType: Int): BaseViewHolder = createViewHolder(parent)

    // Clears, fills for the first time, or diffs the new list on the background executor.
    @Suppress("UNCHECKED_CAST")
    open fun submitList(list: List<InsightPageSuggestion>?) {
        val differ = impl as f_2<InsightPageSuggestion>
        // The incremented generation goes to the background diff task, so each submission carries
        // its own number.
        val generation = ++differ.g
        val current = differ.e
        // This is an identity comparison, so resubmitting the same list instance does nothing,
        // even if that list was changed in place.
        if (list !== current) {
            val updateCallback = differ.a
            // Clearing: current is non-null here, since the case where both are null was excluded
            // above. With 5 items shown, the callback gets (0, 5).
            if (list == null) {
                val size = current.size
                differ.e = null
                differ.f = Collections.emptyList()
                updateCallback.f(0, size)
                differ.a()
            } else if (current == null) {
                differ.e = list
                differ.f = Collections.unmodifiableList(list)
                updateCallback.v(0, list.size)
                differ.a()
            } else {
                (differ.b.a as ExecutorService).execute(T0_2(differ, current, list, generation))
            }
        }
    }

    /**
     * Called for every new holder regardless of viewType, so each adapter yields a single holder
     * type.
     */
    protected abstract fun createViewHolder(parent: ViewGroup): BaseViewHolder
}
