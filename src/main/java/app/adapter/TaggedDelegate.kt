/*
 * Holds one target object and a number, and implements many unrelated callback interfaces, so a
 * single instance can be handed to whichever API needs one of them. Each method casts the target
 * to the type it expects. An instance therefore only works for the methods that match the object
 * it was built around; any other call fails with ClassCastException. The number is read in just
 * two places: to choose the inset handling and to choose the consent-string form of toString.
 * Constructors fix the pairing, for example a consent map, a one-shot latch, a byte reader for
 * caption parsing or an Activity for launching intents, and the companion parses the consent
 * string back into an instance.
 */
package app.adapter

import app.a11y.NodeInfo
import app.a11y.NodeProviderWrapper
import app.browser.BasicOptions
import app.browser.BrowserLocale
import app.browser.ShareIdentity
import app.charset.CharsetConstants
import app.click.ItemClickHandler
import app.codec.BufferEnqueuer
import app.compat.ActivityStarter
import app.compat.ContextDirs
import app.cache.AppConstants
import app.coordinator.ChildLayoutParams
import app.crypto.EngineGetter
import app.crypto.EnginePolicy
import app.cue.Caption
import app.cue.CaptionBuilder
import app.decoder.CryptoData
import app.diff.ListDiffer
import app.dispatch.ByteReader
import app.dispatch.Checks
import app.dispatch.ResultConsumer
import app.display.DisplaySource
import app.expand.ExpandableSupport
import app.flow.ChooseActivitiesMode
import app.flow.ReturnMode
import app.items.ParentAdapter
import app.licenses.LicenseLoader
import app.list.BoundsCallback
import app.list.ItemLayoutParams
import app.list.ListChangeCallback
import app.list.TouchGestureListener
import app.listener.MoodSelectionListener
import app.measurement.AnalyticsFrontend
import app.measurement.ClientEventListener
import app.measurement.ConsentSource
import app.measurement.ConsentType
import app.measurement.EventInterceptor
import app.measurement.FetchRequest
import app.measurement.LogChannel
import app.measurement.MeasurementComponent
import app.model.ListItem
import app.mood.Mood
import app.network.ResponseCallback
import app.osslicenses.LicenseClickListener
import app.osslicenses.LicenseListAdapter
import app.screen.DisplayCallback
import app.sheet.InsetsSheetCallback
import app.sheet.SheetDialog
import app.subtitle.CaptionParser
import app.subtitle.ParseOptions
import app.subtitle.TimedCaptions
import app.tasks.CanceledListener
import app.tasks.CompleteListener
import app.tasks.FailureListener
import app.tasks.SuccessListener
import app.util.ObjectUtils
import app.view.ApplyInsetsListener
import app.view.ViewCallback
import app.view.ViewFlags
import app.view.WindowInsetsState
import app.zoom.ZoomAttacher
import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.MediaCodec
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.GestureDetector
import android.view.View
import android.view.WindowManager
import android.widget.ListView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.a0_2
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.measurement.S4_2
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.android.gms.tasks.Task
import com.google.android.material.appbar.CollapsingToolbarLayout
import de.landetro.gallalix.alsavia.AlsaviaFragment
import java.io.File
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.util.Collections
import java.util.EnumMap
import java.util.concurrent.CountDownLatch
import kotlin.text.s_2

/**
 * Shared implementation of many small callbacks; [kind] selects the behaviour and [target] is the object it works on.
 */
open class TaggedDelegate : CaptionParser, ViewCallback, EventInterceptor, ClientEventListener, FailureListener, BufferEnqueuer,
    ListChangeCallback, BoundsCallback, CompleteListener, SuccessListener, CanceledListener, EnginePolicy, MoodSelectionListener,
    ResponseCallback, ApplyInsetsListener, DisplaySource, ItemClickHandler {

    /**
     * Only onApplyWindowInsets (1, 17, anything else) and toString (4) branch on this. Every other
     * method relies only on the runtime type of target.
     */
    @JvmField
    val kind: Int

    /**
     * The object every callback acts on. It is cast without a check, so its type must match the
     * methods the instance is used for.
     */
    @JvmField
    val target: Any

    /**
     * General pairing: the caller is responsible for giving a kind and target that fit the
     * callbacks this instance will receive.
     */
    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * The tag is not stored. The request becomes the target, and onLoadError hands failures back
     * to it.
     */
    constructor(request: FetchRequest, tag: String) {
        kind = 7
        target = request
    }

    /**
     * Used for the intent-launching methods, which all cast target to Activity.
     */
    constructor(context: Activity) {
        kind = 27
        target = context
    }

    /**
     * Copies the entries into a new EnumMap, so later setConsent or setConsentStatus calls on this
     * instance do not write into the caller's map.
     */
    constructor(map: EnumMap<ConsentType, ConsentSource>) {
        kind = 4
        val copy = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        copy.putAll(map)
        target = copy
    }

    /**
     * Target becomes the preferences store. If the marker file is absent, it is created and any
     * existing entries are cleared; later constructions find the marker and skip this. If
     * createNewFile returns false, nothing is cleared.
     */
    constructor(context: Context) {
        kind = 29
        target = context.getSharedPreferences("com.google.android.gms.appid", 0)
        val noBackupDir = ContextDirs.noBackupDir(context)
        val marker = File(noBackupDir, "com.google.android.gms.appid-no-backup")
        if (!marker.exists()) {
            try {
                // A freshly created marker means the preferences came from a backup restore.
                if (marker.createNewFile()) {
                    val empty = synchronized(this) {
                        (target as SharedPreferences).all.isEmpty()
                    }
                    // An empty store is left alone. commit() writes synchronously, so the cleared
                    // state is on disk before the constructor returns.
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        synchronized(this) {
                            (target as SharedPreferences).edit().clear().commit()
                        }
                    }
                }
            } catch (e: IOException) {
                // A failure to create the marker is only logged, and only when that log level is
                // enabled for the tag; the preferences stay as they were.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }

    /**
     * Picks a fresh target from the kind. 4 gives an empty consent map, whose toString is "1"
     * followed by UNSET codes. 13 gives a latch of count 1 for the task listeners, and 18 gives a
     * NodeProviderWrapper around this instance. Every other kind gets a new ByteReader, which
     * parse needs.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            4 -> EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            13 -> CountDownLatch(1)
            18 -> NodeProviderWrapper(this)
            else -> ByteReader()
        }
    }

    /**
     * The GestureDetector is created with a null Handler argument and becomes the target.
     */
    constructor(context: Context, listener: TouchGestureListener) {
        kind = 16
        target = GestureDetector(context, listener, null)
    }

    /**
     * Stores the given string unchanged in the fragment's data store, with no parsing or check.
     */
    override fun onLabelSelected(moods: String) {
        val viewModel = (target as AlsaviaFragment).viewModel
        val dataStore = viewModel.dataStore
        dataStore.moods = moods
    }

    /**
     * Success, failure and cancellation all count down the same count-1 latch, so whichever
     * arrives first releases waiters. Extra countDown calls on an open latch have no effect.
     */
    override fun onFailure(error: Exception) {
        (target as CountDownLatch).countDown()
    }

    fun getHeaderAt(index: Int): NodeInfo? {
        return null
    }

    fun getPageAt(index: Int): NodeInfo? {
        return null
    }

    /**
     * Zooming in happens only while the current scale is below the maximum; zooming out (factor
     * below 1) is always applied. With max 3.0 and current 3.0, a factor of 1.2 is ignored and 0.8
     * is applied. The scale is centred on the focus point, and applyMatrix pushes the new matrix
     * to the view.
     */
    fun zoomImage(scaleFactor: Float, focusX: Float, focusY: Float) {
        val attacher = target as ZoomAttacher
        if (attacher.currentScale() < attacher.maxScale || scaleFactor < 1.0f) {
            attacher.matrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
            attacher.applyMatrix()
        }
    }

    fun onCommand(viewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * When no view exists at the index, the per-child steps are skipped but removeViewAt is still
     * called. clearAnimation stops any running animation before the view leaves the RecyclerView.
     */
    fun removeChildAt(index: Int) {
        val recyclerView = target as RecyclerView
        val child = recyclerView.getChildAt(index)
        if (child != null) {
            recyclerView.q(child)
            child.clearAnimation()
        }
        recyclerView.removeViewAt(index)
    }

    /**
     * Wraps the string in a VIEW intent and hands it to startNewTaskActivity.
     */
    fun openUri(uri: String, inApp: Boolean) {
        if (inApp) {
            startNewTaskActivity(Intent("android.intent.action.VIEW", Uri.parse(uri)))
        } else {
            startNewTaskActivity(Intent("android.intent.action.VIEW", Uri.parse(uri)))
        }
    }

    fun openUriIfAllowed(uri: String, inApp: Boolean) {
        val host = Uri.parse(uri).host
        if (host != null) {
            val domain = s_2.A(host, "www.")
            if (domain != null) {
                val allowed = AppConstants.allowedDomains as Iterable<*>
                if (allowed !is Collection<*> || !allowed.isEmpty()) {
                    for (entry in allowed) {
                        if (entry as String? == domain) {
                            openCustomTab(uri)
                            return
                        }
                    }
                }
            }
        }
        if (inApp) {
            openUri(uri, true)
            return
        }
        openUri(uri, false)
    }

    /**
     * Adds the Custom Tabs extras: a session entry with a null binder, instant apps enabled, share
     * state 0, and an Accept-Language header when BrowserLocale supplies a language. The launch
     * goes through ActivityStarter on the target Activity. The returned a0_2(23) is created before
     * the launch and not used by it.
     */
    fun openCustomTab(url: String): a0_2 {
        val intent = Intent("android.intent.action.VIEW")
        val hasSession = intent.hasExtra("android.support.customtabs.extra.SESSION")
        if (!hasSession) {
            val session = Bundle()
            session.putBinder("android.support.customtabs.extra.SESSION", null)
            intent.putExtras(session)
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
        intent.putExtras(Bundle())
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
        val sdkInt = Build.VERSION.SDK_INT
        val language = BrowserLocale.get()
        if (!TextUtils.isEmpty(language)) {
            val headers = if (intent.hasExtra("com.android.browser.headers")) {
                intent.getBundleExtra("com.android.browser.headers")
            } else {
                Bundle()
            }
            // An Accept-Language already present in the header bundle is kept, not overwritten.
            if (!headers.containsKey("Accept-Language")) {
                headers.putString("Accept-Language", language)
                intent.putExtra("com.android.browser.headers", headers)
            }
        }
        // Only on SDK 34 and above are ActivityOptions built, with share identity turned off.
        // Earlier releases launch with a null options bundle.
        val options: ActivityOptions?
        if (sdkInt >= 34) {
            options = BasicOptions.create()
            ShareIdentity.setEnabled(options, false)
        } else {
            options = null
        }
        val optionsBundle = options?.toBundle()
        val result = a0_2(23)
        intent.addFlags(268435456)
        intent.setData(Uri.parse(url))
        ActivityStarter.start(target as Activity, intent, optionsBundle)
        return result
    }

    fun startChooser(intent: Intent, titleRes: Int?, inApp: Boolean) {
        if (inApp) {
            showChooser(intent, titleRes)
        } else {
            showChooser(intent, titleRes)
        }
    }

    /**
     * A null titleRes gives an empty chooser title; otherwise the text comes from the target
     * Activity's resources. A null text also becomes empty.
     */
    fun showChooser(intent: Intent, titleRes: Int?) {
        val title: CharSequence = if (titleRes == null) "" else (target as Activity).resources.getText(titleRes) ?: ""
        val chooser = Intent.createChooser(intent, title)
        startNewTaskActivity(chooser)
    }

    /**
     * Every launch in this class ends in ActivityStarter.start on the target Activity, after this
     * flag is added to the intent.
     */
    fun startNewTaskActivity(intent: Intent) {
        intent.addFlags(268435456)
        ActivityStarter.start(target as Activity, intent, null)
    }

    /**
     * The FileProvider authority is the app's package name. A provider with exactly that
     * authority, covering the file's directory, must be declared, or getUriForFile throws
     * IllegalArgumentException.
     */
    fun shareZip(file: File) {
        val activity = target as Activity
        val uri = FileProvider.getUriForFile(activity, activity.packageName, file)
        val intent = Intent("android.intent.action.SEND")
        intent.putExtra("android.intent.extra.STREAM", uri)
        intent.setFlags(1)
        intent.setType("application/zip")
        startChooser(intent, 2131952284, false)
    }

    /**
     * Maps a numeric status to a source. -30 becomes TCF, -20 and 0 both become API, -10 becomes
     * MANIFEST and 30 becomes INITIALIZATION. Any other value, for example 10, becomes UNSET. The
     * result overwrites the entry for type.
     */
    @Suppress("UNCHECKED_CAST")
    fun setConsentStatus(type: ConsentType, value: Int) {
        val source = when (value) {
            -30 -> ConsentSource.TCF
            -20 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            0 -> ConsentSource.API
            30 -> ConsentSource.INITIALIZATION
            else -> ConsentSource.UNSET
        }
        (target as EnumMap<ConsentType, ConsentSource>)[type] = source
    }

    /**
     * Overwrites any earlier source for the type. Target must be the consent EnumMap from the
     * kind-4 constructors.
     */
    @Suppress("UNCHECKED_CAST")
    fun setConsent(type: ConsentType, source: ConsentSource) {
        (target as EnumMap<ConsentType, ConsentSource>)[type] = source
    }

    /**
     * Ordinal 0 logs verbose and 3 logs debug. 1 and 4 pick an error or warning channel: the
     * service variant wins when service is true, otherwise monitored chooses between the plain and
     * monitored one. Every other ordinal logs at info. One argument goes to logValue; two or three
     * go to log; none, or more than three, log only the message.
     */
    fun logMessage(level: S4_2, message: String, args: List<*>, service: Boolean, monitored: Boolean) {
        val ordinal = level.ordinal
        val component = target as MeasurementComponent
        val channel: LogChannel = when (ordinal) {
            0 -> component.logger().verbose
            1 -> if (service) {
                component.logger().errorService
            } else if (!monitored) {
                component.logger().error
            } else {
                component.logger().errorMonitored
            }
            4 -> if (service) {
                component.logger().warnService
            } else if (!monitored) {
                component.logger().warn
            } else {
                component.logger().warnMonitored
            }
            3 -> component.logger().debug
            else -> component.logger().info
        }
        when (args.size) {
            1 -> channel.logValue(args[0], message)
            2 -> channel.log(message, args[0], args[1])
            3 -> channel.log(message, args[0], args[1], args[2])
            else -> channel.log(message)
        }
    }

    /**
     * Reads top-level boxes from offset to offset+length: each has an 8-byte header of size then
     * type. Cue boxes are decoded and every other box is skipped by size minus 8. A cue of size 30
     * holding one child of size 22 leaves 22 after its header and a 14-byte payload, then 0.
     */
    override fun parse(data: ByteArray, offset: Int, length: Int, options: ParseOptions, output: ResultConsumer<TimedCaptions>) {
        val reader = target as ByteReader
        reader.reset(offset + length, data)
        reader.setPosition(offset)
        val captions = ArrayList<Caption>()
        while (reader.bytesLeft() > 0) {
            Checks.checkCondition("Incomplete Mp4Webvtt Top Level box header found.", reader.bytesLeft() >= 8)
            val boxSize = reader.readInt()
            // "vttc" cue box
            if (reader.readInt() == 1987343459) {
                var remaining = boxSize - 8
                var text: CharSequence? = null
                var builder: CaptionBuilder? = null
                while (remaining > 0) {
                    Checks.checkCondition("Incomplete vtt cue box header found.", remaining >= 8)
                    val childSize = reader.readInt()
                    val childType = reader.readInt()
                    remaining -= 8
                    val payloadSize = childSize - 8
                    // Every child's payload is decoded as UTF-8 straight from the reader's array
                    // before its type is checked. skipBytes then moves past it, so unknown
                    // children are consumed too.
                    val payload = String(reader.data, reader.position, payloadSize, CharsetConstants.UTF_8)
                    reader.skipBytes(payloadSize)
                    remaining -= payloadSize
                    // "sttg" settings box
                    if (childType == 1937011815) {
                        val info = VttCueBuilder()
                        VttCueParser.parseSettings(payload, info)
                        builder = info.toCaptionBuilder()
                        continue
                    }
                    // "payl" text box
                    if (childType == 1885436268) {
                        text = VttCueParser.parseText(null, payload.trim { it <= ' ' }, Collections.emptyList())
                    }
                }
                // A cue without a payl child gets empty text rather than being dropped.
                if (text == null) {
                    text = ""
                }
                val caption: Caption
                // When a settings box was seen, its builder carries the positioning and only the
                // text is filled in; otherwise a default VttCueBuilder is used.
                if (builder != null) {
                    builder.text = text
                    caption = builder.build()
                } else {
                    val info = VttCueBuilder()
                    info.text = text
                    caption = info.toCaptionBuilder().build()
                }
                captions.add(caption)
                continue
            }
            reader.skipBytes(boxSize - 8)
        }
        // Emits exactly once per call, with an empty list when the data held no cue boxes.
        output.accept(TimedCaptions(captions, -9223372036854775807L, -9223372036854775807L))
    }

    /**
     * Always queues from buffer offset 0, using the crypto info carried by CryptoData.
     */
    override fun queueSecureInputBuffer2(index: Int, crypto: CryptoData, presentationTimeUs: Long, flags: Int) {
        val info = crypto.cryptoInfo
        (target as MediaCodec).queueSecureInputBuffer(index, 0, info, presentationTimeUs, flags)
    }

    /**
     * Does nothing once the activity is destroyed or finishing. Otherwise the licenses load from
     * the package named by task.i() when task.m() is true, or else from the activity's own
     * package. That package's resources must contain the named layout and list id, because
     * getIdentifier returns 0 when a name is missing.
     */
    override fun onTaskComplete(task: Task<*>) {
        val activity = target as OssLicensesMenuActivity
        val packageName = activity.packageName
        if (!activity.isDestroyed) {
            if (activity.isFinishing) {
                return
            }
            activity.m = LicenseLoader.load(activity, if (task.m()) task.i() as String else packageName)
            val layoutInflater = activity.layoutInflater
            val licenseResources = activity.m
            val resources = licenseResources.resources
            activity.setContentView(
                layoutInflater.inflate(
                    resources.getXml(resources.getIdentifier("libraries_social_licenses_license_menu_activity", "layout", licenseResources.packageName)),
                    null,
                    false
                )
            )
            val listResources = activity.m
            activity.j = activity.findViewById<ListView>(listResources.resources.getIdentifier("license_list", "id", listResources.packageName))
            val adapter = LicenseListAdapter(activity, activity)
            activity.k = adapter
            activity.j.setAdapter(adapter)
            // The click listener is given this delegate, so its target, the licenses activity, is
            // what the listener receives.
            activity.j.setOnItemClickListener(LicenseClickListener(this, 0))
        }
    }

    override fun onSuccess(result: Any?) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Forwards the bundle unchanged to the target MediaCodec.
     */
    override fun setParameters2(bundle: Bundle) {
        (target as MediaCodec).setParameters(bundle)
    }

    /**
     * The four range callbacks forward position, count and payload unchanged to the ListDiffer's
     * dispatcher, with no offset applied.
     */
    override fun onItemRangeChanged(position: Int, count: Int) {
        (target as ListDiffer).dispatcher.notifyChanged(position, count)
    }

    override fun flush() {
    }

    /**
     * Like queueSecureInputBuffer2, it always queues from offset 0; size counts the bytes from
     * there.
     */
    override fun queueInputBuffer2(index: Int, size: Int, presentationTimeUs: Long, flags: Int) {
        (target as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    override fun onItemRangeInserted(position: Int, count: Int) {
        (target as ListDiffer).dispatcher.notifyInserted(position, count)
    }

    override fun getItemCount(): Int {
        val layoutManager = target as androidx.recyclerview.widget.a_2
        return layoutManager.n - layoutManager.I()
    }

    /**
     * Only a null or empty appId is accepted, and any other value throws. The event is logged as
     * "_err" with origin "auto", the given params and the current wall-clock time.
     */
    override fun logClientError(appId: String?, name: String?, params: Bundle?) {
        val empty = TextUtils.isEmpty(appId)
        val frontend = target as AnalyticsFrontend
        if (!empty) {
            throw IllegalStateException("Unexpected call on client side")
        }
        frontend.logEvent("auto", "_err", params, true, true, System.currentTimeMillis())
    }

    /**
     * The url and headers are ignored. The FetchRequest target gets true plus the status, error
     * and body.
     */
    override fun onLoadError(url: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?) {
        (target as FetchRequest).handleResponse(true, status, error, body)
    }

    override fun getItemLeftMargin(view: View): Int {
        val layoutParams = view.layoutParams as ItemLayoutParams
        return androidx.recyclerview.widget.a_2.B(view) - layoutParams.leftMargin
    }

    override fun checkForError() {
    }

    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    /**
     * Kind 1 and kind 17 act only when the insets differ from the stored ones and then request a
     * new layout. Kind 1 draws only with a top inset or a background, and returns insets
     * unconsumed. Kind 17 stores insets only if the layout fits system windows, else null, and
     * returns them with system insets consumed.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
        val owner = target
        when (kind) {
            1 -> {
                val layout = owner as CoordinatorLayout
                if (!ObjectUtils.equal(layout.n, insets)) {
                    layout.n = insets
                    val hasTopInset = insets.topInset() > 0
                    layout.o = hasTopInset
                    layout.setWillNotDraw(!hasTopInset && layout.background == null)
                    val delegate = insets.delegate
                    if (!delegate.isConsumed()) {
                        val childCount = layout.childCount
                        for (index in 0 until childCount) {
                            val child = layout.getChildAt(index)
                            if (ViewFlags.fitsSystemWindows(child) && (child.layoutParams as ChildLayoutParams).behavior != null && delegate.isConsumed()) {
                                break
                            }
                        }
                    }
                    layout.requestLayout()
                }
                return insets
            }
            17 -> {
                val layout = owner as CollapsingToolbarLayout
                val applied = if (ViewFlags.fitsSystemWindows(layout)) insets else null
                if (!ObjectUtils.equal(layout.y, applied)) {
                    layout.y = applied
                    layout.requestLayout()
                }
                return insets.delegate.consumeSystemInsets()
            }
            else -> {
                // Any other kind treats the target as a sheet dialog and removes the previous edge
                // callback before adding one built for these insets. So repeated inset passes
                // leave only one of these callbacks registered.
                val dialog = owner as SheetDialog
                val current = dialog.edgeCallback
                if (current != null) {
                    dialog.behavior.callbacks.remove(current)
                }
                val callback = InsetsSheetCallback(dialog.sheet, insets)
                dialog.edgeCallback = callback
                val callbacks = dialog.behavior.callbacks
                if (!callbacks.contains(callback)) {
                    callbacks.add(callback)
                }
                return insets
            }
        }
    }

    /**
     * Answers synchronously with the window manager's default display.
     */
    override fun getDisplay(callback: DisplayCallback) {
        callback.onDisplay((target as WindowManager).defaultDisplay)
    }

    /**
     * Toggles the item with -1 and null, and always returns false afterwards.
     */
    override fun onItemClicked(lastParentAdapter: ParentAdapter, item: ListItem, position: Int): Boolean {
        (target as ExpandableSupport).toggle(item, -1, null)
        return false
    }

    /**
     * Tries the three provider names in order and skips any not installed. The first provider
     * whose get succeeds wins: with GmsCore_OpenSSL missing and AndroidOpenSSL failing,
     * Conscrypt's result is returned. If all fail, the first failure becomes the cause; if none is
     * installed, the cause is null.
     */
    @Throws(GeneralSecurityException::class)
    override fun getSecurityProvider(algorithm: String): Any? {
        val names = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")
        val providers = ArrayList<Provider>()
        for (index in 0 until 3) {
            val provider = Security.getProvider(names[index])
            if (provider != null) {
                providers.add(provider)
            }
        }
        var firstError: Exception? = null
        for (provider in providers) {
            try {
                return (target as EngineGetter).get(algorithm, provider)
            } catch (e: Exception) {
                if (firstError == null) {
                    firstError = e
                }
            }
        }
        throw GeneralSecurityException("No good Provider found.", firstError)
    }

    override fun shutdown() {
    }

    override fun start() {
    }

    override fun awaitQueueing() {
    }

    /**
     * For kind 4 the string is "1" followed by one code per ConsentType, in declaration order,
     * with UNSET for absent types; fromConsentString reads this form back. Every other kind uses
     * the default Object string.
     */
    @Suppress("UNCHECKED_CAST")
    override fun toString(): String {
        when (kind) {
            4 -> {
                val builder = StringBuilder("1")
                for (type in ConsentType.values()) {
                    var source = (target as EnumMap<ConsentType, ConsentSource>)[type]
                    if (source == null) {
                        source = ConsentSource.UNSET
                    }
                    builder.append(ConsentSource.toCode(source))
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    override fun getChildAt(index: Int): View? {
        return (target as androidx.recyclerview.widget.a_2).v(index)
    }

    override fun onItemRangeRemoved(position: Int, count: Int) {
        (target as ListDiffer).dispatcher.notifyRemoved(position, count)
    }

    override fun getLastVisiblePosition(): Int {
        return (target as androidx.recyclerview.widget.a_2).H()
    }

    /**
     * Saves the mood id, level and mood before any navigation. The ChooseActivitiesMode and
     * ReturnMode branches navigate differently, and in every mode, including others, moodChosen is
     * then set to true.
     */
    override fun moodSelected(mood: Mood, level: Int) {
        val fragment = target as AlsaviaFragment
        val viewModel = fragment.viewModel
        val moodId = mood.identifier()
        val dataStore = viewModel.dataStore
        dataStore.updateMood(moodId)
        dataStore.level = level
        viewModel.selectedMood = mood
        val mode = fragment.viewModel.mode
        if (mode == ChooseActivitiesMode) {
            com.bumptech.glide.c_2.y(fragment).i(2131361862, null)
        } else if (mode == ReturnMode) {
            fragment.D()
        }
        fragment.viewModel.moodChosen.setValue(true)
    }

    override fun onItemRangeUpdated(position: Int, count: Int, payload: Any?) {
        (target as ListDiffer).dispatcher.notifyUpdated(position, count, payload)
    }

    override fun getItemRightMargin(view: View): Int {
        val layoutParams = view.layoutParams as ItemLayoutParams
        return androidx.recyclerview.widget.a_2.C(view) + layoutParams.rightMargin
    }

    companion object {
        /**
         * Parses a consent string of the form "1" followed by one source code per [ConsentType].
         */
        @JvmStatic
        fun fromConsentString(value: String): TaggedDelegate {
            // With N consent types the string needs more than N characters and a leading '1'.
            // Characters after position N are ignored, and each of positions 1 to N is decoded by
            // fromCode. Any other input gives an instance with an empty map, whose toString is all
            // UNSET codes.
            val map = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            if (value.length > ConsentType.values().size) {
                if (value[0] == '1') {
                    val types = ConsentType.values()
                    var charIndex = 1
                    for (type in types) {
                        map[type] = ConsentSource.fromCode(value[charIndex])
                        charIndex++
                    }
                    return TaggedDelegate(map)
                }
            }
            return TaggedDelegate(4)
        }
    }
}
