/*
 * Shows notification settings as a list driven by the view model. On view creation it wires the
 * recycler, observes items and events, then starts a load. Pausing launches a save on the view
 * model's dispatcher, and each save result makes the collector reload. A denied-permission flag
 * kept in preferences makes checkPermissionDenied reopen the explanation dialog, and showing that
 * dialog sets the flag and reloads. Clicking an entry opens the troubleshoot screen with the
 * current push state.
 */
package app.notifications

import app.ui.Navigator

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.c0
import androidx.fragment.app.viewModels

import app.list.ItemDividerDecoration
import app.deeplink.ResultHandler
import app.exercise.ui.DispatchLambda
import app.results2.FunctionObserver
import app.settings.SettingsStorage
import app.popup.AlertButtonStyle
import app.popup.ButtonStyle
import app.popup.PopupConfig
import app.popup.PopupDialog
import app.discover.list.CategoryListAdapter
import app.intent.ResultLauncher
import app.views.TitleProvider

import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.settings.databinding.FragmentNotificationsSettingsBinding

import app.insights2.MiscUtils

import app.notifications2.NotificationsTroubleshootFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import app.base.BaseFragment

class NotificationsSettingsFragment: BaseFragment(10), TitleProvider, NotificationSettingsListener {

    companion object

    val viewModel: NotificationsSettingsViewModel by viewModels()
    private val binding by com.bumptech.glide.d_2.K(this, FragmentNotificationsSettingsBinding::bind)
    private val adapter = CategoryListAdapter(MiscUtils(23), this, null)
    /**
     * Registered in onAttach, so requestNotificationPermission must not run before attach, or the
     * lateinit access throws.
     */
    lateinit var requestPermissionLauncher: ResultLauncher
    /**
     * Must be set before onEntryClicked, which casts it to MainActivity; any other Navigator
     * implementation fails that cast.
     */
    lateinit var navigator: Navigator
    override val titleRes: Int
        get() = 2131952257

    fun requestNotificationPermission() {
        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The result callback ignores whether permission was granted.
        requestPermissionLauncher = registerForActivityResult(c0(2)) { t -> }
    }

    override fun onPause() {
        // The new scope has no parent job from the fragment, so the save can keep running after
        // the fragment pauses. saveSettings returns at once if no settings were ever loaded.
        CoroutineScope(viewModel.dispatcher).launch { viewModel.saveSettings() }
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.notificationsRecycler) {
            adapter = this@NotificationsSettingsFragment.adapter
            itemAnimator = null
            addItemDecoration(ItemDividerDecoration(context, 1))
        }
        with(viewModel) {
            items.observe(viewLifecycleOwner, FunctionObserver(9,
                ResultHandler(this@NotificationsSettingsFragment, 29)
            ))
            events.observe(viewLifecycleOwner, FunctionObserver(9,
                DispatchLambda(this@NotificationsSettingsFragment, 10, this)))
            loadSettings()
        }
    }

    override fun reload() { viewModel.loadSettings() }

    override fun showPermissionDeniedDialog() {
        (viewModel.preferences.storage as SettingsStorage).prefs.putBoolean("PERMISSION_DENIED", true)
        PopupDialog(PopupConfig(requireContext()).apply {
            titleRes = 2131952271
            messageRes = 2131952261
            setTextRes(ButtonStyle.SECONDARY, 2131952259)
            setActionCallback(ButtonStyle.SECONDARY, ConsentClickListener(this@NotificationsSettingsFragment, 1))
            setStyle(ButtonStyle.SECONDARY, AlertButtonStyle.PRIMARY)
            setTextRes(ButtonStyle.PRIMARY, 2131952260)
            setActionCallback(ButtonStyle.PRIMARY, ConsentClickListener(this@NotificationsSettingsFragment, 2))
            setStyle(ButtonStyle.PRIMARY, AlertButtonStyle.SECONDARY)
        }).show()
        // Reloads right after showing the dialog, without waiting for a button press.
        reload()
    }

    override fun checkPermissionDenied() {
        val denied =
            (viewModel.preferences.storage as SettingsStorage).prefs.getBoolean("PERMISSION_DENIED", false)
        if (denied) {
            showPermissionDeniedDialog()
        }
    }

    private val lazyModel by lazy(ConsentClickListener(this, 0))

    override fun onEntryClicked(entry: ListItemModel) {
        val currentNavigator = navigator
        // The push state is read at click time and handed to the troubleshoot screen under the
        // PUSHES_ENABLED key.
        val pushEnabled =
            viewModel.getSettings().isPushEnabled()
        val fragment =
            NotificationsTroubleshootFragment()
        fragment.arguments =
            Bundle().apply { putBoolean("PUSHES_ENABLED", pushEnabled) }
        (currentNavigator as (MainActivity)).pushFragment(fragment)
    }
}
