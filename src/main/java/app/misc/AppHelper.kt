/*
 * Gathers unrelated callbacks in one class: flattening sections into header and entry rows,
 * creating an empty collection, trimming long stack traces, fading and shrinking pages by offset,
 * handing a resource's buffer and a file to F2.b_2.d, pointing media readers at a file descriptor,
 * and inflating view holders for two view types. The methods share no state, and only construct
 * reads kind.
 */
package app.misc

import android.graphics.Bitmap
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat

import app.binding.CardBinding
import app.course.CourseContent
import app.course.items.CourseEntryItem
import app.course.items.CourseHeaderItem
import app.itembinding.TextItemBinding
import app.viewholder.ItemViewHolder
import j2.m_2
import j6.i
import l2.A_2

import com.google.android.gms.internal.play_billing.T_2
import com.google.gson.internal.ObjectConstructor

import de.landetro.common.view.customfont.FontTextView

import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

import kotlin.math.abs

import s2.F_2
import s2.r_2

class AppHelper(val kind: Int) : s0.b_2, b2.f_2, ObjectConstructor<Any>, n7.e_2, n7.k_2, i, p.a_2, n5.a_2, r_2, F_2, m_2 {

    companion object {
        @JvmField
        var instance: AppHelper? = null

        // Builds a flat list: a header for every section with a title, followed by its entries.
        @JvmStatic
        fun flattenSections(content: CourseContent): ArrayList<Any> {
            val list = ArrayList<Any>()
            for (section in content.sections) {
                // isNotBlank skips the header for an empty or whitespace-only title, so sections
                // ("Intro", [a, b]) and (" ", [c]) give Header(Intro), a, b, c.
                if (section.title.isNotBlank()) {
                    list.add(CourseHeaderItem(section.title))
                }
                list.addAll(section.items.map { CourseEntryItem(it) })

            }
            return list
        }
    }

    /**
     * Uses Java's definition, so a no-break space (U+00A0) does not count as whitespace.
     */
    override fun a(ch: Char): Boolean = Character.isWhitespace(ch)

    override fun apply(): Any {
        // No content is available here, so this always fails with a NullPointerException.
        val content: CourseContent? = null
        return flattenSections(content!!)
    }

    override fun construct(): Any {
        return when (kind) {
            // Only kind 5 gives an insertion-ordered LinkedHashSet; every other kind gives a
            // ConcurrentHashMap, which rejects null keys and values.
            5 -> {
                LinkedHashSet<Any>()
            }

            else -> {
                ConcurrentHashMap<Any, Any>()
            }
        }
    }

    // Keeps the first and the last 512 frames of stack traces longer than 1024 frames.
    override fun k(mStackTrace: Array<StackTraceElement?>): Array<StackTraceElement?> {
        if (mStackTrace.size <= 1024) return mStackTrace
        val size = 1024
        val copy = arrayOfNulls<StackTraceElement>(size)
        mStackTrace.copyInto(copy, 0, 0, 512)
        // Example: 1500 frames fill copy[0..511] from indices 0..511 and copy[512..1023] from
        // 988..1499, dropping the 476 frames in between. At 1024 frames or fewer, the same array
        // comes back.
        mStackTrace.copyInto(copy, 512, mStackTrace.size - 512, mStackTrace.size)
        return copy
    }

    override fun b(bitmap: Bitmap, bitmapPool: m2.a_2) {

    }

    override fun e() {

    }

    // Page transform: pages outside [-1, 1] are hidden, the image shrinks and slides with the offset.
    override fun d(view: View, position: Float) {
        // Visible pages need a child with this ID, or imageView!! throws; hidden pages never use
        // it.
        val imageView: AppCompatImageView? = view.findViewById(2131362779)
        when {
            position < -1 -> {
                view.alpha = 0f
            }

            // Only this branch touches the image, so a hidden page keeps its last scale and
            // offset.
            position <= 1 -> {
                view.alpha = 1f
                // Example: position 0.5 gives scale 0.7 and translationX 250; at ±1 the values
                // reach 0.4 and ±500.
                val scaleFactor = 1 - 0.6f * abs(position)
                imageView!!.scaleX = scaleFactor
                imageView.scaleY = scaleFactor
                imageView.translationX = 500 * position

            }

            else -> {
                view.alpha = 0f
            }
        }

    }

    override fun f(resource: Any, file: File, options: j2.j_2): Boolean {
        val drawable = (resource as A_2<*>).get() as w2.b_2
        return try {
            F2.b_2.d((drawable.a.b as w2.f_2).a.d.asReadOnlyBuffer(), file)
            true
        } catch (e: IOException) {
            // An IOException is logged only if WARN is loggable for this tag, and it is reported
            // as false instead of being thrown.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    override fun h(options: j2.j_2): j2.c_2 = j2.c_2.SOURCE

    @Throws(IOException::class)
    override fun v(
        mediaExtractor: MediaExtractor,
        fileDescriptor: Any,
    ) = mediaExtractor.setDataSource((fileDescriptor as ParcelFileDescriptor).fileDescriptor)

    override fun g(parent: ViewGroup, viewType: Int): n7.c_2 {
        val inflater = T_2.f(parent, "parent")
        if (viewType == 2131362435) {
            val view = inflater.inflate(2131558607, parent, false)
            // missingId always names the next view to be looked up, so the exception reports
            // whichever child was absent.
            var missingId = 2131362071
            val toggle = z3.e_2.j(2131362071, view) as SwitchCompat?
            if (toggle != null) {
                missingId = 2131362072
                val title = z3.e_2.j(2131362072, view) as FontTextView?
                if (title != null) {
                    val binding = CardBinding(view as LinearLayout, toggle, title, 11)
                    return ItemViewHolder(binding)
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        if (viewType != 2131362434) {
            throw UnsupportedOperationException("no viewHolder found")
        }
        val view = inflater.inflate(2131558608, parent, false) ?: throw NullPointerException("rootView")
        // This layout's root must itself be a FontTextView, which serves as both the root and the
        // text view of the binding.
        val textView = view as FontTextView
        val binding = TextItemBinding(textView, textView, 2)
        return ItemViewHolder(binding)
    }

    override fun q(
        mediaMetadataRetriever: MediaMetadataRetriever,
        fileDescriptor: Any,
    ) = mediaMetadataRetriever.setDataSource((fileDescriptor as ParcelFileDescriptor).fileDescriptor)
}
