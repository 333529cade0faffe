/*
 * Declares an abstract base whose members cover view layout and scroll callbacks, reflective type
 * lookups, compare-and-set updates on future nodes and UTF-8 byte conversion, while its companion
 * gathers standalone helpers used across the app. The helpers cover stream and file copying, color
 * blending and theme attribute resolution, window and inset setup, screen-view analytics, ASCII
 * case handling, data store and remote config wiring, and locating a system emoji font provider.
 * The companion's two mutable fields are shared only by isInstantApp2, which caches its answer per
 * application context under one lock. The copy helpers rely on closeQuietly so their streams are
 * closed even when copying fails.
 */
package app.support3

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.appcompat.widget.TintTypedArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.L_2
import androidx.fragment.app.a0_2
import androidx.recyclerview.widget.RecyclerView

import app.account.AccountFragment
import app.analytics.AnalyticsHolder
import app.clinic.ClinicFragment
import app.clinic.ViewModelFactoryLambda
import app.dashboard3.DashboardFragment
import app.discover.view.DiscoverFragment
import app.cytatix.CytaTixFragment
import app.insights2.ResultDetailsFragment
import app.journal.JournalHistoryFragment
import app.notifications.NotificationsSettingsFragment
import app.notifications2.NotificationsTroubleshootFragment
import app.preferences.PreferencesDataStoreWrapper
import app.profile.ProfileFragment
import app.profile.ProfileLazyProvider
import app.registry.ResourceUtils
import app.results2.FindPractitionerFragment
import app.settings2.SettingsFragment
import app.settings3.ColorsFragment
import app.ui.fragment.ManageDataFragment
import app.ui.results.DisorderDetailsFragment
import app.ui.results.FactorDetailsFragment
import base.BaseActivity
import continuations.TaskStep
import coroutines.Scope
import corecompat.ColorMath
import corecompat.ContentResolvers
import crashreport.CrashReporter
import crashreport.metadata.UserMetadataStore
import crashreport.text.KeySanitizer
import datastore.CorruptionHandling
import datastore.FileDataStore
import datastore.MigrationsInitializer
import datastore.corruption.DecodeUtils
import datastore.defaults.DefaultCorruptionHandler
import drawables.HiltViewModelHelper
import editpassword.EditPasswordFragment
import emoji.FontEmojiConfig
import emoji.FontMetadataLoader
import emoji.SignatureHelperApi28
import executors.ImmediateExecutor
import favorites.FavoritesFragment
import fetchtasks.FetchContinuation
import fontprovider.FontProviderRequest
import fragments.FragmentHost
import futures.FutureState
import futures.ListenerNode
import futures.WaiterNode
import hotline.HotlineFragment
import insethandlers.InsetsHandler
import insets.DecorLayoutListener
import insets.InsetsListener
import insights.InsightsListFragment
import insightstate.ViewBindings
import insurance.InsuranceFragment
import insurance.InsuranceScreenFragment
import listeners.CallbackListener
import loading.ContinuationLoadState
import navigation.NavigationController
import navigation.NavigationLookups
import partner.model.ClinicProvider
import profile.premium.PremiumPlanFragment
import profileinfo.AdditionalInfoFragment
import recycler.RecyclerAdapter
import reflect.ClassType
import reflection.ClassContainer
import reflection.ReflectClass
import remoteconfig.ActivateContinuation
import remoteconfig.BackgroundTask
import remoteconfig.RemoteConfigClient
import remoteconfig.fetch.FetchHandler
import remoteconfig.fetch.FetchKind
import rescompat.ColorStateLists
import results.overview.ResultsFragment
import systembars.SystemBarsApi30
import theme.AnalyticsLogger
import selvira.SelviRaFragment
import treatment.generic.GenericTreatmentInfoFragment
import treatment.partner.TreatmentPartnerFragment
import treatment.therapy.TherapyFragment
import viewcompat.ViewInsets
import viewtags.ViewTag

import com.google.firebase.analytics.FirebaseAnalytics

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Collections
import java.util.concurrent.atomic.AtomicMarkableReference

/**
 * Abstract members must be implemented by every subclass, while the open members default to doing
 * nothing or returning zero, so a subclass overrides only the callbacks it needs.
 */
abstract class CommonUtils {
    abstract fun withOptions(options: Serializable?): CommonUtils?

    open fun onConfigure(config: ContinuationLoadState?) {
    }

    abstract fun onScroll(handle: View?, dx: Float, dy: Float)

    open fun onTextChanged(charStart: Int, text: CharSequence?) {
    }

    abstract fun onLayoutChild(child: View?, index: Int, total: Int)

    open fun onStart() {
    }

    open fun onDisconnect() {
    }

    open fun onPause() {
    }

    open fun onFinish() {
    }

    open fun onChildAttached(index: Int, child: View?) {
    }

    /**
     * The default of 0 means a subclass that does not override this reports every child at
     * position zero.
     */
    open fun getViewPosition(child: View?): Int {
        return 0
    }

    abstract fun setLimit(count: Int)

    /**
     * The default of 0 means an unoverridden subclass reports no items.
     */
    open fun getItemCount(): Int {
        return 0
    }

    abstract fun getViewSpan(position: Int, child: View?): Int

    abstract fun getOffset(position: Int, child: View?): Int

    abstract fun canScrollTo(position: Int, child: View?): Boolean

    abstract fun isSupportedType(type: Class<*>?): Boolean

    abstract fun getAnnotatedNames(type: Class<*>?): Array<String>?

    abstract fun getFieldGetter(type: Class<*>?, field: Field?): Method?

    abstract fun findConstructor(type: Class<*>?): Constructor<*>?

    abstract fun compareAndSwapPair(
        future: FutureState?,
        expectedListener: ListenerNode?,
        newListener: ListenerNode?
    ): Boolean

    abstract fun setNext(waiter: WaiterNode?, next: WaiterNode?)

    abstract fun compareAndSetField(future: FutureState?, expect: Any?, update: Any?): Boolean

    abstract fun setOwner(waiter: WaiterNode?, thread: Thread?)

    abstract fun compareAndSetNode(
        future: FutureState?,
        expectedWaiter: WaiterNode?,
        newWaiter: WaiterNode?
    ): Boolean

    abstract fun decodeUtf8(buffer: ByteArray?, pos: Int, size: Int): Int

    abstract fun encodeInto(cs: String?, buffer: ByteArray?, pos: Int, size: Int): Int

    abstract fun decodeBytes(buffer: ByteArray?, pos: Int, size: Int): String?

    companion object {
        // Holds the application context that cachedInstantApp was computed for; isInstantApp2
        // compares it by identity, not by equals.
        @JvmField
        var appContext: Context? = null
        // Null means no answer is cached yet, and isInstantApp2 then recomputes it.
        @JvmField
        var cachedInstantApp: Boolean? = null

        // A null argument does nothing. Only IOException from close is swallowed; any other
        // exception still propagates to the caller.
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (ioe: IOException) {
                    // ignore
                }
            }
        }

        // Checks the lower bound first, so with 0..10 a value of 15 gives 10 and -3 gives 0. If
        // minValue exceeds maxValue, the result depends on that order: clamp(5, 8, 2) gives 8, but
        // clamp(9, 8, 2) gives 2.
        @JvmStatic
        fun clamp(value: Int, minValue: Int, maxValue: Int): Int {
            if (value < minValue) {
                return minValue
            }
            return if (value > maxValue) {
                maxValue
            } else value
        }

        // Passes the view's own context and its class's canonical name to
        // AnalyticsLogger.resolveColor. canonicalName is null for anonymous or local classes, so
        // such views pass null there.
        @JvmStatic
        fun resolveViewColor(colorAttr: Int, element: View): Int {
            return AnalyticsLogger.resolveColor(
                colorAttr,
                element.context,
                element.javaClass.canonicalName
            )
        }

        // The result of jClass() is cast unchecked, so a non-Class value fails here with
        // ClassCastException.
        @JvmStatic
        fun ClassContainer.toJavaClass(): Class<*> {
            return jClass() as Class<*>
        }

        /**
         * Returns the boxed class for a primitive type, or the type itself otherwise.
         */
        @JvmStatic
        fun ClassType.toJavaObjectType(): Class<*> {
            // The cast throws ClassCastException if this ClassType is not a ReflectClass.
            var type: Class<*> = (this as ReflectClass).jClass()
            if (!type.isPrimitive) {
                return type
            }
            // Maps each primitive to its box by the JVM primitive name, so int becomes
            // java.lang.Integer and void becomes java.lang.Void. The empty else branch leaves the
            // primitive class unchanged.
            when (type.name) {
                "double" -> type = Double::class.javaObjectType
                "int" -> type = Int::class.javaObjectType
                "byte" -> type = Byte::class.javaObjectType
                "char" -> type = Char::class.javaObjectType
                "long" -> type = Long::class.javaObjectType
                "void" -> type = Void::class.java
                "boolean" -> type = Boolean::class.javaObjectType
                "float" -> type = Float::class.javaObjectType
                "short" -> type = Short::class.javaObjectType
                else -> {
                }
            }
            // Only primitives reach this point, because non-primitive types return unchanged
            // above.
            return type
        }

        /**
         * Creates a new empty file in the cache directory, trying up to 100 names.
         */
        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            // Without a cache directory, no file can be made, so the method returns null at once.
            val cacheDir = context.cacheDir ?: return null
            // Builds the name from the process and thread ids, so callers on different threads or
            // processes try different names. For example, pid 1234 and tid 5678 give
            // ".font1234-5678-0" on the first attempt.
            val prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"
            for (i in 0 until 100) {
                val file = File(cacheDir, prefix + i)
                try {
                    // createNewFile returns false when the name already exists. That case and an
                    // IOException both move on to the next index.
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (e: IOException) {
                    // try the next name
                }
            }
            // Reached when none of the indices 0 to 99 yields a new file.
            return null
        }

        /**
         * Returns whether the configured font scale is at least 1.3.
         */
        @JvmStatic
        val Context.isLargeFontScale: Boolean
            get() {
                // The comparison is inclusive, so a scale of exactly 1.3 counts as large, while
                // 1.29 does not.
                return (this.resources.configuration.fontScale
                        >= 1.3f)
            }

        // Counts a connection only when the active network has a cellular or Wi-Fi transport. Any
        // other transport, such as Ethernet, gives false.
        @JvmStatic
        val Context.hasInternetConnection: Boolean
        get() {
            val connMgr = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = connMgr.getNetworkCapabilities(connMgr.activeNetwork)
            // getNetworkCapabilities returns null when there is no active network, and that case
            // gives false.
            if (networkCapabilities != null) {
                return (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
            }
            return false
        }

        // @Synchronized on the companion makes all callers share one lock. Reads and writes of
        // appContext and cachedInstantApp therefore never interleave.
        @JvmStatic
        @Synchronized
        fun isInstantApp2(context: Context): Boolean {
            val applicationContext = context.applicationContext
            // Recomputes when nothing is cached or when a different application context is passed.
            // A repeat call with the same context reuses the cached Boolean.
            if (appContext == null || cachedInstantApp == null || appContext !== applicationContext) {
                // Clearing the value before the query means that if isInstantApp throws, the cache
                // stays empty and the next call retries.
                cachedInstantApp = null
                cachedInstantApp = applicationContext.packageManager.isInstantApp
                appContext = applicationContext
            }
            // The branch above always leaves a non-null value, so the !! cannot fail here.
            return cachedInstantApp!!
        }

        @JvmStatic
        fun findNavController(view: View): NavigationController {
            // generateSequence starts at the view and takes each next element from
            // NavigationLookups.PARENT_VIEW until that returns null. mapNotNull with
            // VIEW_NAV_CONTROLLER and firstOrNull then return the first controller found, so the
            // element closest to the view wins.
            val navController = generateSequence(view, NavigationLookups.PARENT_VIEW)
                .mapNotNull(NavigationLookups.VIEW_NAV_CONTROLLER)
                .firstOrNull()
            return navController ?: throw IllegalStateException("View " + view + " does not have a NavController set")
        }

        // Scales colorB's alpha by ratio and composites the result with colorA as the second
        // argument. For example, opaque colorB with ratio 0.5 gets alpha round(127.5) = 128. A
        // ratio of 0 makes colorB fully transparent.
        @JvmStatic
        fun blendColorWithAlpha(colorA: Int, ratio: Float, colorB: Int): Int {
            return ColorMath.composite(
                ColorMath.withAlpha(
                    colorB,
                    Math.round(Color.alpha(colorB) * ratio)
                ), colorA
            )
        }

        @JvmStatic
        fun RecyclerView.isViewTypeUniform(
            view: View,
            viewType: Int
        ): Boolean {
            // Without an adapter, no positions can be checked, so the method returns false.
            val adapter = adapter
            if (adapter != null) {
                val position = RecyclerView.K(
                    view
                )
                // A negative position, or the adapter's last item, returns false because there is
                // no next item to compare. With 5 items, position 4 gives false, while position 2
                // checks positions 2 and 3.
                return if (position < 0 || position == adapter.itemCount - 1) {
                    false
                } else adapter.hasViewType(position, viewType) && adapter.hasViewType(
                    position + 1,
                    viewType
                )
            }
            return false
        }

        @JvmStatic
        fun RecyclerAdapter.hasViewType(position: Int, viewType: Int): Boolean {
            // Matches only when the adapter reports exactly this view type at the position.
            return getItemViewType(position) == viewType
        }

        @JvmStatic
        fun BaseActivity.applyInsetsListener(container: ViewGroup) {
            // Below API 30 nothing is installed. Each call on API 30+ adds another global layout
            // listener to the decor view's tree observer.
            if (Build.VERSION.SDK_INT >= 30) {
                val decorView = window.decorView
                decorView.viewTreeObserver.addOnGlobalLayoutListener(DecorLayoutListener(decorView, container))
            }
        }

        @JvmStatic
        fun BaseActivity.makeStatusBarTransparent() {
            window.apply {
                statusBarColor = Color.TRANSPARENT
                // From API 30 the work goes to SystemBarsApi30. Older releases use window flags
                // and the deprecated systemUiVisibility instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    SystemBarsApi30.makeTransparent(this)
                } else {
                    // The window paints the status bar color only while
                    // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, and FLAG_TRANSLUCENT_STATUS would
                    // overlay its own scrim on top, so it is cleared.
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    // The two layout flags let content draw under the status bar and keep the
                    // layout stable as bars appear and disappear.
                    decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
            }
        }

        @JvmStatic
        fun View.applyWindowInsets() {
            // Wraps an InsetsHandler in an InsetsListener and registers it through
            // ViewInsets.setOnApplyListener, so inset dispatch to this view goes through that
            // listener.
            val handler = InsetsHandler(3)
            ViewInsets.setOnApplyListener(this, InsetsListener(handler, 0))
        }

        @JvmStatic
        fun L_2.clearNotTouchableFlag() {
            // Once FLAG_NOT_TOUCHABLE is cleared, the window can receive touch events.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }

        /**
         * Returns the host's current fragment cast to [type], or null if absent or of another type.
         */
        @JvmStatic
        fun <T> FragmentHost.getFragmentOfType(type: Class<T>): T? {
            // A host with no current fragment gives null without trying the cast.
            val fragment = currentFragment()
            var result: T? = null
            if (fragment != null) {
                try {
                    // Class.cast throws ClassCastException when the fragment is not an instance of
                    // type. The catch turns that into a null result.
                    result = type.cast(fragment)
                } catch (e: ClassCastException) {
                }
            }
            return result
        }

        @JvmStatic
        fun resolveColorStateList(c: Context, a: TypedArray, index: Int): ColorStateList? {
            // A referenced resource is loaded through ColorStateLists.load first. An inline color,
            // a zero resource id or a null load result falls back to the TypedArray's own
            // getColorStateList, and a missing attribute goes there too.
            return if (a.hasValue(index)) {
                val resourceId = a.getResourceId(index, 0)
                if (resourceId != 0) {
                    val value = ColorStateLists.load(c, resourceId)
                    if (value != null) {
                        return value
                    }
                }
                a.getColorStateList(index)
            } else {
                a.getColorStateList(index)
            }
        }

        @JvmStatic
        fun resolveTintedColorStateList(
            c: Context,
            a: TintTypedArray,
            index: Int
        ): ColorStateList? {
            // Uses the same resolution order as resolveColorStateList, but reads from a
            // TintTypedArray.
            return if (a.hasValue(index)) {
                val resourceId = a.getResourceId(index, 0)
                if (resourceId != 0) {
                    val value = ColorStateLists.load(c, resourceId)
                    if (value != null) {
                        return value
                    }
                }
                a.getColorStateList(index)
            } else {
                a.getColorStateList(index)
            }
        }

        @JvmStatic
        fun resolveDrawable(c: Context, a: TypedArray, index: Int): Drawable? {
            // Prefers HiltViewModelHelper.getDrawable for a referenced resource id. An absent
            // attribute, a zero id or a null result all fall through to the TypedArray's
            // getDrawable below.
            if (a.hasValue(index)) {
                val resourceId = a.getResourceId(index, 0)
                if (resourceId != 0) {
                    val drawable = HiltViewModelHelper.getDrawable(
                        c,
                        resourceId
                    )
                    if (drawable != null) {
                        return drawable
                    }
                }
            }
            return a.getDrawable(index)
        }

        @JvmStatic
        fun isColorLight(color: Int): Boolean {
            // Only the exact value Color.TRANSPARENT is excluded. Another fully transparent color
            // such as 0x00FFFFFF is still judged by luminance, and the luminance must be strictly
            // above 0.5 to count as light.
            return color != Color.TRANSPARENT && ColorMath.luminance(
                color
            ) > 0.5
        }

        @JvmStatic
        fun setUserIdentity(userId: String, language: String) {
            // The user id is stored twice: in the crash reporter's metadata store, after
            // sanitizing, and as the raw identity_code custom key along with the language.
            val crashReporter = CrashReporter.getInstance()
            val metadata: UserMetadataStore = crashReporter.core.controller.userMetadata
            // Passes 1024 and the raw id to KeySanitizer.sanitize. The id is compared and stored
            // only in its sanitized form.
            val sanitizedUserId = KeySanitizer.sanitize(
                1024,
                userId
            )
            @Suppress("UNCHECKED_CAST")
            val userIdReference = metadata.userIdReference as AtomicMarkableReference<String?>
            // Locking the reference makes the read-compare-set one step, so two callers cannot
            // both see a change. The mark is set to true only when the stored id actually changes.
            val wasUpdated = synchronized(userIdReference) {
                val current = userIdReference.reference
                if (sanitizedUserId != current) {
                    userIdReference.set(sanitizedUserId, true)
                    true
                } else {
                    false
                }
            }
            // The background task is queued only when the id changed, so repeated calls with the
            // same id skip that work.
            if (wasUpdated) {
                (metadata.backgroundWorker as com.google.firebase.messaging.m_2).d0(BackgroundTask(metadata, 2))
            }
            // The custom key gets the unsanitized userId, not sanitizedUserId.
            crashReporter.core.setCustomKey("identity_code", userId)
            crashReporter.core.setCustomKey("language", language)
        }

        @JvmStatic
        fun mapUriToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
            // Any IOException from opening, reading the size or mapping makes the method return
            // null.
            try {
                ContentResolvers.openFile(context.contentResolver, uri, "r", null).use { fileDescriptor ->
                    if (fileDescriptor == null) {
                        // A null descriptor from ContentResolvers.openFile also gives null. The
                        // use block still runs its close logic on the way out.
                        return null
                    }
                    FileInputStream(fileDescriptor.fileDescriptor).use { inputStream ->
                        val fileChannel = inputStream.channel
                        // Maps the whole file read-only from offset 0. Under Java's
                        // MappedByteBuffer rules, the mapping stays valid after the stream and
                        // descriptor are closed by the use blocks.
                        return fileChannel.map(
                            FileChannel.MapMode.READ_ONLY,
                            0,
                            fileChannel.size()
                        )
                    }
                }
            } catch (e: IOException) {
                return null
            }
        }

        @JvmStatic
        fun createDataStore(
            handler: DecodeUtils?,
            migrations: List<Any?>,
            scope: Scope,
            produceFile: ViewModelFactoryLambda
        ): PreferencesDataStoreWrapper {
            // The file-producing lambda is wrapped in a ProfileLazyProvider before it reaches
            // FileDataStore.
            val fileProducer = ProfileLazyProvider(produceFile, 22)
            // A null handler is replaced by a DefaultCorruptionHandler, so the data store always
            // gets a corruption handler.
            val corruptionHandler: CorruptionHandling = handler ?: DefaultCorruptionHandler(3)
            // All migrations go into a single MigrationsInitializer, which is the store's only
            // initializer.
            val initializers = listOf(MigrationsInitializer(migrations, null))
            return PreferencesDataStoreWrapper(FileDataStore(
                fileProducer,
                initializers,
                corruptionHandler,
                scope
            ))
        }

        @JvmStatic
        fun setLayoutWeight(view: View, weight: Float, matchParent: Int) {
            // A zero weight is handed to com.bumptech.glide.c_2.M, and the layout params are not
            // touched here.
            if (weight == 0f) {
                com.bumptech.glide.c_2.M(view)
            } else {
                // A zero width together with a weight makes LinearLayout size the view from its
                // weight share of the leftover space.
                val layoutWidth = 0
                val params =
                    LinearLayout.LayoutParams(layoutWidth, ResourceUtils.toPixels(view, matchParent))
                params.weight = weight
                // New LayoutParams replace the old ones, so earlier margins and gravity on this
                // view are discarded.
                view.layoutParams = params
            }
        }

        @JvmStatic
        fun logScreenView(fragment: Fragment) {
            // Branches are tested in order and the first matching type wins. A fragment of an
            // unlisted type logs nothing. DashboardFragment and InsuranceScreenFragment run their
            // own trackScreenView instead of the shared helper.
            when (fragment) {
                is DashboardFragment -> {
                    fragment.trackScreenView()
                }
                is JournalHistoryFragment -> {
                    logScreenView("journal_history", "JournalHistoryFragment")
                }
                is InsightsListFragment -> {
                    // Tab 0 of ViewBindings.selectedTab logs the new list. Any other tab value
                    // logs the viewed list.
                    val screenName = if (ViewBindings.selectedTab == 0) "insight_list_new" else "insight_list_viewed"
                    logScreenView(screenName, "InsightsListFragment")
                }
                is DiscoverFragment -> {
                    logScreenView("discover", "DiscoverFragment")
                }
                is FavoritesFragment -> {
                    logScreenView("favorites", "FavoritesFragment")
                }
                is ResultsFragment -> {
                    logScreenView("result", "ResultsFragment")
                }
                is ResultDetailsFragment -> {
                    logScreenView("result_detail", "ResultsDetailsFragment")
                }
                is TherapyFragment -> {
                    logScreenView("treatment_de", "TreatmentTherapyFragment")
                }
                is GenericTreatmentInfoFragment -> {
                    logScreenView("treatment_atch", "GenericTreatmentInfoFragment")
                }
                is TreatmentPartnerFragment -> {
                    logScreenView("treatment_int", "TreatmentPartnerFragment")
                }
                is ProfileFragment -> {
                    logScreenView("profile", "ProfileFragment")
                }
                is EditPasswordFragment -> {
                    logScreenView("edit_password", "EditPasswordFragment")
                }
                is AccountFragment -> {
                    logScreenView("account", "AccountFragment")
                }
                is ManageDataFragment -> {
                    logScreenView("manage_data", "ManageDataFragment")
                }
                is SelviRaFragment -> {
                    logScreenView("third_party_tools", "SelviRaFragment")
                }
                is PremiumPlanFragment -> {
                    // The logged screen class here is "WellnessPlusFragment", not the Kotlin class
                    // name. Other branches also log names that differ from their class, such as
                    // the therapy and insurance screens.
                    logScreenView("subscription_info", "WellnessPlusFragment")
                }
                is AdditionalInfoFragment -> {
                    logScreenView("additional_information", "AdditionalInfoFragment")
                }
                is CytaTixFragment -> {
                    logScreenView("doctor_letter", "CytaTixFragment")
                }
                is FindPractitionerFragment -> {
                    logScreenView("find_practitioner", "FindPractitionerFragment")
                }
                is FactorDetailsFragment -> {
                    logScreenView("result_factors_details", "FactorDetailsFragment")
                }
                is DisorderDetailsFragment -> {
                    logScreenView("result_disorders_details", "DisorderDetailsFragment")
                }
                is ColorsFragment -> {
                    logScreenView("settings_colors", "ColorsFragment")
                }
                is NotificationsSettingsFragment -> {
                    logScreenView("settings_notifications", "NotificationsSettingsFragment")
                }
                is NotificationsTroubleshootFragment -> {
                    logScreenView("notifications_troubleshoot", "NotificationsTroubleshootFragment")
                }
                is SettingsFragment -> {
                    logScreenView("settings", "SettingsFragment")
                }
                is InsuranceScreenFragment -> {
                    fragment.trackScreenView()
                }
                is InsuranceFragment -> {
                    logScreenView("different_insurance_provider", "DifferentInsuranceProviderFragment")
                }

                is HotlineFragment -> logScreenView("hotline", "HotlineFragment")
                is ClinicFragment -> {
                    val clinic = fragment.clinic.value as ClinicProvider?
                    val screen = "clinic_" + (if (clinic != null) clinic.identifier else "")
                    val analytics = AnalyticsHolder.analytics()
                    val bundle = Bundle()
                    bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screen)
                    bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ClinicFragment")
                    // Builds the same SCREEN_VIEW bundle as the two-string overload, but with a
                    // name computed above.
                    analytics.a(bundle, FirebaseAnalytics.Event.SCREEN_VIEW)
                }
            }

        }

        @JvmStatic
        fun logScreenView(screenName: String, screenClass: String) {
            // Every call sends one SCREEN_VIEW event with the screen name and class, through the
            // analytics object from AnalyticsHolder.
            val analytics = AnalyticsHolder.analytics()
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
            analytics.a(bundle, FirebaseAnalytics.Event.SCREEN_VIEW)
        }

        @JvmStatic
        fun readTextFromStream(inputStream: InputStream, offset: Long, length: Int): String {
            val byteArray = ByteArray(1024)
            val out = ByteArrayOutputStream()
            try {
                // skip may skip fewer bytes than requested. In that case reading starts from
                // wherever the stream stopped.
                inputStream.skip(offset)
                // A length of 0 or less means read until end of stream.
                var remaining = if (length > 0) length else Int.MAX_VALUE
                var bytesRead = 0
                // Each read asks for at most the remaining count and at most 1024 bytes. For a
                // length of 2500, this gives reads of 1024, 1024 and 452 bytes, after which
                // remaining is 0 and the loop stops.
                while (remaining > 0 && inputStream.read(byteArray, 0, Math.min(remaining, byteArray.size)).also {bytesRead=it} !=-1) {
                    out.write(byteArray, 0, bytesRead)
                    remaining -= bytesRead
                }
                // The stream is closed here only on success. If an IOException is thrown, it is
                // wrapped and the stream is left to the caller.
                inputStream.close()
            } catch (e: IOException) {
                throw RuntimeException("Failed to read license or metadata text.", e)
            }
            try {
                // The bytes collected so far are decoded as UTF-8 in one pass.
                return out.toString("UTF-8")
            } catch (e: UnsupportedEncodingException) {
                throw RuntimeException("Unsupported encoding UTF8. This should always be supported.", e)
            }
        }

        /**
         * Returns true if this byte is not a UTF-8 continuation byte.
         */
        @JvmStatic
        fun isNotContinuationByte(b: Byte): Boolean {
            // Bytes are signed, so continuation bytes 0x80 to 0xBF fall in -128..-65. For example,
            // 0xBF is -65 and gives false, 0xC0 is -64 and gives true, and ASCII bytes are
            // positive and give true.
            return b > -65
        }

        @JvmStatic
        fun findMatchingValue(index: Int): Int {
            // Returns index + 1 for index 0, 1 or 2. So 2 gives 3, while 5 or -1 falls through to
            // the default of 1.
            val values = intArrayOf(1, 2, 3)
            for (value in values) {
                if (value - 1 == index) {
                    return value
                }
            }
            return 1
        }

        @JvmStatic
        fun View.setTagValue(tag: ViewTag?) {
            // Stores the tag under a fixed key, so it must be read back with getTag using the same
            // key. A null tag clears it.
            setTag(2131363049, tag)
        }

        @JvmStatic
        fun toLowerCaseAscii(string: String): String {
            val length = string.length
            var i = 0
            // If no uppercase ASCII letter is found, the original instance is returned and nothing
            // is allocated.
            while (i < length) {
                if (string[i] in 'A'..'Z') {
                    // The copy starts being converted at the first uppercase index, since earlier
                    // characters are already known to need no change.
                    val chars = string.toCharArray()
                    while (i < length) {
                        val c = chars[i]
                        if (c in 'A'..'Z') {
                            // Flipping bit 0x20 maps 'A' (65) to 'a' (97). Non-ASCII letters are
                            // outside the range and stay unchanged, so "ÄB" becomes "Äb".
                            chars[i] = (c.code xor 0x20).toChar()
                        }
                        i++
                    }
                    return String(chars)
                }
                i++
            }
            return string
        }

        @JvmStatic
        fun toUpperCaseAscii(string: String): String {
            val length = string.length
            var i = 0
            // Mirrors toLowerCaseAscii. The original instance is returned when no lowercase ASCII
            // letter exists, and otherwise a copy is converted from the first match.
            while (i < length) {
                if (string[i] in 'a'..'z') {
                    val chars = string.toCharArray()
                    while (i < length) {
                        val c = chars[i]
                        if (c in 'a'..'z') {
                            // The XOR clears bit 0x20 for 'a'..'z', so 'a' (97) becomes 'A' (65).
                            chars[i] = (c.code xor 0x20).toChar()
                        }
                        i++
                    }
                    return String(chars)
                }
                i++
            }
            return string
        }

        /**
         * Compares two strings, ignoring case only for ASCII letters.
         */
        @JvmStatic
        fun equalsIgnoreAsciiCase(first: String, second: String): Boolean {
            val length = first.length
            if (first === second) {
                return true
            }
            // Strings of different length can never match, so the method returns false before
            // comparing any characters.
            if (length != second.length) {
                return false
            }
            for (i in 0 until length) {
                val c1 = first[i]
                val c2 = second[i]
                if (c1 != c2) {
                    // OR 0x20 folds ASCII letters to lowercase, and subtracting 97 gives 0..25
                    // only for letters. Converting to Char wraps negatives to large values, so '@'
                    // (64) gives 96 - 97 = -1, which becomes 65535 and fails the check.
                    val alphaIndex = ((c1.code or 0x20) - 97).toChar()
                    // Differing characters match only as case-folded letters. '[' (91) becomes 123
                    // - 97 = 26 and is rejected, while 'A' and 'a' both give 0 and match.
                    if (alphaIndex.code >= 26 || alphaIndex != ((c2.code or 0x20) - 97).toChar()) {
                        return false
                    }
                }
            }
            return true
        }

        @JvmStatic
        fun copyResourceToFile(file: File, resources: Resources, id: Int): Boolean {
            var inputStream: InputStream? = null
            try {
                // openRawResource throws when the id does not exist. That exception propagates,
                // and the finally block still runs with a null stream, which closeQuietly ignores.
                inputStream = resources.openRawResource(id)
                return copyToFile(file, inputStream)
            } finally {
                closeQuietly(inputStream)
            }
        }

        @JvmStatic
        fun copyToFile(file: File, inputStream: InputStream): Boolean {
            // Disk writes are allowed for this thread only during the copy. The finally block
            // restores the earlier policy even after an exception.
            val oldPolicy = StrictMode.allowThreadDiskWrites()
            var outputStream: FileOutputStream? = null
            try {
                // Passing false as the append flag truncates any existing content, so the file
                // holds only this copy afterward.
                outputStream = FileOutputStream(file, false)
                val buffer = ByteArray(1024)
                while (true) {
                    val read = inputStream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(buffer, 0, read)
                }
                return true
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                // Only IOException is logged and turned into false. The input stream is left open
                // for the caller to close.
                return false
            } finally {
                closeQuietly(outputStream)
                StrictMode.setThreadPolicy(oldPolicy)
            }
        }

        @JvmStatic
        fun RemoteConfigClient.fetchAndActivate(callback: () -> Unit) {
            val handler = fetchHandler
            val metadata = handler.metadata
            // The stored interval wins. FetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL is used only
            // when no preference is saved.
            val minimumFetchInterval = metadata.preferences.getLong(
                "minimum_fetch_interval_in_seconds",
                FetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL
            )
            // Copying the headers means the added fetch-type header does not change the handler's
            // own customHeaders map.
            val headers = HashMap(handler.customHeaders)
            headers["X-Firebase-RC-Fetch-Type"] = FetchKind.BASE.label() + "/1"
            val configsTask = handler.fetchedConfigsCache.get()
            val fetchContinuation = FetchContinuation(handler, minimumFetchInterval, headers)
            // The cached configs task feeds FetchContinuation on the handler's executor, then
            // TaskStep(24) runs on the immediate executor.
            val fetchTask = configsTask.g(handler.executor, fetchContinuation)
                .n(ImmediateExecutor.INSTANCE, TaskStep(24))
            val activateContinuation = ActivateContinuation(this)
            // The fetched result is then activated by ActivateContinuation on this client's
            // executor, and the final result reaches a CallbackListener that wraps callback.
            fetchTask.n(executor, activateContinuation).b(CallbackListener(callback, 27))
        }

        @JvmStatic
        fun createEmojiFontProvider(context: Context): FontEmojiConfig? {
            // API 28 and later use SignatureHelperApi28. Earlier releases use a0_2.
            val querySignatures: a0_2 = if (Build.VERSION.SDK_INT >= 28) {
                SignatureHelperApi28(0x0e)
            } else {
                a0_2(0x0e)
            }

            val packageManager = context.packageManager
            com.bumptech.glide.c_2.l(packageManager,
                "Package manager required to locate emoji font provider")
            val fontProviderIntent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            // Finds content providers that answer the LOAD_EMOJI_FONT action. Results without
            // providerInfo are skipped.
            val resolveInfos = packageManager.queryIntentContentProviders(fontProviderIntent, 0)
            var fontProviderInfo: ProviderInfo? = null
            for (resolveInfo in resolveInfos) {
                val providerInfo = resolveInfo.providerInfo ?: continue
                val applicationInfo = providerInfo.applicationInfo
                // only a provider installed as a system app is used
                if (applicationInfo != null &&
                    (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                    // The loop breaks at the first system provider, so query order decides between
                    // several system providers.
                    fontProviderInfo = providerInfo
                    break
                }
            }

            val request = if (fontProviderInfo != null) {
                try {
                    val authority = fontProviderInfo.authority
                    val packageName = fontProviderInfo.packageName
                    // A NameNotFoundException from the signature lookup is caught below, logged,
                    // and turned into a null request.
                    val signatures = querySignatures.k(packageManager, packageName)
                    val signatureBytes = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        signatureBytes.add(signature.toByteArray())
                    }
                    // All signature byte arrays go into one inner list, so the request carries a
                    // single certificate set for the provider package.
                    FontProviderRequest(authority,
                        packageName,
                        "emojicompat-emoji-font",
                        Collections.singletonList(signatureBytes)
                    )
                } catch (exc: PackageManager.NameNotFoundException) {
                    Log.wtf("emoji2.text.DefaultEmojiConfig", exc)
                    null
                }
            } else {
                null
            }
            // With no system provider or a failed lookup, no config is built and the method
            // returns null.
            return if (request != null) FontEmojiConfig(FontMetadataLoader(context, request)) else null
        }
    }
}
