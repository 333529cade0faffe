package de.landetro.android.feature.main.presentation

import actions.ActivityAction
import analytics.AnalyticsLogger
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import base.FragmentHost
import config.sync.TabBinding
import com.google.firebase.messaging.FirebaseMessaging
import app.support3.CommonUtils
import app.dashboard3.DashboardFragment
import databinding.MainBinding
import de.landetro.android.LandetroApplication
import de.landetro.android.R
import deeplink.DeepLinkHandlerTask
import app.clicks.InvocationDispatcher
import fonts.TabTypefaceStyle
import helpers.HiltViewModelHelper
import logging.Logger
import main.BottomBarRunnable
import app.deeplink.DeepLinkRouter
import app.deeplink.NotificationTask
import app.deeplink.PurchaseCallback
import main.ResultDetailsRunnable
import navigation.Navigator
import onboarding.LogoutIntentBuilder
import org.json.JSONArray
import app.popup.ButtonStyle
import app.popup.PopupConfig
import app.popup.PopupDialog
import app.registry.ResourceUtils
import screens.ScreenView
import storage.StorageHolder
import app.deeplink.ResultHandler
import java.lang.ref.WeakReference
import java.util.Stack
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), ScreenView, FragmentHost {

	var active = false

	private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
		MainBinding.inflate(layoutInflater)
	}
	val binding: MainBinding
		get() = bindingLazy.value

	@Inject
	lateinit var presenter: DeepLinkRouter

	@Inject
	lateinit var navigator: Navigator

	/* ---------- Tab plumbing ---------- */
	val tabCount = 5
	val tabHelper: e6.b_2 = e6.b_2(supportFragmentManager)

	/* transaction options for pushed fragments; the deferred one is used once the state is saved */
	val transactionConfig: e6.c_2
	val deferredConfig: e6.c_2

	init {
		val builder = e6.c_2()
		builder.a = ArrayList()
		builder.d = 2130772017
		builder.e = 2130772018
		builder.b = 2130772015
		builder.c = 2130772016
		builder.g = true
		// The builder is shared: transactionConfig is built before f is set, so only
		// deferredConfig carries f = true.
		transactionConfig = e6.c_2(builder)
		builder.f = true
		deferredConfig = e6.c_2(builder)
	}

	/**
	 * Convenience: navigate to a result details page.
	 * @param resultId result id string
	 * @param isNew    flag to pass along
	 */
	fun showResultDetails(resultId: String, isNew: Boolean) {
		if (binding.bottomBar.selectedItemId != R.id.menu_insights) {
			selectTab(R.id.menu_insights)
		}
		// Posted so the details open after the tab selection has been handled.
		binding.bottomBar.post(ResultDetailsRunnable(0, this, resultId, isNew))
	}

	/**
	 * Switches the tab stack to the one at [index].
	 */
	fun switchTab(index: Int) {
		// Any tab other than index 0 refreshes the dashboard's storage tooltip, if the dashboard
		// exists.
		if (index != 0)
		{
			val frag = CommonUtils.findFragment(tabHelper, DashboardFragment::class.java) as DashboardFragment?
			frag?.updateStorageTooltip()
		}

		when (index) {
			// Reselecting the current tab calls tabHelper.b(null) instead of switching.
			tabHelper.f -> {
				/* same tab selected again */
				tabHelper.b(null)
			}
			else -> {
				val stacks = tabHelper.g
				// Stacks exist only for tabs created in onCreate, so index 5 or above fails with 5
				// tabs.
				if (index >= stacks.size) {
					throw IndexOutOfBoundsException(
						"Can't switch to a tab that hasn't been initialized, " +
								"Index : " + index +
								", current stack size : " + stacks.size +
								". Make sure to create all of the tabs you need in the " +
								"Constructor or provide a way for them to be created via " +
								"RootFragmentListener."
					)
				}
				if (tabHelper.f != index) {
					val fragmentTransaction = tabHelper.d(null, index < tabHelper.f, true)
					val animateForward = (tabHelper.d == 0)
					val animateForwardPop = (tabHelper.d == 3)
					tabHelper.f()?.let { cur ->
						if (animateForward) fragmentTransaction.i(cur)
						else if (animateForwardPop) fragmentTransaction.l(cur) else fragmentTransaction.k(cur)
					}

					tabHelper.f = index
					val next = when {
						// With NO_TAB the transaction commits without a new fragment, and
						// tabHelper.i becomes null.
						index == NO_TAB -> {
							fragmentTransaction.g(false)
							null
						}
						else -> {
							val needToTag = tabHelper.d == 0 || tabHelper.d == 3
							tabHelper.a(fragmentTransaction, needToTag).also {
								fragmentTransaction.g(false)
							}
						}
					}
					tabHelper.i = next
					tabHelper.b?.updateTitle(tabHelper.f())
				}
			}
		}
	}

	override fun onCreate(saved: Bundle?) {
		// super.onCreate fires the injection listener of Hilt_MainActivity, so the injected
		// presenter and navigator are only usable after this call.
		super.onCreate(saved)
		setContentView(binding.root)

		com.bumptech.glide.d_2.z(this, InvocationDispatcher(this, 4))
		presenter.view = this
		presenter.handleUniversalLink(intent.data)
		presenter.region = com.bumptech.glide.c_2.p(this)

		binding.bottomBar.apply {
			val typeface = TabTypefaceStyle.BUTTON.resolve(context)
			/* change font */
			HiltViewModelHelper.children(getChildAt(0) as ViewGroup).forEach { view ->
				val tab = view as ViewGroup
				tab.findViewById<TextView>(R.id.smallLabel).typeface = typeface
				tab.findViewById<TextView>(R.id.largeLabel).typeface = typeface
			}
			itemIconTintList = null
			setOnItemSelectedListener(TabBinding(this@MainActivity, 1))
			val group = HiltViewModelHelper.childAt(HiltViewModelHelper.childAt(this, 0) as ViewGroup, 2) as ViewGroup
			group.addView(LayoutInflater.from(group.context).inflate(R.layout.view_badge, group, false))
		}

		/* setup action-bar */
		titleView = binding.toolbarTitle
		setSupportActionBar(binding.toolbar)
		supportActionBar?.R()
		supportActionBar?.P(true)

		tabHelper.a = this
		tabHelper.b = this
		tabHelper.e = true
		tabHelper.d = 1

		var restored = false
		val stacks = tabHelper.g
		if (saved != null) {
			tabHelper.h = saved.getInt(e6.b_2.m, 0)
			saved.getString(e6.b_2.o)?.let { tag ->
				tabHelper.i = tabHelper.g(tag)
			}
			try {
				// A null tag put on save comes back from getString as the text "null". Any
				// exception here lands in the catch and forces a full rebuild.
				val array = JSONArray(saved.getString(e6.b_2.p))
				for (i in 0 until array.length()) {
					val stackArray = array.getJSONArray(i)
					val stack = Stack<String>()
					val tags = (0 until stackArray.length()).map { stackArray.getString(it) }
					// empty and "null" entries stand for missing tags
					val validTags = tags.filter { tag ->
						tag != null && tag.isNotEmpty() && !"null".equals(tag, ignoreCase = true)
					}
					for (tag in validTags) {
						if (tag != null) {
							stack.add(tag)
						}
					}
					stacks.add(stack)
				}
				val newIndex = saved.getInt(e6.b_2.n)
				// Out-of-range or missing indices leave tabHelper.f unchanged, because getInt
				// returns 0 when the key is absent.
				if (newIndex in 0..19) {
					tabHelper.f = newIndex
					tabHelper.b?.updateTitle(tabHelper.i)
				}
				restored = true
			} catch (e: Throwable) {
				// Partial state from a failed parse is dropped so the !restored branch starts from
				// empty stacks.
				tabHelper.h = 0
				tabHelper.i = null
				stacks.clear()
			}
		}

		/* initialize root tabs */
		if (!restored) {
			stacks.clear()
			for (i in 0 until tabCount) stacks.add(Stack())
			tabHelper.f = 0
			if (stacks.size < 0) {
				throw IndexOutOfBoundsException("Starting index cannot be larger than the number of stacks")
			}
			tabHelper.f = 0

			/* remove anything that might already be there */
			var fm: FragmentManager = tabHelper.l
			// Leftover fragments, for example ones re-added by the FragmentManager after a failed
			// restore, are removed along with their tags in tabHelper.k so the roots below are not
			// duplicated.
			val current = fm.fragments.filterNotNull()
			if (current.isNotEmpty()) {
				val removeTransaction = tabHelper.d(null, false, true)
				val tagMap = tabHelper.k
				for (fragment in current) {
					fragment.tag?.let { tagMap.remove(it) }
					removeTransaction.l(fragment)
				}
				removeTransaction.g(false)
			}

			tabHelper.f()?.let {
				if (it.isAdded) fm = it.childFragmentManager
			}
			fm.fragments.forEach { frag ->
				if (frag is DialogFragment) frag.dismiss()
			}

			val transaction = tabHelper.d(null, false, false)
			// onCreate sets tabHelper.e to true, so all tabCount (5) roots are created. With e
			// false only one would be.
			val size2 = if (tabHelper.e) stacks.size else 1

			for (i in 0 until size2) {
				tabHelper.f = i
				val frag = tabHelper.h(i)
				val tag = tabHelper.e(frag)
				stacks[tabHelper.f].push(tag)
				tabHelper.k[tag] = WeakReference(frag)
				transaction.d(R.id.main_fragment_host, frag, tag, 1)

				// tabHelper.d is 1 here, so roots 1 to 4 go through transaction.k, and root 0
				// becomes tabHelper.i.
				if (i != 0) {
					when (tabHelper.d) {
						0 -> transaction.i(frag)
						3 -> transaction.l(frag)
						else -> transaction.k(frag)
					}
				} else {
					tabHelper.i = frag
				}
			}

			// The loop left tabHelper.f at the last root (4), so it is reset to the first tab
			// before committing.
			tabHelper.f = 0
			transaction.g(false)

			tabHelper.b?.updateTitle(tabHelper.f())
		}

		binding.bottomBar.post(BottomBarRunnable(this, 0))

		val router = presenter
		val callback = NotificationTask(router, 0)
		FirebaseMessaging.c().e().b(ResultHandler(2, callback))
	}

	fun selectTab(tabId: Int) {
		binding.bottomBar.selectedItemId = tabId
	}

	override fun onResume() {
		super.onResume()
		val router = presenter
		Logger.log("main activity resume")
		val loggedIn = router.sessionManager.isLoggedIn()
		val storage = router.sessionManager.storage as StorageHolder
		if (loggedIn) {
			CommonUtils.observe(router.accountRepository, InvocationDispatcher(router, 5))
			val minBuildNumber = router.remoteConfig.provider.values()["min_build_number"] as String?
			if (minBuildNumber != null) {
				val buildNumber = minBuildNumber.toIntOrNull()
				// A non-numeric min_build_number is ignored. Above 11414, a popup is shown that
				// cannot be cancelled.
				if (buildNumber != null && buildNumber > 11414) {
					val view = router.view
					val callback = ActivityAction(view, 1)
					val config = PopupConfig(view)
					config.setTitle(2131951936)
					config.setMessage(2131951935)
					val style = ButtonStyle.PRIMARY
					config.setButtonText(style, 2131952375)
					config.setButtonAction(style, callback)
					config.cancelable = false
					PopupDialog(config).show()
				}
			}
			if (storage.showFeatureDialog) {
				val view = router.view
				val config = PopupConfig(view)
				config.iconRes = 2131231038
				config.setTitle(2131952043)
				config.setMessage(2131952042)
				config.setButtonText(ButtonStyle.PRIMARY, 2131951714)
				PopupDialog(config).show()
				// The flag is cleared after showing, so the feature dialog appears only once.
				storage.showFeatureDialog = false
			}
		} else {
			val view: Activity = router.view
			LogoutIntentBuilder(false).start(view, null)
			view.finish()
		}

		val badgeText = storage.resultsPreferences.preferences.getString("STORAGE_SHOW_RESULTS_BADGE", "")!!
		// A missing preference yields "", which leaves the badge text untouched.
		if (badgeText.length > 0) {
			val badgeState = router.view.binding.bottomBar.a(R.id.menu_insights).e
			badgeState.a.h = badgeText
			badgeState.b.h = badgeText
		}

		if (storage.crisisPreferences.preferences.getBoolean("STORAGE_CRISIS_PREVENTION_VIEW", false)) {
			val bottomBar = router.view.binding.bottomBar
			val badge = bottomBar.a(2131361945)
			val color = ResourceUtils.color(bottomBar, 2131100323)
			val badgeState = badge.e
			badgeState.a.b = color
			badgeState.b.b = color
			val colorList = ColorStateList.valueOf(badgeState.b.b)
			val background = badge.b
			// The background is only reapplied and redrawn when the colour actually changes.
			if (background.a.c != colorList) {
				background.k(colorList)
				badge.invalidateSelf()
			}
		} else {
			/* remove the badge of the item, if any */
			val menuView = router.view.binding.bottomBar.b
			k4.e_2.d(2131361945)
			val badges = menuView.q
			val existingBadge = badges.get(2131361945)
			k4.e_2.d(2131361945)
			val items = menuView.f
			var itemView: k4.c_2? = null
			if (items != null) {
				for (item in items) {
					if (item.id == 2131361945) {
						itemView = item
						break
					}
				}
			}
			if (itemView != null && itemView.B != null) {
				val icon = itemView.k
				if (icon != null) {
					itemView.clipChildren = true
					itemView.clipToPadding = true
					val attached = itemView.B
					if (attached != null) {
						if (attached.m?.get() != null) {
							attached.m?.get()!!.foreground = null
						} else {
							icon.overlay.remove(attached)
						}
					}
				}
				itemView.B = null
			}
			if (existingBadge != null) {
				badges.remove(2131361945)
			}
		}

		// Registration stays paired with onPause: the router is registered only if not already,
		// and unregistered there only if registered.
		if (!Qb.d_2.b().e(router)) {
			Qb.d_2.b().j(router)
		}

		val currentIntent: Intent? = intent
		if (currentIntent != null) {
			val exerciseId = currentIntent.getStringExtra("EXERCISE_ID_KEY")
			if (exerciseId != null) {
				val view = router.view
				val courseId = currentIntent.getStringExtra("EXERCISE_COURSE_ID_KEY")
				AnalyticsLogger.openExercise(view.navigator, exerciseId, null, courseId)
				// Handled extras are removed so a later onResume on the same intent does not
				// repeat them.
				currentIntent.removeExtra("EXERCISE_ID_KEY")
			}
			val pageId = currentIntent.getIntExtra("bottom_page_id", 0)
			// The extra is removed before checking; 0 means no page was requested.
			currentIntent.removeExtra("bottom_page_id")
			if (pageId != 0) {
				z3.e_2.c = currentIntent.getIntExtra("insight_tab", 0)
				if (pageId == R.id.menu_insights) {
					val view = router.view
					val resultId = currentIntent.getStringExtra("result_details_id")
					// A missing result id becomes "", and is_new defaults to true.
					view.showResultDetails(resultId ?: "", currentIntent.getBooleanExtra("result_details_is_new", true))
					currentIntent.removeExtra("result_details_id")
					currentIntent.removeExtra("result_details_is_new")
				} else {
					router.view.selectTab(pageId)
				}
			}
			if (currentIntent.getBooleanExtra("open_paywall_after_onboarding", false)) {
				val view = router.view
				val dashboard = view.tabHelper.i().firstOrNull { it is DashboardFragment } as DashboardFragment?
				dashboard?.openPaywall = true
				currentIntent.removeExtra("open_paywall_after_onboarding")
			}
		}

		val app = application as LandetroApplication
		if (app.refreshBottomBar == true) {
			binding.bottomBar.post(BottomBarRunnable(this, 0))
		}
		// The flag is reset whether or not it was set, so one request triggers one refresh.
		app.refreshBottomBar = false
		tabHelper.f()?.let { CommonUtils.onFragmentShown(it) }
	}

	override fun onPause() {
		super.onPause()
		val router = presenter
		if (Qb.d_2.b().e(router)) {
			Qb.d_2.b().l(router)
		}
	}

	override fun onStart() {
		super.onStart()
		val router = presenter
		val storage = router.sessionManager.storage as StorageHolder
		val pendingLink = storage.pendingDeepLink
		if (pendingLink != null) {
			val callback = PurchaseCallback(router, 1)
			router.universalLink.execute(callback, pendingLink)
			// The pending link is cleared after dispatch so it is handled once.
			storage.pendingDeepLink = null
		}
		router.checkSecurity.execute(PurchaseCallback(router, 0), null)

		// Runs after a 1000 ms delay.
		AnalyticsLogger.runDelayed(DeepLinkHandlerTask(this, 5), 1000L)
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// Stacks are saved as a JSON array of tag arrays, for example [["a","b"],["c"]] for two
		// tabs, and parsed back in onCreate. A failure here just omits the key, so restore falls
		// back to a rebuild.
		outState.putInt(e6.b_2.m, tabHelper.h)
		outState.putInt(e6.b_2.n, tabHelper.f)
		tabHelper.f()?.let { outState.putString(e6.b_2.o, it.tag) }
		try {
			val array = JSONArray()
			for (stack in tabHelper.g) {
				val stackArray = JSONArray()
				for (tag in stack) {
					stackArray.put(tag)
				}
				array.put(stackArray)
			}
			outState.putString(e6.b_2.p, array.toString())
		} catch (e: Throwable) {
		}
	}

	companion object {
		@JvmField
		val DEFAULT_TAB_SLOT = 0
		private const val NO_TAB = -1
	}

	override fun onDestroy() {
		presenter.apply {
			val client = billingRepository.billingClient
			if (client.b()) {
				client.a()
			}
			// Each disposable container is cleared only while its b flag is false.
			if (!syncUser.disposables.b) {
				syncUser.disposables.c()
			}
			if (!checkSecurity.disposables.b) {
				checkSecurity.disposables.c()
			}
			if (!universalLink.disposables.b) {
				universalLink.disposables.c()
			}
		}
		// super.onDestroy runs here, after the presenter's work above has been stopped, so that
		// work is torn down while the activity is still alive.
		super.onDestroy()
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		// Replacing the intent lets onResume read the new extras.
		setIntent(intent)
		presenter.handleUniversalLink(intent.data)
	}

	fun onFragmentChanged(fragment: Fragment?, transactionType: e6.a_2) {
		fragment?.let {
			CommonUtils.onFragmentShown(it)
			if (it is BaseFragment) {
				ResourceUtils.applyFragmentStyle(this, it)
				it.titleRes?.also { resourceId ->
					titleView?.text = getString(resourceId)
				}
			}
		}
	}

	fun updateTitle(fragment: Fragment?) {
		com.bumptech.glide.c_2.N(this)
		fragment?.let {
			if (it.isAdded) CommonUtils.onFragmentShown(it)
			if (it is BaseFragment) {
				ResourceUtils.applyFragmentStyle(this, it)
				it.titleRes?.also { resourceId ->
					titleView?.text = getString(resourceId)
				}
			}
		}
	}

	fun pushFragment(fragment: BaseFragment) {
		val config = if (!supportFragmentManager.O()) {
			transactionConfig
		} else {
			deferredConfig
		}
		// Nothing is pushed while no tab is selected.
		if (tabHelper.f == NO_TAB) return
		val tran = tabHelper.d(config, false, true)
		// With tabHelper.d set to 1 in onCreate, the current fragment goes through tran.k.
		val animateForward = (tabHelper.d != 1)
		val animateForwardPop = (tabHelper.d == 3)
		tabHelper.f()?.let { cur ->
			if (animateForward) tran.i(cur)
			else if (animateForwardPop) tran.l(cur) else tran.k(cur)
		}

		val tag = tabHelper.e(fragment)
		// The tag is pushed onto the current tab's stack and mapped weakly before the fragment is
		// added under that tag.
		tabHelper.g[tabHelper.f].push(tag)
		tabHelper.k[tag] = WeakReference(fragment)
		tran.d(R.id.main_fragment_host, fragment, tag, 1)

		e6.b_2.c(tran, config)
		tabHelper.i = fragment
		tabHelper.b?.onFragmentChanged(tabHelper.f(), e6.a_2.PUSH)
	}
}
