/*
 * Gathers many unrelated callbacks behind one class whose mode value picks the behaviour of
 * construct and createViewHolder, while the other overrides ignore it. The subtitle overrides
 * share one set of eight MIME types: supportsFormat should be checked first, because create and
 * replacementBehavior throw for any type outside that set. The companion stores an RSA key pair
 * with its creation time in two places, a properties file and shared preferences. loadKey and
 * generateKey copy whichever copy they find into the other place so the two stay in step. The
 * companion also holds a stack-trace trimmer helper, an emoji-aware text deletion helper for an
 * input connection and a default settings factory.
 */
package app.insights2

import adapter.AdapterCallback
import adapter.BaseViewHolder
import adapter.ViewHolderFactory
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.AssetFileDescriptor
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat

import binding.CompositeBinding
import clock.ElapsedClock
import com.bumptech.glide.b_2
import com.bumptech.glide.c_2
import com.bumptech.glide.m_2
import com.google.android.gms.iid.g_2
import com.google.android.gms.iid.j_2
import com.google.android.gms.iid.k_2
import com.google.android.gms.internal.measurement.M1_2
import com.google.android.gms.internal.play_billing.T_2
import com.google.android.gms.tasks.Task
import com.google.gson.internal.ObjectConstructor
import compat.ContextDirs
import continuation.TaskContinuation
import crashanalytics.EventLogger
import crashreport.StackTraceTrimmer
import app.dashboard.adapter.DashboardViewHolder
import dashboardlayout.DashboardItemBinding
import dvb.DvbCueParser
import emoji.EmojiTextSpan
import errors.Suppression
import featureflags.FeatureFlags
import holder.BoundViewHolder
import imageloading.ImageLifecycle
import imageloading.ManagerTreeNode
import imageloading.RequestManagerBuilder
import images.AppGlideRequests
import initialization.BundleInitializer
import inputconnection.BatchEditConnection
import layouts.HeaderBinding
import app.binding.TwoTextBinding
import media.TrackFormat
import mp4vtt.Mp4VttCueParser
import app.ui.IntentFactory
import pgs.PgsCueParser
import sessiondata.SessionConfig
import settings.AppSettings
import settings.SettingsParser
import settingslayout.SettingsItemBinding
import ssa.SsaCueParser
import stringutil.Strings
import subrip.SubripCueParser
import subtitle.CueParser
import subtitle.CueParserFactory
import text.CharPredicate
import time.TimeProvider
import ttml.TtmlCueParser
import tx3g.Tx3gCueParser
import video.MediaSourceInitializer
import views.ViewFinder

import de.landetro.common.view.customfont.FontTextView
import de.landetro.onboarding.insight.MeldaRexActivity
import de.landetro.settings.ui.notifications.list.SwitchWithoutAnimation
import de.landetro.settings.ui.notifications.troubleshooting.widget.NotificationsTroubleshootStateView

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.ArrayDeque
import java.util.HashMap
import java.util.Properties
import java.util.TreeMap

import org.json.JSONObject

/**
 * mode is fixed at construction and is only read by construct and createViewHolder. Each switch
 * there has an else branch, so a value matching no case still gets a result.
 */
class MiscUtils(@JvmField val mode: Int) : CharPredicate, RequestManagerBuilder, ObjectConstructor<Any>, ElapsedClock,
    StackTraceTrimmer, EventLogger, ViewHolderFactory, IntentFactory, BundleInitializer, SettingsParser,
    AdapterCallback, TaskContinuation, MediaSourceInitializer, CueParserFactory {

    /**
     * Mode 5 yields an empty ArrayDeque. Every other mode yields an empty TreeMap, which needs
     * keys that are Comparable or it fails on first insert.
     */
    override fun construct(): Any = when (mode) {
        5 -> ArrayDeque<Any>()
        else -> TreeMap<Any, Any>()
    }

    override fun matches(c: Char): Boolean = c == '\n'

    /**
     * Ignores mode and always wraps the four arguments in a new AppGlideRequests.
     */
    override fun build(glide: b_2, lifecycle: ImageLifecycle, treeNode: ManagerTreeNode, context: Context): m_2 =
        AppGlideRequests(glide, lifecycle, treeNode, context)

    /**
     * The accepted set matches the cases in create and replacementBehavior exactly. A true result
     * here means neither of them will throw for this format. A null mimeType returns false.
     */
    override fun supportsFormat(format: TrackFormat): Boolean {
        val mimeType = format.mimeType
        return mimeType == "text/x-ssa" || mimeType == "text/vtt" ||
            mimeType == "application/x-mp4-vtt" || mimeType == "application/x-subrip" ||
            mimeType == "application/x-quicktime-tx3g" || mimeType == "application/pgs" ||
            mimeType == "application/dvbsubs" || mimeType == "application/ttml+xml"
    }

    override fun createIntent(activity: Context): Intent = Intent(activity, MeldaRexActivity::class.java)

    /**
     * SystemClock.elapsedRealtime counts from boot and keeps counting in deep sleep, so
     * differences between two calls are not affected by wall-clock changes.
     */
    override fun elapsedMillis(): Long = SystemClock.elapsedRealtime()

    /**
     * Each mode accepts its own set of view types, and an unknown type throws
     * UnsupportedOperationException instead of returning null. The result of T_2.f(group,
     * "parent") is used as the layout inflater in every branch.
     */
    override fun createViewHolder(group: ViewGroup, viewType: Int): BaseViewHolder {
        when (mode) {
            // Mode 19 handles two view types: a layout checked by hand for an image and a
            // LinearLayoutCompat, and a header.
            19 -> {
                val inflater = T_2.f(group, "parent")
                if (viewType == 2131362468) {
                    val view = inflater.inflate(2131558606, group, false)
                    // missingId is moved forward before each lookup so that the thrown message
                    // names the first child that could not be found. For example, if the image is
                    // present but the compat view is not, the message names the second id.
                    var missingId = 2131361999
                    val image = ViewFinder.findChildById(2131361999, view) as AppCompatImageView?
                    if (image != null) {
                        missingId = 2131362022
                        val compat = ViewFinder.findChildById(2131362022, view) as LinearLayoutCompat?
                        if (compat != null) {
                            val layout = view as FrameLayout
                            val binding = CompositeBinding(layout, image, compat, 14)
                            return BoundViewHolder(binding, 0.toByte())
                        }
                    }
                    // getResourceName turns the numeric id into a readable resource name for the
                    // message. It is reached only when one of the two required children is null.
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                }
                if (viewType != 2131362458) {
                    throw UnsupportedOperationException("no viewHolder found")
                }
                val binding = HeaderBinding.inflate(inflater, group)
                return DashboardViewHolder(binding)
            }

            // Mode 21 uses only generated bindings, so there is no manual child check here: an
            // item type and a header type.
            21 -> {
                val inflater = T_2.f(group, "parent")
                val holder: DashboardViewHolder
                if (viewType == 2131362457) {
                    val binding = DashboardItemBinding.inflate(inflater, group)
                    holder = DashboardViewHolder(binding, 0)
                } else {
                    if (viewType != 2131362458) {
                        throw UnsupportedOperationException("no viewHolder found")
                    }
                    val binding = HeaderBinding.inflate(inflater, group)
                    holder = DashboardViewHolder(binding)
                }
                return holder
            }

            // Mode 23 accepts five view types: a switch row, a two-text row, a settings item, a
            // dashboard item and a header.
            23 -> {
                val inflater = T_2.f(group, "parent")
                // Starts as the title id because in both hand-checked layouts the title is looked
                // up last. The else branches move it to the earlier child when that one is absent.
                var missingId = 2131362996
                if (viewType == 2131362475) {
                    val view = inflater.inflate(2131558646, group, false)
                    val layout = view as LinearLayout
                    val toggle = ViewFinder.findChildById(2131362925, view) as SwitchWithoutAnimation?
                    if (toggle != null) {
                        val title = ViewFinder.findChildById(2131362996, view) as FontTextView?
                        if (title != null) {
                            val binding = CompositeBinding(layout as ViewGroup, toggle as Any, title as View, 15)
                            return BoundViewHolder(binding, '\u0000')
                        }
                    } else {
                        missingId = 2131362925
                    }
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                }
                // Same pattern as the switch row, but both children are FontTextViews and they go
                // into a TwoTextBinding instead of a CompositeBinding.
                if (viewType == 2131362476) {
                    val view = inflater.inflate(2131558647, group, false)
                    val description = ViewFinder.findChildById(2131362993, view) as FontTextView?
                    if (description != null) {
                        val title = ViewFinder.findChildById(2131362996, view) as FontTextView?
                        if (title != null) {
                            val layout = view as LinearLayout
                            val binding = TwoTextBinding(layout, description, title, 3)
                            return BoundViewHolder(binding, 0.toByte())
                        }
                    } else {
                        missingId = 2131362993
                    }
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                }
                // Once the two hand-checked types are ruled out, the remaining types use generated
                // inflate helpers, which do their own view lookups.
                val holder: BaseViewHolder
                if (viewType == 2131362474) {
                    val binding = SettingsItemBinding.inflate(inflater, group)
                    holder = BoundViewHolder(binding, 0.toByte())
                } else if (viewType == 2131362457) {
                    val binding = DashboardItemBinding.inflate(inflater, group)
                    holder = DashboardViewHolder(binding, 0)
                } else {
                    if (viewType != 2131362458) {
                        throw UnsupportedOperationException("no viewHolder found")
                    }
                    val binding = HeaderBinding.inflate(inflater, group)
                    holder = DashboardViewHolder(binding)
                }
                return holder
            }

            else -> {
                // Any other mode gets a troubleshooting-state row, settings items and headers. It
                // does not accept the dashboard item type that modes 21 and 23 accept.
                val inflater = T_2.f(group, "parent")
                if (viewType == 2131362468) {
                    val view = inflater.inflate(2131558750, group, false)
                    val layout = view as LinearLayout
                    // Here the state view is looked up first, so missingId starts at its id and is
                    // moved to the title id only after the state view is found.
                    var missingId = 2131362921
                    val stateView = ViewFinder.findChildById(2131362921, view) as NotificationsTroubleshootStateView?
                    if (stateView != null) {
                        missingId = 2131362996
                        val title = ViewFinder.findChildById(2131362996, view) as FontTextView?
                        if (title != null) {
                            val binding = CompositeBinding(layout as ViewGroup, stateView as Any, title as View, 16)
                            return BoundViewHolder(binding, 0)
                        }
                    }
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                }
                val holder: BaseViewHolder
                if (viewType == 2131362474) {
                    val binding = SettingsItemBinding.inflate(inflater, group)
                    holder = BoundViewHolder(binding, 0.toByte())
                } else {
                    if (viewType != 2131362458) {
                        throw UnsupportedOperationException("no viewHolder found")
                    }
                    val binding = HeaderBinding.inflate(inflater, group)
                    holder = DashboardViewHolder(binding)
                }
                return holder
            }
        }
    }

    /**
     * Returns 2 for dvbsubs, pgs, x-mp4-vtt and tx3g, and 1 for text/vtt, ssa, subrip and ttml. A
     * null or unlisted type falls through to the exception.
     */
    override fun replacementBehavior(format: TrackFormat): Int {
        val mimeType = format.mimeType
        if (mimeType != null) {
            when (mimeType) {
                "application/dvbsubs", "application/pgs", "application/x-mp4-vtt" -> return 2
                "text/vtt" -> return 1
                "application/x-quicktime-tx3g" -> return 2
                "text/x-ssa", "application/x-subrip", "application/ttml+xml" -> return 1
            }
        }
        throw IllegalArgumentException(Strings.concat("Unsupported MIME type: ", mimeType))
    }

    // Collapses repeated call sequences (e.g. deep recursion), keeping at most 10 repetitions of each
    override fun trim(elements: Array<StackTraceElement?>): Array<StackTraceElement?> {
        // Maps each element to the index where it was last seen. The distance back to that index
        // is the length of the block that might be repeating.
        val positions = HashMap<StackTraceElement?, Int>()
        val trimmed = arrayOfNulls<StackTraceElement>(elements.size)
        // repeats counts back-to-back copies of the current block, starting with the first
        // occurrence. Any element that does not start a repeat resets it to 1.
        var repeats = 1
        var count = 0
        var index = 0
        while (index < elements.size) {
            val element = elements[index]
            val previous = positions[element]
            var next = index
            var repeated = false
            if (previous != null) {
                val distance = index - previous
                // A block can only repeat if a full copy of it fits before the end of the array.
                // Otherwise the element is treated as new.
                if (index + distance <= elements.size) {
                    var offset = 0
                    // Compares the earlier block with the same number of elements starting here.
                    // Example: [A,B,A,B,A,B,C] at index 2 finds A last seen at 0, distance 2, and
                    // both pairs match.
                    while (offset < distance && elements[previous + offset] == elements[index + offset]) {
                        offset++
                    }
                    if (offset >= distance) {
                        val runLength = index - previous
                        // Once the count reaches 10, later copies are skipped without being
                        // written to trimmed. Only the first ten copies of the block are kept.
                        if (repeats < 10) {
                            System.arraycopy(elements, index, trimmed, count, runLength)
                            count += runLength
                            repeats++
                        }
                        // Jumps past the whole matched block. In the example the next index is 4,
                        // which matches again, and then 6 (C) is copied as a new element, so count
                        // ends at 7.
                        next = runLength - 1 + index
                        repeated = true
                    }
                }
            }
            if (!repeated) {
                trimmed[count] = elements[index]
                count++
                repeats = 1
            }
            // Only the start index of a matched block is recorded here. Elements inside a skipped
            // block keep their older positions.
            positions[element] = index
            index = next + 1
        }
        val result = arrayOfNulls<StackTraceElement>(count)
        System.arraycopy(trimmed, 0, result, 0, count)
        // When nothing was dropped, as in the seven-element example, the caller gets back the same
        // array it passed in, not a copy.
        if (count < elements.size) {
            return result
        }
        return elements
    }

    /**
     * The JSON content is never read, so parsing always gives the same one-hour default settings.
     */
    override fun buildFromJson(timeProvider: TimeProvider, json: JSONObject): AppSettings = defaultSettings(timeProvider)

    /**
     * The cast fails with ClassCastException for anything other than an AssetFileDescriptor. The
     * offset and length limit reading to that asset's slice of the shared file descriptor.
     */
    override fun initializeRetriever(retriever: MediaMetadataRetriever, source: Any?) {
        val descriptor = source as AssetFileDescriptor
        retriever.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
    }

    /**
     * The bundle is ignored. Nothing is forwarded, and a debug line is written only when that log
     * tag is enabled.
     */
    override fun logEvent(bundle: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    /**
     * initializationData is passed only to the dvbsubs, tx3g and ssa parsers. The other five types
     * are built without it.
     */
    override fun create(format: TrackFormat): CueParser {
        val mimeType = format.mimeType
        if (mimeType != null) {
            val initializationData = format.initializationData
            when (mimeType) {
                "application/dvbsubs" -> return DvbCueParser(initializationData)
                "application/pgs" -> return PgsCueParser()
                "application/x-mp4-vtt" -> return Mp4VttCueParser(0)
                "text/vtt" -> return M1_2(5)
                "application/x-quicktime-tx3g" -> return Tx3gCueParser(initializationData)
                "text/x-ssa" -> return SsaCueParser(initializationData)
                "application/x-subrip" -> return SubripCueParser()
                "application/ttml+xml" -> return TtmlCueParser()
            }
        }
        throw IllegalArgumentException(Strings.concat("Unsupported MIME type: ", mimeType))
    }

    /**
     * Always completes with a null result, whatever the task's outcome.
     */
    override fun then(task: Task<*>): Any? = null

    /**
     * Same AssetFileDescriptor cast and slice as initializeRetriever. Any IOException from
     * setDataSource is passed on to the caller.
     */
    @Throws(IOException::class)
    override fun initializeExtractor(extractor: MediaExtractor, source: Any?) {
        val descriptor = source as AssetFileDescriptor
        extractor.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
    }

    /**
     * Rejects every sequence, including an empty one.
     */
    fun accepts(sequence: CharSequence): Boolean = false

    /**
     * Passes this object, as the callback, on to c_2.S together with the context and bundle.
     */
    fun initialize(context: Context, bundle: Bundle) {
        c_2.S(this, context, bundle)
    }

    companion object {

        /**
         * Reads the pub, pri and cre properties. The method returns null when either key string is
         * missing. A cre value that is missing or not a number throws k_2, as do bad key strings
         * through parseKeyPair.
         */
        @JvmStatic
        @Throws(k_2::class, IOException::class)
        fun readKeyFromFile(file: File): j_2? {
            val stream = FileInputStream(file)
            val entry: j_2? = try {
                val properties = Properties()
                properties.load(stream)
                val publicKey = properties.getProperty("pub")
                val privateKey = properties.getProperty("pri")
                if (publicKey == null || privateKey == null) {
                    null
                } else {
                    val pair = parseKeyPair(publicKey, privateKey)
                    // Unlike readKeyFromPreferences, a missing or unreadable creation time here is
                    // an error rather than 0. parseLong throws NumberFormatException on null as
                    // well.
                    val created: Long = try {
                        java.lang.Long.parseLong(properties.getProperty("cre"))
                    } catch (e: NumberFormatException) {
                        throw k_2(e)
                    }
                    j_2(pair, created)
                }
            } catch (e: Throwable) {
                // Closes the stream before rethrowing. A failure while closing is attached as
                // suppressed so the original exception is still the one thrown.
                try {
                    stream.close()
                } catch (e1: Throwable) {
                    Suppression.instance.addSuppressed(e, e1)
                }
                throw e
            }
            stream.close()
            return entry
        }

        /**
         * Writes the same three properties read by readKeyFromFile, with both keys Base64-encoded.
         * An IOException is logged and swallowed, so the caller cannot tell that the write failed.
         */
        @JvmStatic
        fun writeKeyToFile(context: Context, subtype: String?, entry: j_2) {
            val keyPair = entry.a
            try {
                if (Log.isLoggable("InstanceID", 3)) {
                    Log.d("InstanceID", "Writing key to properties file")
                }
                // createNewFile does nothing when the file already exists, and Properties.store
                // then replaces the file's contents.
                val file = keyFile(context, subtype)
                file.createNewFile()
                val properties = Properties()
                properties.setProperty("pub", Base64.encodeToString(keyPair.public.encoded, 11))
                properties.setProperty("pri", Base64.encodeToString(keyPair.private.encoded, 11))
                properties.setProperty("cre", entry.b.toString())
                val stream = FileOutputStream(file)
                try {
                    properties.store(stream, null)
                } catch (e: Throwable) {
                    try {
                        stream.close()
                    } catch (e1: Throwable) {
                        Suppression.instance.addSuppressed(e, e1)
                    }
                    throw e
                }
                stream.close()
            } catch (e: IOException) {
                Log.w("InstanceID", "Failed to write key: $e")
            }
        }

        /**
         * Skips the write when the stored entry already equals the given one, which avoids a
         * needless synchronous commit. A stored entry that cannot be parsed is simply overwritten.
         */
        @JvmStatic
        fun writeKeyToPreferences(context: Context, subtype: String?, entry: j_2) {
            val sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0)
            try {
                if (entry == readKeyFromPreferences(sharedPreferences, subtype)) {
                    return
                }
            } catch (e: k_2) {
                // an unreadable stored key is overwritten below
            }
            if (Log.isLoggable("InstanceID", 3)) {
                Log.d("InstanceID", "Writing key to shared preferences")
            }
            val editor = sharedPreferences.edit()
            val publicKeyName = g_2.d(subtype, "|P|")
            val keyPair = entry.a
            editor.putString(publicKeyName, Base64.encodeToString(keyPair.public.encoded, 11))
            editor.putString(g_2.d(subtype, "|K|"), Base64.encodeToString(keyPair.private.encoded, 11))
            editor.putString(g_2.d(subtype, "cre"), entry.b.toString())
            // commit writes synchronously on the calling thread. Its boolean result is ignored.
            editor.commit()
        }

        /**
         * The new 2048-bit RSA pair is made before anything is looked up. If loadKey then finds a
         * stored key, that key is returned and the new pair is thrown away, so an existing
         * identity is never replaced.
         */
        @JvmStatic
        fun generateKey(context: Context, subtype: String?): j_2 {
            val pair: KeyPair = try {
                val generator = KeyPairGenerator.getInstance("RSA")
                generator.initialize(2048)
                generator.generateKeyPair()
            } catch (e: NoSuchAlgorithmException) {
                throw AssertionError(e)
            }
            val currentTimeMillis = System.currentTimeMillis()
            val entry = j_2(pair, currentTimeMillis)
            try {
                // A k_2 from loadKey means the stored copies could not be parsed. The new key is
                // then written over them in both places.
                val loaded = loadKey(context, subtype)
                if (loaded != null) {
                    if (Log.isLoggable("InstanceID", 3)) {
                        Log.d("InstanceID", "Loaded key after generating new one, using loaded one")
                    }
                    return loaded
                }
            } catch (e: k_2) {
                // fall back to the newly generated key
            }
            if (Log.isLoggable("InstanceID", 3)) {
                Log.d("InstanceID", "Generated new key")
            }
            writeKeyToFile(context, subtype, entry)
            writeKeyToPreferences(context, subtype, entry)
            return entry
        }

        /**
         * Decodes both strings from Base64, then rebuilds the public key from X.509 bytes and the
         * private key from PKCS#8 bytes. Bad Base64 and invalid key data both become k_2.
         */
        @JvmStatic
        fun parseKeyPair(publicKey: String, privateKey: String): KeyPair {
            val publicBytes: ByteArray
            val privateBytes: ByteArray
            try {
                publicBytes = Base64.decode(publicKey, 8)
                privateBytes = Base64.decode(privateKey, 8)
            } catch (e: IllegalArgumentException) {
                throw k_2(e)
            }
            try {
                val factory = KeyFactory.getInstance("RSA")
                val decodedPublic = factory.generatePublic(X509EncodedKeySpec(publicBytes))
                val decodedPrivate = factory.generatePrivate(PKCS8EncodedKeySpec(privateBytes))
                return KeyPair(decodedPublic, decodedPrivate)
            } catch (e: GeneralSecurityException) {
                Log.w("InstanceID", "Invalid key stored $e")
                throw k_2(e)
            }
        }

        // Prefers the key file and mirrors whichever copy is found into the other store
        @JvmStatic
        fun loadKey(context: Context, subtype: String?): j_2? {
            // error keeps only the most recent k_2. If the file fails and the preferences then
            // yield an entry, the error is dropped. If both fail, the preferences error is the one
            // thrown.
            var error: k_2? = null
            try {
                val entry = loadKeyFromFile(context, subtype)
                if (entry != null) {
                    writeKeyToPreferences(context, subtype, entry)
                    return entry
                }
            } catch (e: k_2) {
                error = e
            }
            try {
                val entry = readKeyFromPreferences(context.getSharedPreferences("com.google.android.gms.appid", 0), subtype)
                if (entry != null) {
                    writeKeyToFile(context, subtype, entry)
                    return entry
                }
            } catch (e: k_2) {
                error = e
            }
            // Throws only when no copy was found and at least one store failed. When both stores
            // are simply empty the result is null.
            if (error != null) {
                throw error
            }
            return null
        }

        /**
         * A missing file gives null with no error. An IOException while reading gets exactly one
         * retry, and a second failure is wrapped in k_2.
         */
        @JvmStatic
        fun loadKeyFromFile(context: Context, subtype: String?): j_2? {
            val file = keyFile(context, subtype)
            if (!file.exists()) {
                return null
            }
            return try {
                readKeyFromFile(file)
            } catch (e: IOException) {
                if (Log.isLoggable("InstanceID", 3)) {
                    Log.d("InstanceID", "Failed to read key from file, retrying: $e")
                }
                try {
                    readKeyFromFile(file)
                } catch (e1: IOException) {
                    Log.w("InstanceID", "IID file exists, but failed to read from it: $e1")
                    throw k_2(e1)
                }
            }
        }

        /**
         * A null or empty subtype maps to the shared default file name. Any other subtype is
         * Base64-encoded into the name, so each subtype gets its own file.
         */
        @JvmStatic
        fun keyFile(context: Context, subtype: String?): File {
            val fileName: String
            if (TextUtils.isEmpty(subtype)) {
                fileName = "com.google.InstanceId.properties"
            } else {
                try {
                    val encoded = Base64.encodeToString(subtype!!.toByteArray(Charsets.UTF_8), 11)
                    fileName = "com.google.InstanceId_" + encoded + ".properties"
                } catch (e: UnsupportedEncodingException) {
                    throw AssertionError(e)
                }
            }
            // Falls back to the ordinary files directory when the no-backup directory is null or
            // is not a directory.
            var directory = ContextDirs.noBackupFilesDir(context)
            if (directory == null || !directory.isDirectory) {
                Log.w("InstanceID", "noBackupFilesDir doesn't exist, using regular files directory instead")
                directory = context.filesDir
            }
            return File(directory, fileName)
        }

        /**
         * timeProvider is not used. The settings expire 3,600,000 ms (one hour) after the current
         * wall-clock time, and the other arguments are fixed constants.
         */
        @JvmStatic
        fun defaultSettings(timeProvider: TimeProvider?): AppSettings {
            val sessionConfig = SessionConfig(8)
            val featureFlags = FeatureFlags(true, false, false)
            val expiresAtMillis = System.currentTimeMillis() + 3600000
            return AppSettings(expiresAtMillis, sessionConfig, featureFlags, 10.0, 1.2, 60)
        }

        // Deletes text around a collapsed selection, widened to cover any emoji spans it touches
        @JvmStatic
        fun handleDeleteSurroundingText(
            connection: BatchEditConnection,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean,
        ): Boolean {
            // Returns false and leaves the text unchanged on a null editable, a negative length,
            // no selection or a non-empty selection. It also returns false when the widened range
            // touches no EmojiTextSpan, leaving normal deletion to the caller.
            var deleted = false
            if (editable != null && beforeLength >= 0 && afterLength >= 0) {
                var selectionStart = Selection.getSelectionStart(editable)
                var selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    var end: Int
                    if (inCodePoints) {
                        // Walk back by code points; -1 marks an unpaired surrogate
                        var remainingBefore = Math.max(beforeLength, 0)
                        val textLength = editable.length
                        selectionStart = run {
                            // For example, with a surrogate pair at indices 2–3, the cursor at 4
                            // and one code point to delete, the walk reads the low surrogate at 3,
                            // then the high surrogate at 2, and ends with start 2.
                            if (selectionStart >= 0 && textLength >= selectionStart && remainingBefore >= 0) {
                                var waitingForHigh = false
                                while (true) {
                                    if (remainingBefore == 0) {
                                        return@run selectionStart
                                    }
                                    // Running out of text clamps the start to 0 instead of
                                    // failing, unless it stops halfway through a surrogate pair.
                                    if (--selectionStart < 0) {
                                        return@run if (waitingForHigh) -1 else 0
                                    }
                                    val c = editable[selectionStart]
                                    // A low surrogate has been seen, so the character before it
                                    // must be its high surrogate. Anything else is an unpaired
                                    // surrogate and gives -1.
                                    if (waitingForHigh) {
                                        if (!Character.isHighSurrogate(c)) {
                                            return@run -1
                                        }
                                        remainingBefore--
                                        waitingForHigh = false
                                        continue
                                    }
                                    if (!Character.isSurrogate(c)) {
                                        remainingBefore--
                                        continue
                                    }
                                    // A high surrogate reached while walking backwards has no low
                                    // half after it inside the counted range, so it is treated as
                                    // malformed.
                                    if (Character.isHighSurrogate(c)) {
                                        return@run -1
                                    }
                                    waitingForHigh = true
                                }
                            }
                            -1
                        }
                        // Walk forward by code points; -1 marks an unpaired surrogate
                        var remainingAfter = Math.max(afterLength, 0)
                        end = editable.length
                        // The mirror of the backward walk: a high surrogate must be followed by a
                        // low one, and reaching the end of the text clamps to the text length.
                        end = run {
                            if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
                                var waitingForLow = false
                                while (true) {
                                    if (remainingAfter == 0) {
                                        return@run selectionEnd
                                    }
                                    if (selectionEnd >= end) {
                                        return@run if (waitingForLow) -1 else end
                                    }
                                    val c = editable[selectionEnd]
                                    if (waitingForLow) {
                                        if (!Character.isLowSurrogate(c)) {
                                            return@run -1
                                        }
                                        remainingAfter--
                                        selectionEnd++
                                        waitingForLow = false
                                        continue
                                    }
                                    if (!Character.isSurrogate(c)) {
                                        remainingAfter--
                                        selectionEnd++
                                        continue
                                    }
                                    // A low surrogate met first has no high half before it, so it
                                    // is malformed and stops the walk.
                                    if (Character.isLowSurrogate(c)) {
                                        return@run -1
                                    }
                                    selectionEnd++
                                    waitingForLow = true
                                }
                            }
                            -1
                        }
                        // Either walk hitting an unpaired surrogate cancels the whole deletion and
                        // returns false.
                        if (selectionStart == -1 || end == -1) {
                            return deleted
                        }
                    } else {
                        // Without code points, lengths count chars and are clamped to the text
                        // bounds. The range may then split a surrogate pair, which the emoji-span
                        // widening below can extend.
                        selectionStart = Math.max(selectionStart - beforeLength, 0)
                        end = Math.min(selectionEnd + afterLength, editable.length)
                    }
                    // Collects emoji spans that overlap the range. Each span's own start and end
                    // then stretch the range so that no emoji is deleted only in part.
                    val spans = editable.getSpans(selectionStart, end, EmojiTextSpan::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            selectionStart = Math.min(spanStart, selectionStart)
                            end = Math.max(spanEnd, end)
                        }
                        val deleteStart = Math.max(selectionStart, 0)
                        val deleteEnd = Math.min(end, editable.length)
                        // The batch-edit pair groups the delete into one edit on the connection.
                        connection.beginBatchEdit()
                        editable.delete(deleteStart, deleteEnd)
                        connection.endBatchEdit()
                        deleted = true
                    }
                }
            }
            return deleted
        }

        /**
         * Needs both key strings to produce an entry. A bad key string throws k_2 from
         * parseKeyPair, but a creation time that is missing or not a number falls back to 0.
         */
        @JvmStatic
        fun readKeyFromPreferences(preferences: SharedPreferences, subtype: String?): j_2? {
            val publicKeyName = g_2.d(subtype, "|P|")
            var entry: j_2? = null
            val publicKey = preferences.getString(publicKeyName, null)
            val privateKey = preferences.getString(g_2.d(subtype, "|K|"), null)
            if (publicKey != null && privateKey != null) {
                val pair = parseKeyPair(publicKey, privateKey)
                val created = preferences.getString(g_2.d(subtype, "cre"), null)
                val createdMillis: Long = if (created != null) {
                    try {
                        java.lang.Long.parseLong(created)
                    } catch (e: NumberFormatException) {
                        0L
                    }
                } else {
                    0L
                }
                entry = j_2(pair, createdMillis)
            }
            return entry
        }
    }
}
