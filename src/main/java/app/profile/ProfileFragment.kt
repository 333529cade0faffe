/*
 * Shows the profile settings list and turns its entries and view model events into navigation. A
 * SettingsViewModel scoped to this fragment builds the items. onViewCreated wires a
 * RecyclerAdapter to the recycler and registers ProfileEventHandler observers for items,
 * scrolling, crisis numbers, opt-out and logout. Entries handed to onProfileEntry either push
 * fragments onto MainActivity or pass intents and URLs to ExternalNavigator. The navigator must be
 * assigned, and onAttach must have run, before any of these paths is used.
 */
package app.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import app.account.AccountFragment
import app.adapter.RecyclerAdapter
import profileinfo.AdditionalInfoFragment
import app.callbacks.ListComparator
import app.clinic.BaseFragment
import app.common.LazyLambda
import app.common.PairLambda
import app.external.ExternalNavigator
import app.helpline.HelplineFragment
import app.list.ListEntry
import app.main.ProfileListener
import app.ui.fragment.ManageDataFragment
import app.navigation.Navigator
import app.observe.FunctionObserver
import paywall.ui.PricingActivityArgs
import app.profile.entries.AccountEntry
import app.profile.entries.AdditionalInfoEntry
import app.profile.entries.ArticleEntry
import app.profile.entries.FaqEntry
import app.profile.entries.HelplineEntry
import app.profile.entries.ManageDataEntry
import app.profile.entries.PremiumEntry
import app.profile.entries.RateEntry
import app.profile.entries.SettingsEntry
import app.profile.entries.ShareEntry
import app.profile.entries.SupportEntry
import app.profile.list.ProfileEventTarget
import app.list3.SpacingDecoration
import app.settings2.SettingsFragment
import app.settings.SettingsStorage
import app.storage.UserStorage
import app.subscription.SubscriptionFragment
import app.urls.FaqPage
import app.urls.UrlFactory
import app.util.openArticle
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.profile.databinding.FragmentProfileBinding
import java.util.Locale
import kotlinx.coroutines.launch

class ProfileFragment : BaseFragment(16), ProfileEventTarget {
    /**
     * This is lateinit and every navigation path dereferences it, so it must be assigned before
     * the first entry or event is handled.
     */
    lateinit var navigator: Navigator
    lateinit var listener: ProfileListener
    val binding: FragmentProfileBinding by com.bumptech.glide.d_2.K(this, ProfileBindingFunction.BINDER)
    private val viewModelLazy: Lazy<SettingsViewModel>

    init {
        // Kind 0 returns this fragment and kind 1 casts it to ViewModelStoreOwner, so the view
        // model is stored on and scoped to this fragment. NONE means the lazy does no locking.
        val owner = lazy(LazyThreadSafetyMode.NONE, ProfileLazyProvider(ProfileLazyProvider(this, 0), 1))
        // In ViewModelLazy's parameter order, the three lambdas are the store, factory and extras
        // producers, all derived from that owner. The model is created on the first viewModel()
        // call.
        viewModelLazy = ViewModelLazy(
            SettingsViewModel::class,
            LazyLambda(owner, 28),
            PairLambda(this, 16, owner),
            LazyLambda(owner, 29)
        )
    }

    val adapter = RecyclerAdapter(ListComparator(21), this, null)

    override fun isTopBarVisible(): Boolean {
        return true
    }

    fun viewModel(): SettingsViewModel = viewModelLazy.value

    fun openPremium() {
        // showPricing chooses between the pricing activity tagged "profile" and pushing
        // SubscriptionFragment inside MainActivity.
        if (viewModel().showPricing) {
            PricingActivityArgs("profile").start(navigator.activity as Activity, null)
        } else {
            (navigator.host as MainActivity).pushFragment(SubscriptionFragment())
        }
    }

    override fun onProfileEntry(entry: ListEntry) {
        // There is no else branch, so entry types not listed here are ignored. Each push requires
        // navigator.host to be MainActivity or the cast throws.
        when (entry) {
            is AccountEntry -> (navigator.host as MainActivity).pushFragment(AccountFragment())
            is SettingsEntry -> (navigator.host as MainActivity).pushFragment(SettingsFragment())
            is PremiumEntry -> openPremium()
            is ManageDataEntry -> (navigator.host as MainActivity).pushFragment(ManageDataFragment())
            is AdditionalInfoEntry -> (navigator.host as MainActivity).pushFragment(AdditionalInfoFragment())
            is HelplineEntry -> (navigator.host as MainActivity).pushFragment(HelplineFragment())
            is RateEntry -> {
                // The store page is opened for this app's own package name.
                val packageName = (navigator.activity as Activity).packageName
                (navigator.externalNavigator as ExternalNavigator).openStore(packageName)
            }
            is ShareEntry -> {
                val externalNavigator = navigator.externalNavigator as ExternalNavigator
                val context: Context = navigator.activity as Activity
                val intent = Intent()
                intent.action = "android.intent.action.SEND"
                // Shares a plain-text string resource through ACTION_SEND, with 2131952283 passed
                // along to the launcher.
                intent.putExtra("android.intent.extra.TEXT", context.resources.getText(2131952180))
                intent.type = "text/plain"
                externalNavigator.launcher.launch(intent, 2131952283, false)
            }
            is SupportEntry -> {
                // format arguments of the support mail body
                val args = arrayOfNulls<Any>(6)
                // Positions matter because the format string 2131952248 consumes these six values
                // in this order. For example, index 3 is 1 when NOTIFICATION_PUSH_ENABLED is true
                // and 0 when it is false or unset.
                args[0] = "4.18.20"
                val userId = (navigator.userStorage as UserStorage).userId()
                val pushEnabled = if ((navigator.settingsStorage as SettingsStorage).store.getBoolean("NOTIFICATION_PUSH_ENABLED", false)) 1 else 0
                val externalNavigator = navigator.externalNavigator as ExternalNavigator
                val context: Context = navigator.activity as Activity
                args[1] = 11414
                args[2] = userId
                args[3] = pushEnabled
                args[4] = Build.VERSION.SDK_INT
                args[5] = Build.VERSION.RELEASE
                val text = context.getString(2131952248, *args)
                val intent = Intent("android.intent.action.SENDTO")
                // SENDTO with a bare mailto: URI limits matching apps to email clients. The
                // recipient, subject and body come from the extras below.
                intent.data = Uri.parse("mailto:")
                intent.putExtra("android.intent.extra.EMAIL", arrayOf("feedback@support.example"))
                intent.putExtra("android.intent.extra.SUBJECT", context.getString(2131952249))
                intent.putExtra("android.intent.extra.TEXT", text)
                externalNavigator.startChooser(intent, 2131952249, false)
            }
            is FaqEntry -> {
                // UrlFactory turns FaqPage(0) into a URL, which is then opened externally.
                val link = (navigator.urlFactory as UrlFactory).build(FaqPage(0))
                (navigator.externalNavigator as ExternalNavigator).openUrl(link, null)
            }
            is ArticleEntry -> {
                val language = Locale.getDefault().language
                // Only a German default locale picks 1649, and the comparison ignores case. For
                // example, "de" gives 1649, while "en" or "fr" gives 1647.
                val articleId = if (language.equals("DE", ignoreCase = true)) "1649" else "1647"
                (navigator.externalNavigator as ExternalNavigator).openArticle(articleId)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast at attach time if the host does not implement ProfileListener, so later code
        // can use listener without checks.
        if (context !is ProfileListener) {
            throw RuntimeException(context.toString() + " must implement " + ProfileListener::class.java.canonicalName)
        }
        listener = context
    }

    override fun onResume() {
        super.onResume()
        val viewModel = viewModel()
        // Refresh and sync run as separate coroutines in viewModelScope, so neither waits for the
        // other.
        viewModel.viewModelScope.launch { ProfileRefreshTask(viewModel).invoke() }
        viewModel.viewModelScope.launch { ProfileSyncTask(viewModel).invoke() }
        // Reconciles the in-memory flag with the stored STORAGE_CRISIS_PREVENTION_VIEW value,
        // which defaults to false. A mismatch toggles the flag to the stored value and rebuilds
        // the items. For example, flag false and stored true makes it true, rebuilds and passes
        // Unit to scrollToTopEvent; flag true and stored false only rebuilds.
        if (viewModel.isCrisisPreventionVisible != (viewModel.crisisPrevention.storage as UserStorage).preferences.sharedPreferences.getBoolean("STORAGE_CRISIS_PREVENTION_VIEW", false)) {
            viewModel.isCrisisPreventionVisible = !viewModel.isCrisisPreventionVisible
            viewModel.buildSettingsItems()
            if (viewModel.isCrisisPreventionVisible) {
                viewModel.scrollToTopEvent.i(Unit)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val profileRecycler = binding.profileRecycler
        profileRecycler.adapter = adapter
        val context = profileRecycler.context
        profileRecycler.h(SpacingDecoration(context))
        val viewModel = viewModel()
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and added again on the next onViewCreated. Handler kinds 0 to 4 map, in order, to items,
        // scroll, number, opt-out and logout.
        viewModel.items.observe(viewLifecycleOwner, FunctionObserver(19, ProfileEventHandler(this, 0)))
        viewModel.scrollToTopEvent.observe(viewLifecycleOwner, FunctionObserver(19, ProfileEventHandler(this, 1)))
        viewModel.openNumberEvent.observe(viewLifecycleOwner, FunctionObserver(19, ProfileEventHandler(this, 2)))
        viewModel.optOutEvent.observe(viewLifecycleOwner, FunctionObserver(19, ProfileEventHandler(this, 3)))
        viewModel.logoutEvent.observe(viewLifecycleOwner, FunctionObserver(19, ProfileEventHandler(this, 4)))
        // Runs last, once the items observer is in place.
        viewModel.buildSettingsItems()
    }
}
