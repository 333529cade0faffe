/*
 * Holds two untyped slots, first and second, which each method casts to the types its own role
 * needs, so a Holder only works with the methods that match how it was built, and a mismatched
 * call throws. The constructors and acquire set up the roles: kind 6 collects name=value strings
 * for toString, kind 7 pairs a SparseIntArray with Defaults.instance, kind 19 caches managers per
 * lifecycle for getOrCreate, and kind 21 carries the file channel and lock that release frees.
 * Only toString and onBillingResult read kind.
 */
package app.support2

import onboarding.questionnaire.QuestionAnswerAction
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.util.SparseIntArray
import androidx.cardview.widget.CardView
import availability.Defaults
import billing.BillingResult
import bitmap.BitmapEncoder
import bitmap.BitmapWrapper
import bitmap.DecodeCallbacks
import bitmap.DrawableResource
import bitmap.ResettableBuffer
import app.billing.ErrorCallback
import com.google.android.gms.tasks.Task
import engine.Resource
import load.EncodeStrategy
import load.Options
import load.ResourceEncoder
import manager.LifecycleWrapper
import manager.ManagerFactory
import manager.ManagerRemovalListener
import manager.TreeNode
import pool.BitmapPool
import resource.HeaderDecodedListener
import solver.MatrixHolder
import taskutil.TaskCompleteListener
import taskutil.TaskSource
import util.ExceptionHolder
import util.Util
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException

/**
 * Holder of two values whose behaviour depends on [kind].
 */
open class Holder : TaskCompleteListener, ResourceEncoder, DecodeCallbacks {
    /**
     * toString branches on 6 and 15, and onBillingResult on 10 versus anything else.
     */
    @JvmField
    val kind: Int
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * acquire uses this with kind 21, the channel in first and the lock in second, which is the
     * layout release expects.
     */
    constructor(kind: Int, first: Any?, second: Any?, flag: Boolean) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    constructor(second: Any?, kind: Int) {
        this.kind = kind
        this.second = second
    }

    constructor(second: Any?, kind: Int, first: Any?) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    /**
     * Kind 6: second is the object whose simple class name heads toString, and first collects the
     * entries added through add.
     */
    constructor(instance: Any?) {
        kind = 6
        second = instance
        first = ArrayList<String>()
    }

    constructor() {
        kind = 7
        val defaults = Defaults.instance
        first = SparseIntArray()
        second = defaults
    }

    /**
     * Kind 19: first maps each lifecycle to its manager, and second builds missing managers in
     * getOrCreate.
     */
    constructor(factory: ManagerFactory) {
        kind = 19
        first = HashMap<androidx.lifecycle.q_2, com.bumptech.glide.m_2>()
        second = factory
    }

    /**
     * If the ExceptionHolder in second has an exception, a non-null bitmap is handed back to the
     * pool before the exception is rethrown; with no exception nothing happens.
     */
    override fun onDecodeComplete(bitmap: Bitmap?, pool: BitmapPool) {
        val exception = (second as ExceptionHolder).exception
        if (exception != null) {
            if (bitmap != null) {
                pool.put(bitmap)
            }
            throw exception
        }
    }

    /**
     * Removes the TaskSource held in first from collection b of the object in second once the task
     * completes.
     */
    override fun onComplete(task: Task<*>) {
        (second as com.google.crypto.tink.internal.a_2).b.remove(first as TaskSource)
    }

    /**
     * Entries keep insertion order; a null value is written as "null" by the string template.
     */
    fun add(value: Any?, name: String) {
        @Suppress("UNCHECKED_CAST")
        (first as ArrayList<String>).add("$name=$value")
    }

    override fun fixMarkLimit() {
        val buffer = first as ResettableBuffer
        synchronized(buffer) {
            // Holding the buffer's lock makes markLimit equal the current buffer size.
            buffer.markLimit = buffer.buffer.size
        }
    }

    /**
     * Extracts the bitmap from the resource's BitmapDrawable, wraps it with the pool in first and
     * delegates to the encoder in second; any other drawable type fails the cast.
     */
    override fun encode(data: Any, file: File, options: Options): Boolean {
        val resource = data as Resource
        val bitmapResource = BitmapWrapper((resource.get() as BitmapDrawable).bitmap, first as BitmapPool)
        return (second as BitmapEncoder).encode(bitmapResource, file, options)
    }

    /**
     * Always TRANSFORMED, whatever the options are.
     */
    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        return EncodeStrategy.TRANSFORMED
    }

    fun getOrCreate(context: Context, glide: com.bumptech.glide.b_2, lifecycle: androidx.lifecycle.q_2,
                    fragmentManager: androidx.fragment.app.i0_2, isVisible: Boolean): com.bumptech.glide.m_2 {
        Util.assertMainThread()
        Util.assertMainThread()
        @Suppress("UNCHECKED_CAST")
        val managers = first as HashMap<androidx.lifecycle.q_2, com.bumptech.glide.m_2>
        // One manager per lifecycle: an existing one is returned as it is, and only a newly built
        // one is registered with a removal listener and, when isVisible, started through j().
        var manager = managers[lifecycle]
        if (manager == null) {
            val lifecycleWrapper = LifecycleWrapper(lifecycle)
            val treeNode = TreeNode()
            manager = (second as ManagerFactory).build(glide, lifecycleWrapper, treeNode, context)
            managers[lifecycle] = manager
            lifecycleWrapper.addListener(ManagerRemovalListener(this, lifecycle))
            if (isVisible) {
                manager.j()
            }
        }
        return manager
    }

    /**
     * Response code 0 calls the success callback in first; any other code wraps debugMessage in a
     * Throwable for the error callback in second. Kind 10 holds plain function types, and every
     * other kind holds QuestionAnswerAction and ErrorCallback.
     */
    fun onBillingResult(billingResult: BillingResult) {
        when (kind) {
            10 -> {
                if (billingResult.responseCode == 0) {
                    (first as Function0<*>).invoke()
                } else {
                    val error = Throwable(billingResult.debugMessage)
                    @Suppress("UNCHECKED_CAST")
                    (second as Function1<Throwable, *>).invoke(error)
                }
            }
            else -> {
                if (billingResult.responseCode == 0) {
                    (first as QuestionAnswerAction).invoke()
                } else {
                    val error = Throwable(billingResult.debugMessage)
                    (second as ErrorCallback).invoke(error)
                }
            }
        }
    }

    fun release() {
        // The lock is released before its channel is closed, and an IOException is logged and
        // swallowed.
        try {
            (second as FileLock).release()
            (first as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val cardView = second as CardView
        // Stores the given values into d, then passes each one plus the matching side of c to
        // CardView.a; for example, left 4 with c.left 8 gives 12.
        cardView.d.set(left, top, right, bottom)
        val padding = cardView.c
        CardView.a(cardView, left + padding.left, top + padding.top, right + padding.right, bottom + padding.bottom)
    }

    override fun toString(): String {
        when (kind) {
            // Builds text such as Name{a=1, b=2}, putting separators only between entries, so an
            // empty list gives Name{}.
            6 -> {
                val builder = StringBuilder(100)
                builder.append(second!!.javaClass.simpleName)
                builder.append('{')
                @Suppress("UNCHECKED_CAST")
                val entries = first as ArrayList<String>
                val size = entries.size
                for (i in 0 until size) {
                    builder.append(entries[i])
                    if (i < size - 1) {
                        builder.append(", ")
                    }
                }
                return builder.append('}').toString()
            }
            15 -> {
                // Appends the first nine values, each followed by a space, then the holder's own
                // string; a null holder gives "[ ] null".
                val holder = first as MatrixHolder?
                var result = "[ "
                if (holder != null) {
                    for (i in 0 until 9) {
                        result = "$result${holder.values[i]} "
                    }
                }
                return "$result] $holder"
            }
            else -> return super.toString()
        }
    }

    companion object {

        /**
         * Takes the cross-process file lock; returns null when it can't be created or acquired.
         */
        @JvmStatic
        fun acquire(context: Context): Holder? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                lock = channel.lock()
                return Holder(21, channel, lock, false)
            } catch (e: Throwable) {
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                if (lock != null) {
                    try {
                        lock.release()
                    } catch (ignored: IOException) {
                    }
                }
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (ignored: IOException) {
                    }
                }
                return null
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimated(source: ImageDecoder.Source, width: Int, height: Int, options: Options): DrawableResource {
            // The listener receives the requested width, height and options; a result that is not
            // animated is rejected with an IOException.
            val drawable = ImageDecoder.decodeDrawable(source, HeaderDecodedListener(width, height, options))
            if (drawable !is AnimatedImageDrawable) {
                throw IOException("Received unexpected drawable type for animated image, failing: $drawable")
            }
            return DrawableResource(drawable, 2)
        }
    }
}
