/*
 * Shows the settings list in a RecyclerView and reacts to taps on its entries. onViewCreated
 * attaches the adapter and a divider, then observes the view model's settingsEvents so updates
 * refresh the adapter. It then builds the item list and hands it to settingsEvents; debug entries
 * are added only when the stored client features contain "editor". handleEntry logs an analytics
 * event and dispatches on the entry's type: it pushes fragments, starts activities, switches night
 * mode, posts a logout event, sets a token flag or opens a dialog that restarts the activity.
 */
package app.settings2

import analytics.AnalyticsLogger
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.auth.LogoutEvent
import app.deeplink2.DeepLinkHandler
import app.discover.list.CategoryListAdapter
import app.discover.list.EntryClickListener
import app.insights2.MiscUtils
import app.list.model.ColorsCategory
import app.list.model.HeaderItem
import app.list.model.ListItemHolder
import app.list.model.ListItemModel
import app.list.model.SettingsCategory
import app.list.model.ThemeCategory
import app.notifications.NotificationsSettingsFragment
import app.settings3.ColorsFragment
import app.toast.CancelClickListener
import app.toast.NeutralClickListener
import app.toast.SaveClickListener
import app.toast.TextMessage
import app.toast.ToastButton
import app.ui.RedeemResponse
import app.ui.widget.DialogButtonColorListener
import base.BaseFragment
import com.batch.android.Batch
import com.bumptech.glide.d_2
import config.ItemModel
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.settings.ui.exercisepreview.ExercisePreviewActivity
import decoration.DividerDecoration
import events.EventDispatcher
import session.storage.SessionStorageManager
import settingsitems.AutomaticLogoutItem
import settingsitems.ColorsItem
import settingsitems.CrashItem
import settingsitems.CrisisBotItem
import settingsitems.DebugBatchItem
import settingsitems.DebugRegionItem
import settingsitems.ExerciseItem
import settingsitems.NotificationsItem
import settingsitems.ThemeItem
import settingsitems.TokensItem
import theme.NightModeSwitcher
import java.util.Locale
import javax.inject.Inject

internal class SettingsFragment : BaseFragment(3), EntryClickListener {

    @Inject
    internal lateinit var linkNavigator: DeepLinkHandler

    /**
     * Cast to MainActivity whenever a fragment is pushed, so the host must be that activity or
     * those taps throw ClassCastException.
     */
    @Inject
    internal lateinit var navigator: RedeemResponse

    private val binding by d_2.K(this, SettingsBindingFactory)
    private val viewModel by viewModels<SettingsViewModel>()

    /**
     * Created once per fragment instance, so it outlives view recreation; the settingsEvents
     * observer refills it.
     */
    private val adapter = CategoryListAdapter(MiscUtils(21), this, null)

    override fun getThemeResId(): Int? = 2131952189

    /**
     * Every tap is logged as settings_ followed by the entry's title before dispatch. Entry types
     * not matched below produce only that event.
     */
    override fun handleEntry(entry: ListItemModel) {
        AnalyticsLogger.logEvent("settings_${entry.title}")

        when (entry) {
            is NotificationsItem -> (navigator as MainActivity).pushFragment(
                NotificationsSettingsFragment()
            )
            is ColorsItem -> (navigator as MainActivity).pushFragment(ColorsFragment())
            is ExerciseItem -> context?.let {
                startActivity(Intent(it, ExercisePreviewActivity::class.java))
            }
            // toggles between light and dark mode
            is ThemeItem -> {
                val currentActivity = activity
                if (currentActivity != null) {
                    // Only the NO and YES night states are handled; an undefined night mode
                    // matches neither branch and leaves the mode unchanged.
                    when (currentActivity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                        Configuration.UI_MODE_NIGHT_NO -> NightModeSwitcher.setNightMode(2)
                        Configuration.UI_MODE_NIGHT_YES -> NightModeSwitcher.setNightMode(1)
                    }
                }
            }
            is CrashItem -> throw Exception("Debug Tester Crash")
            is AutomaticLogoutItem -> EventDispatcher.getDefault().post(LogoutEvent())
            is TokensItem -> (viewModel.userAuthFeatures.b as SessionStorageManager).tokenStorage.putBoolean(
                "STORAGE_INVALIDATE_TOKENS", true
            )
            is CrisisBotItem -> com.google.android.gms.iid.e_2(8).u(
                linkNavigator.activityStarter.context as Context,
                null
            )
            is DebugRegionItem -> activity?.let { hostActivity ->

                val title = getString(2131951809, ItemModel.lastButtonText ?: "Default")
                // Label for the neutral button added to the dialog below.
                val neutralText: String? = getString(2131951808)
                // Shared by the save and neutral buttons. It stores the tapped button's text,
                // uppercased, in ItemModel.lastButtonText, or null when the button is not a
                // TextMessage; the dialog title then shows Default. It then finishes all
                // activities in the task and relaunches the current activity class.
                val callback: (ToastButton) -> Unit = { button ->
                    ItemModel.lastButtonText =
                        (button as? TextMessage)?.text?.toUpperCase(Locale.ROOT)
                    getActivity()?.let { activity ->
                        activity.finishAffinity()
                        activity.startActivity(
                            Intent(activity, activity.javaClass).apply {
                                // The relaunch starts in a new task, because finishAffinity has
                                // already closed the activities of the current one.
                                flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                        )
                    }
                }

                val builder = AlertDialog.Builder(hostActivity)
                builder.setTitle(title)
                val input = EditText(hostActivity)
                input.id = 2131362123
                builder.setView(input)
                // Cancel only dismisses. Save and neutral both run the callback, which restarts
                // the app.
                builder.setPositiveButton(android.R.string.ok, SaveClickListener(callback, 0, input))
                if (neutralText != null) {
                    builder.setNeutralButton(neutralText, NeutralClickListener(callback, 0))
                }
                builder.setNegativeButton(android.R.string.cancel, CancelClickListener(0))
                val dialog = builder.create()
                // Attached before show, so the listener runs when the dialog first appears.
                dialog.setOnShowListener(DialogButtonColorListener(dialog, 0))
                dialog.show()
            }
            is DebugBatchItem -> Batch.Debug.startDebugActivity(
                linkNavigator.activityStarter.context as Context
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsLogger.logEvent("settings")

        // The binding comes from SettingsBindingFactory, which requires the fragment's root view
        // to be a RecyclerView.
        val settingsRecycler = binding.settingsRecycler
        settingsRecycler.adapter = adapter
        settingsRecycler.addItemDecoration(
            DividerDecoration(settingsRecycler.context, 1)
        )
        with(viewModel) {
            // Scoped to viewLifecycleOwner, so updates stop when the view is destroyed, and a
            // recreated view registers a new observer.
            settingsEvents.observe(viewLifecycleOwner, Observer { adapter.updateItems(it) })

            // Notifications and Colors are always listed; every other entry depends on the client
            // features.
            val items = ArrayList<Any>()
            items.add(ListItemHolder(NotificationsItem("notifications", SettingsCategory, 2131952257)))
            items.add(ListItemHolder(ColorsItem("colors", ColorsCategory, 2131952172)))

            // Reads the client feature set from shared preferences. A missing key yields the empty
            // default, and a null result is also treated as empty.
            val prefsCache = (userAuthFeatures.b as SessionStorageManager).prefsCache
            val clientFeatures =
                prefsCache.sharedPreferences.getStringSet("STORAGE_CLIENT_FEATURES", HashSet())
            if ((clientFeatures ?: HashSet()).contains("editor")) {
                // With editor present, a header and eight debug entries follow, for example 2 base
                // items plus 9 gives 11 list entries.
                items.add(HeaderItem(2131952292))
                items.add(ListItemHolder(ExerciseItem("exercise", SettingsCategory, 2131952262)))
                items.add(ListItemHolder(ThemeItem("theme", ThemeCategory, 2131952289)))
                items.add(ListItemHolder(CrashItem("crash", ThemeCategory, 2131952242)))
                items.add(ListItemHolder(AutomaticLogoutItem("automaticLogout", ThemeCategory, 2131952238)))
                items.add(ListItemHolder(TokensItem("tokens", ThemeCategory, 2131952290)))
                items.add(ListItemHolder(CrisisBotItem("selmeVo", ThemeCategory, 2131952243)))
                items.add(ListItemHolder(DebugRegionItem("debugRegion", ThemeCategory, 2131951810)))
                items.add(ListItemHolder(DebugBatchItem("debugBatch", ColorsCategory, 2131951807)))
            }
            // Passes the finished list to settingsEvents. The list is rebuilt from current
            // preferences each time the view is created.
            settingsEvents.i(items)
        }
    }

}
