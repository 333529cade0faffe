/*
 * Hosts the main screen: a bottom bar of five tabs, each backed by a fragment stack in a
 * FragNavController, plus the popups, badges and screen launches that the injected MainPresenter
 * asks for through MainContract.View. onCreate wires back handling, the bottom bar and the
 * toolbar. It then either rebuilds the tab stacks from the JSON tag lists written in
 * onSaveInstanceState or adds all five root fragments in one transaction. switchTab and
 * pushFragment change the controller's stacks, tag cache and current fragment directly, then
 * report to onTabTransaction or onFragmentTransaction, which drive screen tracking, toolbar
 * visibility and the title. Lifecycle callbacks are passed on to the presenter, which is only
 * usable once super.onCreate has run.
 */
package de.landetro.android.feature.main.presentation

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.ncapdevi.fragnav.FragNavController
import com.ncapdevi.fragnav.FragNavTransactionOptions
import de.landetro.android.databinding.ActivityMainBinding
import de.landetro.android.R
import de.landetro.android.feature.common.addProgressView
import de.landetro.android.feature.common.configureProgress
import de.landetro.android.feature.common.handleToolbarVisibility
import de.landetro.android.feature.main.legal.ConsentDialog
import de.landetro.authorization.ui.emailverification.EmailVerificationActivityArgs
import de.landetro.common.data.ProgressStatus
import de.landetro.common.extensions.color
import de.landetro.common.listener.NavigationListener
import de.landetro.common.popup.PopupAction
import de.landetro.common.popup.PopupDialog
import de.landetro.common.style.LandetroTypeface
import de.landetro.common.view.BaseFragment
import de.landetro.common.view.LinkNavigator
import de.landetro.common.view.ModuleNavigator
import de.landetro.core.extensions.currentFragment
import de.landetro.core.extensions.delay
import de.landetro.core.utils.DeviceUtils
import de.landetro.dashboard.ui.DashboardFragment
import de.landetro.discover.ui.categories.DiscoverFragment
import de.landetro.onboarding.OnboardingActivity
import de.landetro.profile.presentation.ProfileFragment
import de.landetro.results.ui.overview.ResultsFragment
import de.landetro.results.ui.result.ResultsDetailsFragment
import de.landetro.settings.ui.notifications.troubleshooting.NotificationsTroubleshootFragment
import de.landetro.thirdpartytracking.BatchUtils
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import org.json.JSONArray
import java.lang.ref.WeakReference
import java.util.Stack
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Serves as the presenter's view, as both listeners of the FragNavController (registered in
 * onCreate) and as the navigation host that the tabs' fragments call through ModuleNavigator and
 * NavigationListener.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), MainContract.View, FragNavController.TransactionListener,
	FragNavController.RootFragmentListener, ModuleNavigator, NavigationListener {

	var active = false

	/**
	 * The lazy is not synchronized, so binding must only be read on the main thread;
	 * setContentView in onCreate is its first use.
	 */
	private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
		ActivityMainBinding.inflate(layoutInflater)
	}
	val binding: ActivityMainBinding
		get() = bindingLazy.value

	@Inject
	lateinit var presenter: MainPresenter

	@Inject
	lateinit var navigator: LinkNavigator

	/* ---------- Tab plumbing ---------- */
	val tabCount = 5
	/**
	 * Every tab's fragments share the single container view; which tab a fragment belongs to is
	 * known only from the stack holding its tag.
	 */
	val tabHelper: FragNavController = FragNavController(supportFragmentManager, R.id.activity_main_fragment_container)

	/* transaction options for pushed fragments; the deferred one is used once the state is saved */
	val transactionConfig: FragNavTransactionOptions
	val deferredConfig: FragNavTransactionOptions

	init {
		val builder = FragNavTransactionOptions.Builder()
		builder.sharedElements = ArrayList()
		builder.popEnterAnimation = R.anim.main_activity_3
		builder.popExitAnimation = R.anim.main_activity_4
		builder.enterAnimation = R.anim.main_activity
		builder.exitAnimation = R.anim.main_activity_2
		builder.allowReordering = true
		// The builder is shared: transactionConfig is built before allowStateLoss is set, so only
		// deferredConfig carries allowStateLoss = true.
		transactionConfig = FragNavTransactionOptions(builder)
		builder.allowStateLoss = true
		deferredConfig = FragNavTransactionOptions(builder)
	}

	/**
	 * Convenience: navigate to a result details page.
	 * @param resultId result id string
	 * @param isNew    flag to pass along
	 */
	override fun selectResults(resultId: String?, isNew: Boolean) {
		// Only switches when results is not already the selected item, so an open results tab is
		// not selected a second time.
		if (binding.bottomBar.selectedItemId != R.id.bottom_bar_tab_results) {
			selectPage(R.id.bottom_bar_tab_results)
		}
		// Posted so the push runs after the tab change, putting the details page on the results
		// stack; a null id is passed on as an empty string.
		binding.bottomBar.post { pushFragment(ResultsDetailsFragment.newInstance(resultId.orEmpty(), isNew)) }
	}

	/**
	 * Switches the tab stack to the one at [index].
	 */
	fun switchTab(index: Int) {
		// Leaving the dashboard tab closes its tooltip, when currentFragment yields a
		// DashboardFragment.
		if (index != 0)
		{
			val frag = tabHelper.currentFragment(DashboardFragment::class.java)
			frag?.closeTooltip()
		}

		when (index) {
			// Reselecting the current tab calls tabHelper.clearStack(null) instead of switching.
			tabHelper.currentStackIndex -> {
				/* same tab selected again */
				tabHelper.clearStack(null)
			}
			else -> {
				val stacks = tabHelper.fragmentStacksTags
				// Only the upper bound is checked, so NO_TAB (-1) passes here and is handled
				// below.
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
				if (tabHelper.currentStackIndex != index) {
					// The second argument is true when the target tab lies left of the current
					// one, for example going from tab 3 to tab 1.
					val fragmentTransaction = tabHelper.createTransactionWithOptions(null, index < tabHelper.currentStackIndex, true)
					// onCreate sets the strategy to HIDE, so both flags are false there and the
					// current fragment is hidden, keeping its state.
					val detachCurrent = (tabHelper.fragmentHideStrategy == FragNavController.DETACH)
					val removeCurrent = (tabHelper.fragmentHideStrategy == FragNavController.REMOVE)
					tabHelper.currentFrag?.let { cur ->
						if (detachCurrent) fragmentTransaction.detach(cur)
						else if (removeCurrent) fragmentTransaction.remove(cur) else fragmentTransaction.hide(cur)
					}

					// The index moves to the new tab before that tab's top fragment is brought
					// back, so the add works on the new tab's stack.
					tabHelper.currentStackIndex = index
					val next = when {
						// With NO_TAB the transaction commits without a new fragment, and
						// tabHelper.mCurrentFrag becomes null.
						index == NO_TAB -> {
							fragmentTransaction.commit()
							null
						}
						else -> {
							val needToTag = tabHelper.fragmentHideStrategy == FragNavController.DETACH || tabHelper.fragmentHideStrategy == FragNavController.REMOVE
							// The fragment returned here, the top of the new tab's stack, becomes
							// the current fragment once the transaction is committed.
							tabHelper.addPreviousFragment(fragmentTransaction, needToTag).also {
								fragmentTransaction.commit()
							}
						}
					}
					tabHelper.mCurrentFrag = next
					// The listener is this activity, so onTabTransaction updates tracking and the
					// toolbar for the new tab.
					tabHelper.transactionListener?.onTabTransaction(tabHelper.currentFrag, tabHelper.currentStackIndex)
				}
			}
		}
	}

	override fun onCreate(saved: Bundle?) {
		// super.onCreate fires the injection listener of Hilt_MainActivity, so the injected
		// presenter and navigator are only usable after this call.
		super.onCreate(saved)
		setContentView(binding.root)

		// popFragment returns false when the current tab holds only its root; then the back press
		// closes the activity.
		onBackPressedDispatcher.addCallback(this) { if (!tabHelper.popFragment(transactionConfig)) finish() }
		// The view is set before handleDeeplink, so the presenter can call back into this activity
		// while handling the link.
		presenter.setView(this)
		presenter.handleDeeplink(intent.data)
		presenter.region = DeviceUtils.countryCode(this)

		binding.bottomBar.apply {
			val typeface = LandetroTypeface.BUTTON.get(context)
			/* change font */
			(getChildAt(0) as ViewGroup).children.forEach { view ->
				val tab = view as ViewGroup
				tab.findViewById<TextView>(R.id.navigation_bar_item_small_label_view)!!.typeface = typeface
				tab.findViewById<TextView>(R.id.navigation_bar_item_large_label_view)!!.typeface = typeface
			}
			// Clearing the tint list shows each icon in its own colours.
			itemIconTintList = null
			// Returning true marks the tapped item as selected; the presenter decides what tab
			// change follows.
			setOnItemSelectedListener { this@MainActivity.presenter.onTabSelected(it.itemId); true }
			addProgressView()
		}

		/* setup action-bar */
		supportActionBarTitle = binding.toolbarTitle
		setSupportActionBar(binding.toolbar)
		supportActionBar?.setDisplayShowTitleEnabled(false)
		supportActionBar?.setDisplayShowHomeEnabled(true)

		// These are set before the restore and root setup below, which read createEager and call
		// the transaction listener.
		tabHelper.rootFragmentListener = this
		tabHelper.transactionListener = this
		tabHelper.createEager = true
		tabHelper.fragmentHideStrategy = FragNavController.HIDE

		var restored = false
		val stacks = tabHelper.fragmentStacksTags
		if (saved != null) {
			// Restoring the tag count keeps newly generated tags from reusing saved ones.
			tabHelper.tagCount = saved.getInt(FragNavController.EXTRA_TAG_COUNT, 0)
			saved.getString(FragNavController.EXTRA_CURRENT_FRAGMENT)?.let { tag ->
				tabHelper.mCurrentFrag = tabHelper.getFragment(tag)
			}
			try {
				// A missing or malformed stack string throws here and lands in the catch, which
				// resets the controller so fresh roots are built.
				val array = JSONArray(saved.getString(FragNavController.EXTRA_FRAGMENT_STACK))
				for (i in 0 until array.length()) {
					val stackArray = array.getJSONArray(i)
					val stack = Stack<String>()
					// Example: "[["a","b"],["c"],[],[],[]]" gives five stacks, the first holding a
					// then b; getString turns a JSON null into the text "null", which is why that
					// spelling is filtered out.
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
				val newIndex = saved.getInt(FragNavController.EXTRA_SELECTED_TAB_INDEX)
				// Out-of-range or missing indices leave tabHelper.currentStackIndex unchanged,
				// because getInt returns 0 when the key is absent.
				if (newIndex in 0..19) {
					tabHelper.currentStackIndex = newIndex
					tabHelper.transactionListener?.onTabTransaction(tabHelper.mCurrentFrag, newIndex)
				}
				restored = true
			} catch (e: Throwable) {
				// Anything partly restored is discarded, including stacks already added by the
				// loop.
				tabHelper.tagCount = 0
				tabHelper.mCurrentFrag = null
				stacks.clear()
			}
		}

		/* initialize root tabs */
		if (!restored) {
			// Five empty stacks, one per tab, indexed 0 to 4 as in getRootFragment.
			stacks.clear()
			for (i in 0 until tabCount) stacks.add(Stack())
			tabHelper.currentStackIndex = 0
			if (stacks.size < 0) {
				throw IndexOutOfBoundsException("Starting index cannot be larger than the number of stacks")
			}
			tabHelper.currentStackIndex = 0

			/* remove anything that might already be there */
			var fm: FragmentManager = tabHelper.fragmentManager
			// Leftover fragments, for example ones re-added by the FragmentManager after a failed
			// restore, are removed along with their tags in tabHelper.fragmentCache so the roots
			// below are not duplicated.
			val current = fm.fragments.filterNotNull()
			if (current.isNotEmpty()) {
				val removeTransaction = tabHelper.createTransactionWithOptions(null, false, true)
				val tagMap = tabHelper.fragmentCache
				for (fragment in current) {
					fragment.tag?.let { tagMap.remove(it) }
					removeTransaction.remove(fragment)
				}
				removeTransaction.commit()
			}

			// When a current fragment is set and added, its child manager is searched for dialogs
			// instead of the activity's.
			tabHelper.currentFrag?.let {
				if (it.isAdded) fm = it.childFragmentManager
			}
			fm.fragments.forEach { frag ->
				if (frag is DialogFragment) frag.dismiss()
			}

			// A single transaction adds every root, so all of them appear together when it is
			// committed.
			val transaction = tabHelper.createTransactionWithOptions(null, false, false)
			// onCreate sets tabHelper.createEager to true, so all tabCount (5) roots are created.
			// With createEager false only one would be.
			val rootCount = if (tabHelper.createEager) stacks.size else 1

			// currentStackIndex follows i so that each root's tag lands on its own stack; for i =
			// 3 the treatment NavHostFragment's tag is pushed onto stack 3.
			for (i in 0 until rootCount) {
				tabHelper.currentStackIndex = i
				val frag = tabHelper.getRootFragment(i)
				val tag = tabHelper.generateTag(frag)
				stacks[tabHelper.currentStackIndex].push(tag)
				// The cache holds weak references, so it never keeps a fragment alive on its own;
				// the fragment manager owns them.
				tabHelper.fragmentCache[tag] = WeakReference(frag)
				transaction.add(R.id.activity_main_fragment_container, frag, tag)

				// The hide strategy is HIDE here, so roots 1 to 4 are hidden, and root 0 becomes
				// tabHelper.mCurrentFrag.
				if (i != 0) {
					when (tabHelper.fragmentHideStrategy) {
						FragNavController.DETACH -> transaction.detach(frag)
						FragNavController.REMOVE -> transaction.remove(frag)
						else -> transaction.hide(frag)
					}
				} else {
					tabHelper.mCurrentFrag = frag
				}
			}

			// The loop left tabHelper.currentStackIndex at the last root (4), so it is reset to
			// the first tab before committing.
			tabHelper.currentStackIndex = 0
			transaction.commit()

			// The commit is not executed at once, so the root may not be added yet;
			// onTabTransaction checks isAdded before tracking.
			tabHelper.transactionListener?.onTabTransaction(tabHelper.currentFrag, tabHelper.currentStackIndex)
		}

		// Called last, once the tabs exist and the presenter's view is set.
		presenter.appLaunched()
	}

	/**
	 * Setting selectedItemId behaves like tapping the item, so the item listener and
	 * presenter.onTabSelected run as well.
	 */
	override fun selectPage(pageId: Int) {
		binding.bottomBar.selectedItemId = pageId
	}

	override fun onResume() {
		super.onResume()
		presenter.resume()
		// The intent is checked on each resume; onNewIntent replaces it beforehand so the newest
		// one is seen.
		presenter.checkIntent(intent)
		// Tracks the page shown in the current tab, the graph's page for the treatment tab.
		tabHelper.currentFrag?.let { handleScreenTracking(shownPage(it)) }
	}

	override fun showUpdatePopup() {
		// The popup cannot be cancelled; its button opens the store page of the app.
		val config = PopupDialog.Builder(this)
		config.title(R.string.update_required_title)
		config.description(R.string.update_required_message)
		val style = PopupAction.PRIMARY
		config.actionText(style, R.string.update_button)
		config.actionCallback(style) { _, _ -> navigator.openGooglePlay(packageName) }
		config.isCancelable(false)
		config.build().show()
	}

	/**
	 * Only a primary action text is set here, with no callback attached to it.
	 */
	override fun showDeeplinkConfirmation() {
		val config = PopupDialog.Builder(this)
		config.image(R.drawable.link_added_icon)
		config.title(R.string.link_added_title)
		config.description(R.string.link_added_message)
		config.actionText(PopupAction.PRIMARY, R.string.popup_ok)
		config.build().show()
	}

	override fun showOnboarding() {
		// The new activity starts in a fresh task over a cleared back stack, and finish removes
		// this activity as well.
		startActivity(Intent(this, OnboardingActivity::class.java)
			.putExtra("AUTOMATIC_LOGOUT", false)
			.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
		finish()
	}

	override fun showResultsBadge(resultId: String?) {
		// A missing preference yields "", which leaves the badge untouched.
		if (!resultId.isNullOrEmpty()) {
			binding.bottomBar.getOrCreateBadge(R.id.bottom_bar_tab_results).isVisible = true
		}
	}

	/**
	 * Only the colour is set here; removeProfileBadge takes the badge away again.
	 */
	override fun showProfileBadge() {
		val badge = binding.bottomBar.getOrCreateBadge(R.id.bottom_bar_tab_profile)
		badge.backgroundColor = color(R.color.highlight)
	}

	override fun removeProfileBadge() {
		/* remove the badge of the item, if any */
		binding.bottomBar.removeBadge(R.id.bottom_bar_tab_profile)
	}

	override fun onPause() {
		super.onPause()
		presenter.pause()
	}

	override fun onStart() {
		super.onStart()
		presenter.handleUser()

		// intent is read when the lambda runs, about one second later, so an intent set by
		// onNewIntent in between is the one checked.
		delay({ presenter.checkNotificationIntent(intent) }, 1000L)
	}

	/**
	 * Writes the state that onCreate reads back under the same keys: tag count, selected index,
	 * the current fragment's tag and every stack's tags as nested JSON arrays.
	 */
	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putInt(FragNavController.EXTRA_TAG_COUNT, tabHelper.tagCount)
		outState.putInt(FragNavController.EXTRA_SELECTED_TAB_INDEX, tabHelper.currentStackIndex)
		tabHelper.currentFrag?.let { outState.putString(FragNavController.EXTRA_CURRENT_FRAGMENT, it.tag) }
		try {
			val array = JSONArray()
			for (stack in tabHelper.fragmentStacksTags) {
				val stackArray = JSONArray()
				for (tag in stack) {
					stackArray.put(tag)
				}
				array.put(stackArray)
			}
			outState.putString(FragNavController.EXTRA_FRAGMENT_STACK, array.toString())
		} catch (e: Throwable) {
		}
	}

	companion object {
		@JvmField
		val DEFAULT_TAB_SLOT = 0
		/**
		 * Stack index meaning no tab is shown: pushFragment ignores pushes while it is set, and
		 * switchTab commits without adding a fragment for it.
		 */
		private const val NO_TAB = -1
	}

	override fun onDestroy() {
		// The presenter's work is stopped before super.onDestroy runs, so that work is torn down
		// while the activity is still alive.
		presenter.destroy()
		super.onDestroy()
	}

	/**
	 * setIntent makes later reads of intent, in onResume and the delayed notification check, see
	 * this new one.
	 */
	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		setIntent(intent)
		presenter.handleDeeplink(intent.data)
	}

	/** The page a tab shows: for the Treatment tab's navigation graph, the graph's current page. */
	private fun shownPage(fragment: Fragment) =
		(fragment as? NavHostFragment)?.childFragmentManager?.primaryNavigationFragment ?: fragment

	/**
	 * Called by pushFragment after each push; the tab's page, or the treatment graph's current
	 * page, drives tracking, toolbar visibility and the title.
	 */
	override fun onFragmentTransaction(fragment: Fragment?, transactionType: FragNavController.TransactionType) {
		fragment?.let(::shownPage)?.let {
			handleScreenTracking(it)
			if (it is BaseFragment) {
				handleToolbarVisibility(it)
				it.title()?.also { resourceId ->
					supportActionBarTitle?.text = getString(resourceId)
				}
			}
		}
	}

	/**
	 * Tracking is skipped while the fragment is not yet added, as happens right after the root
	 * transaction in onCreate.
	 */
	override fun onTabTransaction(fragment: Fragment?, index: Int) {
		fragment?.let(::shownPage)?.let {
			if (it.isAdded) handleScreenTracking(it)
			if (it is BaseFragment) {
				handleToolbarVisibility(it)
				it.title()?.also { resourceId ->
					supportActionBarTitle?.text = getString(resourceId)
				}
			}
		}
	}

	fun pushFragment(fragment: Fragment) {
		// After onSaveInstanceState the state-loss config is used, so the commit does not fail
		// once the state is saved.
		val config = if (!supportFragmentManager.isStateSaved) {
			transactionConfig
		} else {
			deferredConfig
		}
		// Returns before anything is built when no tab is shown, leaving stacks and current
		// fragment untouched.
		if (tabHelper.currentStackIndex == NO_TAB) return
		val tran = tabHelper.createTransactionWithOptions(config, false, true)
		// With the hide strategy set to HIDE in onCreate, the current fragment is hidden.
		val detachCurrent = (tabHelper.fragmentHideStrategy != FragNavController.HIDE)
		val removeCurrent = (tabHelper.fragmentHideStrategy == FragNavController.REMOVE)
		tabHelper.currentFrag?.let { cur ->
			if (detachCurrent) tran.detach(cur)
			else if (removeCurrent) tran.remove(cur) else tran.hide(cur)
		}

		// The new fragment's tag goes onto the current tab's stack and into the cache before it is
		// added, so popFragment can find it later.
		val tag = tabHelper.generateTag(fragment)
		tabHelper.fragmentStacksTags[tabHelper.currentStackIndex].push(tag)
		tabHelper.fragmentCache[tag] = WeakReference(fragment)
		tran.add(R.id.activity_main_fragment_container, fragment, tag)

		// Commits with the chosen config, so its allowStateLoss setting applies.
		FragNavController.commitTransaction(tran, config)
		// The pushed fragment becomes the current one, and this activity's onFragmentTransaction
		// is then told of a PUSH.
		tabHelper.mCurrentFrag = fragment
		tabHelper.transactionListener?.onFragmentTransaction(tabHelper.currentFrag, FragNavController.TransactionType.PUSH)
	}

	/* ---------- the tabs' roots ---------- */

	override fun getRootFragment(index: Int): Fragment = when (index) {
		// Indices 0 to 3 map to dashboard, discover, results and treatment; 4 and any larger index
		// give the profile root, matching openJournal to openProfile.
		0 -> DashboardFragment.newInstance()
		1 -> DiscoverFragment.newInstance()
		2 -> ResultsFragment.newInstance()
		// The Treatment tab's graph starts at TreatmentRouterFragment, which picks the page by country.
		3 -> NavHostFragment.create(R.xml.treatment_rehab_graph)
		else -> ProfileFragment.newInstance()
	}

	/**
	 * These switch stacks directly and leave the bottom bar's selected item as it is.
	 */
	override fun openJournal() = switchTab(0)

	override fun openDiscover() = switchTab(1)

	override fun openResults() = switchTab(2)

	override fun openTreatment() = switchTab(3)

	override fun openProfile() = switchTab(4)

	/**
	 * The guard keeps the selected item from being selected again.
	 */
	override fun selectOtherPage(pageId: Int) {
		if (binding.bottomBar.selectedItemId != pageId) selectPage(pageId)
	}

	override fun showConsent() {
		// The dialog's simple class name serves as its fragment tag.
		ConsentDialog.newInstance().show(supportFragmentManager, ConsentDialog::class.java.simpleName)
	}

	override fun showSecurityPopup() {
		MainPopups.getSecurityPopup(this).show()
	}

	override fun openExercise(exerciseId: String, courseId: String?) {
		// No value is passed for the middle argument.
		navigator.openExercise(exerciseId, null, courseId)
	}

	override fun openEmailVerification(email: String?) {
		// A null email is passed on as an empty string.
		EmailVerificationActivityArgs(email.orEmpty()).launch(this)
	}

	override fun openQuestions() {
		// Does nothing unless currentFragment yields a DashboardFragment.
		tabHelper.currentFragment(DashboardFragment::class.java)?.showQuestion()
	}

	override fun openMindDocPlus() {
		selectPage(R.id.bottom_bar_tab_profile)
		// Posted so it runs after the tab switch above.
		binding.bottomBar.post { tabHelper.currentFragment(ProfileFragment::class.java)?.openMindDocPlus() }
	}

	override fun enableBatch(id: String) {
		// The presenter syncs only when BatchUtils.setUserId reports true.
		if (BatchUtils.setUserId(this, id)) presenter.syncBatch()
	}

	override fun setUserProperties(userId: String, isPremium: Boolean) {
		FirebaseAnalyticsUtils.setUserProperties(userId, isPremium)
	}

	override fun setOnboardingPaywall() {
		// Searches only the current tab's stack; the flag is set on the first DashboardFragment
		// found there, and nothing happens if none is found.
		val dashboard = tabHelper.currentStack.firstOrNull { it is DashboardFragment } as DashboardFragment?
		dashboard?.showOnboardingPaywall = true
	}

	override fun restart() {
		// The starter activity opens first, then this one finishes.
		navigator.openStarterActivity()
		finish()
	}

	override fun onTestNotification() {
		// Only if the troubleshooting screen is the one shown; otherwise nothing happens.
		tabHelper.currentFragment(NotificationsTroubleshootFragment::class.java)?.onTestNotification()
	}

	/* ---------- ModuleNavigator: what the tabs' fragments ask of their host ---------- */

	override fun openModuleFragment(fragment: Fragment) = pushFragment(fragment)

	/**
	 * Goes through the bottom bar, so the selection listener and presenter handle the change,
	 * unlike openTreatment.
	 */
	override fun openTreatmentTab() = selectPage(R.id.bottom_bar_tab_treatment)

	override fun openDiscoverTab() = selectPage(R.id.bottom_bar_tab_discover)

	override fun checkNotificationIntent() = presenter.checkNotificationIntent(intent)

	override fun refreshJournalAndInsight() {
		// Only a DashboardFragment on the current tab's stack is refreshed.
		tabHelper.currentStack.filterIsInstance<DashboardFragment>().firstOrNull()?.refreshJournalAndInsight()
	}

	/* ---------- NavigationListener: the results tab's progress and badge ---------- */

	override fun showProgressStatus(progressStatus: ProgressStatus) {
		// The progress shown on the bottom bar follows the given status.
		binding.bottomBar.configureProgress(progressStatus)
	}

	override fun removeResultsBadge(resultId: String) {
		// The presenter is told first, then the badge is taken off the results item.
		presenter.removeResultsBadge()
		binding.bottomBar.removeBadge(R.id.bottom_bar_tab_results)
	}
}
