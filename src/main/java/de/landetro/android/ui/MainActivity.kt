package de.landetro.android.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.messaging.FirebaseMessaging
import de.landetro.android.R
import de.landetro.common.style.LandetroTypeface
import de.landetro.common.view.SharedViewModel
import de.landetro.navigation.LinkCoordinator
import de.landetro.results.api.ResultsDeeplink
import unnamed.ActivityDependencies
import unnamed.ActivityMainBinding
import unnamed.BaseActivity
import unnamed.ComponentHost
import unnamed.ComponentManager
import unnamed.ConfigRepository
import unnamed.FirebaseAnalyticsHolder
import unnamed.LazyValueHolder
import unnamed.LifecycleUtils
import unnamed.MainActivityInjector
import unnamed.MainThread
import unnamed.NavHostFactory
import unnamed.Navigator
import unnamed.ScreenFragment
import unnamed.ScreenUtils
import unnamed.UiUtils
import unnamed.UiUtilsFragment
import unnamed.ViewModelFactories
import unnamed.WindowInsetsCallback
import unnamed.WindowInsetsHelper
import unnamed.WindowInsetsState

/**
 * Main application ui container, exposed by [ComponentHost].
 *
 * This object is responsible for controlling the bottom navigation menu, applying window insets as well
 * as holding the [NavHostFragment]s for the different tabs of the bottom navigation menu.
 */
class MainActivity : BaseActivity(), ComponentHost {

    //region INTERNAL DELEGATES -----------------------------------------------------------------------------------------------------------------

    /** The component manager of this activity */
    @Volatile
    private var lifecycleDelegate: ComponentManager? = null

    /** Lock object for synchronization */
    private val lifecycleLock = Any()

    private var syncPending: Boolean = false

    /** Incremented on each start and stop so that only the latest posted link check runs */
    private var deepLinkGeneration = 0

    //endregion

    //region BASE VARIABLES (ViewModels, Coordinators) ------------------------------------------------------------------------------------------

    /** The main view model of this activity */
    private val mainViewModel: MainViewModel by viewModels()

    /** The view model responsible for shared view related data */
    private val sharedViewModel: SharedViewModel by viewModels()

    /** The navigation controller, responsible for handling navigation requests */
    lateinit var navigator: Navigator

    lateinit var dependencies: ActivityDependencies

    //endregion

    //region VIEWS -----------------------------------------------------------------------------------------------------------------------------

    /** The view binding instance */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityMainBinding.inflate(layoutInflater) }

    /** A cached instance of the holding activity's supportFragmentManager */
    private val fragmentManagerLazy: FragmentManager by lazy { supportFragmentManager }

    /** The last window insets applied to the root view */
    var windowInsets: WindowInsetsState? = null

    /** The currently active [NavHostFragment]. */
    private var currentNavHost: NavHostFragment? = null

    /** A map of each fragment which is used as a navigation host, keyed by its tab id */
    private val fragmentsByTabId = linkedMapOf(
        R.id.tab_home to NavHostFactory.create(R.navigation.nav_graph_home),
        R.id.tab_journal to NavHostFactory.create(R.navigation.nav_graph_journal),
        R.id.tab_results to NavHostFactory.create(R.navigation.nav_graph_results),
        R.id.tab_challenges to NavHostFactory.create(R.navigation.nav_graph_challenges),
        R.id.tab_profile to NavHostFactory.create(R.navigation.nav_graph_profile)
    )

    val backPressCallback = WindowInsetsCallback(mainComponentHost = this)

    //endregion

    init {
        // Registering from init exposes this before construction ends; the listener only runs
        // later, once a context exists.
        @Suppress("LeakingThis")
        addOnContextAvailableListener {
            // The flag makes injection run at most once per instance, even if the listener fires
            // again.
            if (!syncPending) {
                syncPending = true
                (generatedComponent() as MainActivityInjector).inject(this)
            }
        }
    }

    /**
     * Handle incoming deep link intents
     */
    fun handleDeepLink(data: Uri?) {
        data?.pathSegments?.let { pathSegments ->
            if (pathSegments.size > 1 && pathSegments[0] == LINK) {
                var url = pathSegments.joinToString(separator = "/")
                // Links that arrive before login or readiness are dropped, not queued.
                if (mainViewModel.linkCoordinator.isLoggedIn() && mainViewModel.linkCoordinator.isReady()) {
                    val scheme = "${LinkCoordinator.UrlType.LANDETRO}://".lowercase()
                    val search = "link/"
                    // Segment 0 is "link", so the match is at index 0, e.g. [link, journal, 5]
                    // becomes "<scheme>journal/5".
                    val index = url.indexOf(search)
                    if (index >= 0) {
                        url = url.replaceRange(index, index + search.length, scheme)
                    }
                    navigator.openLink(url)
                }
            }
        }
    }

    /**
     * Selects the results tab and forwards the results deeplink described by [data]
     */
    fun handleResultsDeeplink(data: String) {
        // Split example: "a/b/session_results_v2/42" gives type "session_results_v2" and id "42".
        if (data.isNotEmpty()) {
            val parts = data.split("/")
            val type = parts.getOrNull(2)
            if (type != null) {
                // A missing id becomes an empty session id rather than skipping the link.
                val id = parts.getOrNull(3) ?: ""
                val deeplink = when (type) {
                    "session_results" -> ResultsDeeplink.ResultV1(sessionId = id)
                    "session_results_v2" -> ResultsDeeplink.ResultV2(sessionId = id)
                    "session_results_v3" -> ResultsDeeplink.ResultV3(sessionId = id)
                    else -> null
                }
                val bundle = deeplink?.let { ScreenUtils.bundleOf(RESULT_DEEPLINK to it) }
                // An unknown type still switches to the results tab but posts nothing.
                if (binding.bottomNavigation.selectedItemId != R.id.tab_results) {
                    binding.bottomNavigation.selectedItemId = R.id.tab_results
                }
                // postValue delivers on the main thread later, after the tab switch.
                bundle?.let { sharedViewModel.resultsDeeplinkLiveData.postValue(it) }
            }
        }
    }

    fun performCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getLifecycleDelegate().onActivityCreated()
    }

    fun performDestroy() {
        super.onDestroy()
        getLifecycleDelegate().onActivityDestroyed()
    }

    /**
     * Applies fragment-specific options for the passed [fragment] if it implements the [UiUtilsFragment] interface:
     * screen tracking, full screen mode, top inset padding, toolbar visibility and title.
     * @see UiUtilsFragment
     */
    fun onFragmentChanged(fragment: Fragment) {
        LazyValueHolder[this]
        if (fragment is UiUtilsFragment) {
            if (fragment.isAdded && fragment is ScreenFragment) {
                FirebaseAnalyticsHolder.logScreen(fragment.screenName, fragment.screenClass)
            }
            if (fragment.isFullScreen) {
                ScreenUtils.hideSystemUi(this)
            } else {
                // 519 is the inset type mask used for the top padding
                windowInsets?.let { it.impl.getInsets(519) }?.let { insets ->
                    binding.root.setPadding(
                        binding.root.paddingLeft,
                        insets.top,
                        binding.root.paddingRight,
                        binding.root.paddingBottom
                    )
                }
                // Only shows the toolbar when hidden; the full-screen branch never hides it.
                supportActionBar?.takeIf { !it.isShowing }?.let {
                    binding.toolbar.root.visibility = View.VISIBLE
                    it.show()
                }
            }
            // Without titleRes or toolbarTitle, the previous title stays.
            fragment.titleRes?.let { toolbarTitle?.text = getString(it) }
        }
    }

    /**
     * Pops the back stack of the given tab's [NavHostFragment] to its start destination if that tab is the selected one.
     */
    fun popBackStackForTab(tabId: Int) {
        (fragmentManagerLazy.findFragmentByTag(navHostTag(tabId)) as? NavHostFragment)?.let { fragment ->
            val navController = fragment.navController
            // Acts only on reselecting the current tab; other tabs keep their stacks.
            if (binding.bottomNavigation.selectedItemId == tabId) {
                val inclusiveNavGraphDest = navController.navigationController.graph.startDestination.id
                with(navController.navigationController) {
                    // popBackStack returns false when nothing was popped, so navigateUp runs only
                    // after a real pop.
                    if (popBackStack(inclusiveNavGraphDest, false, false)) {
                        navigateUp()
                    }
                }
            }
        }
    }

    /**
     * Switching between Tabs starts here
     */
    fun switchTab(tabId: Int) {
        // A tab id without a registered host is a no-op.
        fragmentManagerLazy.findFragmentByTag(navHostTag(tabId))?.let { newFragment ->
            if (newFragment != currentNavHost) {
                // commitNow runs synchronously so getCurrentTabFragment below sees the new host's
                // children. Detach keeps the old host and its back stack in the manager.
                fragmentManagerLazy.beginTransaction().apply {
                    currentNavHost?.let { detach(it) }
                    attach(newFragment)
                }.commitNow()
                // Every tag built by navHostTag holds a NavHostFragment.
                currentNavHost = newFragment as NavHostFragment
                getCurrentTabFragment()?.let { onFragmentChanged(it) }
            }
        }
    }

    //region ACTIVITY LIFECYCLE ------------------------------------------------------------------------------------------------------------------

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())

    override fun onCreate(savedInstanceState: Bundle?) {
        performCreate(savedInstanceState)
        setContentView(binding.root)

        UiUtils.onReady(this) {
            reportFullyDrawn()
        }

        // mainViewModel first
        with(mainViewModel) {
            lifecycleOwner = LifecycleUtils.getLifecycleOwner(this@MainActivity)

            val onSubscribe = { token: String? -> subscribe(token) }

            // Fetched asynchronously; on failure subscribe is never called.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    onSubscribe(task.result)
                }
            }

            // getContentIfNotHandled consumes each event once, so re-observing after recreation
            // does not replay it.
            updateClickEvent.observe(this@MainActivity) { event ->
                event.getContentIfNotHandled()?.let {
                    navigator.openLink(it)
                }
            }

            updateAvailableEvent.observe(this@MainActivity) { event ->
                event.getContentIfNotHandled()?.let {
                    navigator.showUpdateDialog()
                }
            }

            impressionEndsEvent.observe(this@MainActivity) { event ->
                event.getContentIfNotHandled()?.let {
                    navigator.showPaywall(it)
                }
            }

            alertErrorEvent.observe(this@MainActivity) { event ->
                event.getContentIfNotHandled()?.let { data ->
                    navigator.showPopupMessage(data)
                }
            }

            statusErrorEvent.observe(this@MainActivity) { event ->
                event.getContentIfNotHandled()?.let {
                    navigator.postError(it.errorText, it.errorType)
                }
            }

        }

        // On restore the FragmentManager recreates the hosts itself; adding them again would
        // duplicate them.
        if (savedInstanceState == null) {
            fragmentManagerLazy.beginTransaction().apply {
                // initialise in specific tab id order
                fragmentsByTabId.forEach { (tabId, graph) ->
                    add(R.id.container, graph, navHostTag(tabId))
                    // the home tab is the initially visible one
                    if (tabId != R.id.tab_home) {
                        detach(graph)
                    }
                }
            }.commit()
            // Set immediately although commit runs later, so lookups by tag may not find the hosts
            // yet.
            currentNavHost = fragmentsByTabId[R.id.tab_home]
        } else {
            val key = KEY_SELECTED_TAB_ID
            // Falls back to the home tab if no id was saved.
            val savedTabId = savedInstanceState.getInt(key, R.id.tab_home)
            // The item listener is attached further down, so this does not call switchTab;
            // currentNavHost is set directly.
            binding.bottomNavigation.selectedItemId = savedTabId
            val fragment = fragmentManagerLazy.findFragmentByTag(navHostTag(savedTabId))
            // Throws if no fragment carries the saved tag.
            currentNavHost = fragment as NavHostFragment
        }

        // keep the latest window insets of the root view
        WindowInsetsHelper.setOnApplyListener(binding.root) { _, insets ->
            windowInsets = insets
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }

        // bottom navigation
        with(binding.bottomNavigation) {
            val titleTypeface = LandetroTypeface.TITLE.from(context)
            (getChildAt(0) as ViewGroup).children.forEach {
                val item = it as ViewGroup
                item.findViewById<TextView>(R.id.largeLabel).typeface = titleTypeface
                item.findViewById<TextView>(R.id.smallLabel).typeface = titleTypeface
            }
            // Null keeps the icons' own colours instead of a tint.
            itemIconTintList = null
            // Returning true marks the item as selected.
            setOnItemSelectedListener { switchTab(it.itemId); true }
        }

        // reflect current title in toolbar if possible
        toolbarTitle = binding.toolbarTitleView

        // let the tool bar be our action bar
        setSupportActionBar(binding.toolbarView)

        supportActionBar?.disableHomeAsUp()
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // true also reports fragments nested in the nav hosts.
        fragmentManagerLazy.registerFragmentLifecycleCallbacks(backPressCallback, true)

        // Only a launcher start as task root counts; deep links and re-entries skip the paywall.
        if (Intent.ACTION_MAIN == intent.action
            && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && isTaskRoot
        ) {
            //do not show the paywall again within 10 days after it was closed
            val paywall = mainViewModel
            val now = System.currentTimeMillis()
            val config = paywall.linkCoordinator.configSource as ConfigRepository

            if (config.values()["app_start_paywall"] == "true") {
                // 10 days = 864,000,000 ms.
                val closePaywallLimit = 10 * 24 * 60 * 60 * 1000L
                //last time the user closed the paywall
                //or 0 if none is stored
                val closePaywallTime = config.storage.getString("STORAGE_PAYWALL_CLOSED_TIME")?.toLongOrNull() ?: 0L

                // With a stored 0 this is the whole epoch time, always above the limit.
                val timeFromClosePaywall = now - closePaywallTime
                if (timeFromClosePaywall > closePaywallLimit) {
                    navigator.showPaywall(PAYWALL_APP_START_SCREEN)
                }
            }
        }
    }

    /**
     * super.onDestroy runs inside performDestroy before the callbacks are unregistered.
     */
    override fun onDestroy() {
        performDestroy()
        fragmentManagerLazy.unregisterFragmentLifecycleCallbacks(backPressCallback)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so later reads of the activity intent see the newest one.
        setIntent(intent)
        handleDeepLink(intent.data)
        intent.data = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_SELECTED_TAB_ID, binding.bottomNavigation.selectedItemId)
    }

    override fun onStart() {
        super.onStart()
        // The intent is read when the delay fires, not when it is posted.
        val generation = ++deepLinkGeneration
        MainThread.postDelayed({
            if (generation == deepLinkGeneration) {
                handleDeepLink(intent.data)
                intent.data = null
            }
        }, 1000L)
    }

    override fun onStop() {
        deepLinkGeneration++
        super.onStop()
    }

    //endregion

    //region LIFECYCLE DELEGATE FUNCTIONS --------------------------------------------------------------------------------------------------------

    /* Uses a double-checked lock mechanism to force thread safety.
     * Once [lifecycleDelegate] is initialized the lock is no longer required.*/
    fun getLifecycleDelegate(): ComponentManager {
        if (lifecycleDelegate == null) {               // first check
            synchronized(lifecycleLock) {               // acquire lock
                if (lifecycleDelegate == null) {        // second check
                    lifecycleDelegate = ComponentManager(activityContext = this)    //create if necessary
                }
            }
        }
        // Never null here: one of the checks found or created the delegate, and this class never
        // resets it.
        return lifecycleDelegate!!
    }

    /**
     * The first call creates the delegate, e.g. from the injection listener.
     */
    override fun generatedComponent(): Any = getLifecycleDelegate().generatedComponent()

    //endregion

    //region UTILITY FUNCTIONS -------------------------------------------------------------------------------------------------------------------

    /**
     * Returns the first child fragment of the active tab's [NavHostFragment], or [null] if there is none.
     */
    fun getCurrentTabFragment(): Fragment? {
        val childFragmentManager = currentNavHost?.childFragmentManager
        // The first child is taken as the tab's visible screen.
        return childFragmentManager?.fragments?.firstOrNull()
    }

    //endregion

    companion object {

        //region CONSTANTS (Int, String, ...) ----------------------------------------------------------------------------------------------------

        private const val KEY_SELECTED_TAB_ID = "selected_tab_id"

        private const val NAV_HOST_TAG_PREFIX = "NavHostFragment_"

        private const val LINK = "link"

        private const val RESULT_DEEPLINK = "RESULT_DEEPLINK"

        private const val PAYWALL_APP_START_SCREEN = "app_start"

        /**
         * e.g. "NavHostFragment_" followed by the tab id; the same tag is used when adding and
         * when looking up hosts.
         */
        fun navHostTag(tabId: Int) = "$NAV_HOST_TAG_PREFIX$tabId"

        /** The index of the initial/initially visible tab */
        const val INITIAL_TAB_INDEX = 0

        //endregion

    }

}
