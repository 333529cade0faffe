/*
 * Shows the notification settings as a RecyclerView list fed by a view model, and routes switch
 * and time edits through the notification permission. When the view is created, the adapter is
 * attached and the view model's items and permission-check LiveData are observed, then settings
 * are requested. On Android 13 and later, any switch other than the newsletter is applied only
 * while app notifications are enabled; otherwise the POST_NOTIFICATIONS flow starts, and its
 * callbacks reload settings. Settings are saved each time the fragment pauses.
 */
package de.landetro.settings.ui.notifications

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.utils.PermissionUtil
import de.landetro.common.view.ModuleNavigator
import de.landetro.common.view.insetgroupedlist.InsetGroupedEntry
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.viewBinding
import de.landetro.core.utils.DeviceUtils
import de.landetro.settings.R
import de.landetro.settings.data.Popup
import de.landetro.settings.data.QuestionsTime
import de.landetro.settings.data.TimePicker
import de.landetro.settings.databinding.FragmentNotificationsSettingsBinding
import de.landetro.settings.ui.notifications.list.NotificationItemsDecoration
import de.landetro.settings.ui.notifications.list.NotificationSwitch
import de.landetro.settings.ui.notifications.list.NotificationTime
import de.landetro.settings.ui.notifications.list.NotificationsClickListener
import de.landetro.settings.ui.notifications.list.NotificationsTypeFactory
import de.landetro.settings.ui.notifications.troubleshooting.NotificationsTroubleshootFragment
import javax.inject.Inject
import org.joda.time.LocalTime

@AndroidEntryPoint
class NotificationsSettingsFragment :
    Hilt_NotificationsSettingsFragment(R.layout.fragment_notifications_settings),
    PermissionUtil.PermissionAskListener, NotificationsClickListener {

    companion object {
        fun newInstance() = NotificationsSettingsFragment()
    }

    @Inject
    lateinit var navigator: ModuleNavigator

    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    private val binding by viewBinding(FragmentNotificationsSettingsBinding::bind)
    private val viewModel by viewModels<NotificationsSettingsViewModel>()
    private val adapter = BaseListAdapter(NotificationsTypeFactory(), this)

    private val notificationManager: NotificationManager by lazy {
        // Lazy, and it calls requireActivity, so the first use must come after the fragment is
        // attached.
        requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun title() = R.string.settings_notifications

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The launcher is created once per attach and stays unused until onPermissionAsk, so it
        // must exist before any permission request reaches that callback.
        requestPermissionLauncher = with(PermissionUtil) { this@NotificationsSettingsFragment.requestPermissionLauncher() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.notificationsRecycler)
        setup(viewModel)
    }

    private fun setup(recycler: RecyclerView) {
        recycler.adapter = adapter
        // With no item animator, items replaced through submitList update in place without change
        // animations.
        recycler.itemAnimator = null
        recycler.addItemDecoration(NotificationItemsDecoration(recycler.context))
    }

    private fun setup(model: NotificationsSettingsViewModel) {
        model.items.observe(
            this.viewLifecycleOwner
        ) {
            adapter.submitList(it)
        }
        // Only a true emission does anything; false is ignored.
        model.checkPermission.observe(viewLifecycleOwner) {
            if (it) {
                if (!areNotificationsEnabled()) {
                    // System notifications are off, so turn off the first four switches
                    model.settings = model.settings.copy(false, false, false, false)
                }
                model.showSettings()
            }
        }
        // Called after both observers are registered.
        model.getNotificationsSettings()
    }

    override fun onPause() {
        // Runs on every pause, including leaving for device settings or the troubleshoot screen,
        // before the superclass call.
        viewModel.saveSettings()
        super.onPause()
    }

    override fun showTimePicker(model: NotificationTime) {
        context?.let {
            // The picker opens at the item's current time. Example: with min 22:00 and max 06:00,
            // the wrapping branch accepts 23:30 and rejects 12:00. A rejected time is dropped with
            // no message, and the item stays unchanged.
            TimePicker.show(it, model.time.hour, model.time.minute) { hour, minute ->
                if (isInRange(LocalTime(hour, minute), model.min, model.max)) {
                    viewModel.updateTimeItem(model.copy(time = QuestionsTime(hour, minute)))
                }
            }
        }
    }

    override fun onSwitch(item: NotificationSwitch) {
        // The newsletter switch never depends on system notification state.
        if (item.id == NotificationSwitch.Id.NEWSLETTER) {
            viewModel.updateSwitchItem(item)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (areNotificationsEnabled()) {
                    viewModel.updateSwitchItem(item)
                } else {
                    // The toggle is not applied here; the item keeps its old value unless settings
                    // are reloaded after the permission flow.
                    checkNotificationPermission()
                }
            } else {
                viewModel.updateSwitchItem(item)
            }
        }
    }

    /**
     * Any inset-grouped entry opens the troubleshoot screen with the current settings session.
     */
    override fun onInsetGroupedItemClicked(entry: InsetGroupedEntry) =
        navigator.openModuleFragment(
            NotificationsTroubleshootFragment
                .newInstance(viewModel.settings.session)
        )

    private fun checkNotificationPermission() =
        PermissionUtil.checkPermission(requireActivity(), POST_NOTIFICATIONS, this)

    private fun areNotificationsEnabled() = notificationManager.areNotificationsEnabled()

    // When max is before min, the range wraps past midnight
    private fun isInRange(newTime: LocalTime, min: LocalTime, max: LocalTime) =
        if (max < min) newTime >= min || newTime <= max else newTime >= min && newTime <= max

    override fun onPermissionAsk() {
        requestPermissionLauncher.launch(POST_NOTIFICATIONS)
    }

    override fun onPermissionDenied() {
        // This flag makes onPermissionDialogClose show the denial popup again.
        viewModel.isPermissionDenied = true
        // The first action only reloads settings, and the second opens the device settings screen.
        Popup.getPermissionDialog(requireContext(),
            {
                viewModel.getNotificationsSettings()
            },
            {
                startActivity(with(DeviceUtils) { requireContext().openDeviceSettings() })
            }).show()
        // Settings are reloaded at once as well, so the list reflects the unchanged permission
        // while the popup is showing.
        viewModel.getNotificationsSettings()
    }

    override fun onPermissionDialogClose() {
        // After a denial, closing the permission dialog brings the denial popup back.
        if (viewModel.isPermissionDenied) {
            onPermissionDenied()
        }
    }

    override fun onPermissionGranted() {
        // Reloads settings so the list picks up the newly granted permission.
        viewModel.getNotificationsSettings()
    }
}
