/*
 * Shows a list of notification troubleshooting checks that the view model supplies, and runs the
 * notification-permission flow when the view model asks for it. On view creation it wires the
 * recycler and the LiveData observers, then calls showItems and startChecks with the pushes flag
 * from the arguments. When checkPermission emits true, Android 13+ checks whether notifications
 * are enabled and otherwise asks for POST_NOTIFICATIONS through PermissionUtil, whose listener
 * callbacks come back to this fragment. Older versions go straight to handleTestNotification. A
 * denial is recorded on the view model and answered with a dialog.
 */
package de.landetro.settings.ui.notifications.troubleshooting

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.utils.EspressoIdlingResource
import de.landetro.common.utils.PermissionUtil
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.common.view.viewBinding
import de.landetro.core.utils.DeviceUtils
import de.landetro.settings.R
import de.landetro.settings.data.Popup
import de.landetro.settings.databinding.FragmentNotificationsTroubleshootBinding
import de.landetro.settings.ui.notifications.troubleshooting.list.NotificationsTroubleshootItemsDecoration
import de.landetro.settings.ui.notifications.troubleshooting.list.NotificationsTroubleshootTypeFactory

@AndroidEntryPoint
class NotificationsTroubleshootFragment :
    Hilt_NotificationsTroubleshootFragment(R.layout.fragment_notifications_troubleshoot),
    PermissionUtil.PermissionAskListener {

    companion object {
        /**
         * The flag goes into the arguments bundle so it survives fragment recreation; setup reads
         * it back.
         */
        fun newInstance(pushesEnabled: Boolean): NotificationsTroubleshootFragment =
            NotificationsTroubleshootFragment().apply {
                val bundle = bundleOf(PUSHES_ENABLED to pushesEnabled)
                arguments = bundle
            }

        private const val PUSHES_ENABLED = "PUSHES_ENABLED"
    }

    private val binding by viewBinding(FragmentNotificationsTroubleshootBinding::bind)

    private val viewModel by viewModels<NotificationsTroubleshootViewModel>()

    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    /**
     * Built once per fragment instance; the click listener overrides nothing, so rows have no
     * click handling here.
     */
    private val adapter = BaseListAdapter(
        NotificationsTroubleshootTypeFactory(),
        object : ItemClickListener {}
    )

    /**
     * Resolved on first access, which needs an attached activity; checkNotificationEnabled is its
     * only use.
     */
    private val notificationManager: NotificationManager by lazy {
        requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun title() = R.string.settings_notifications_troubleshooting_title

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assigned at attach time so the lateinit launcher already exists when onPermissionAsk
        // launches it.
        requestPermissionLauncher = with(PermissionUtil) { this@NotificationsTroubleshootFragment.requestPermissionLauncher() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.notificationsTroubleshootRecycler.setup()
        viewModel.setup()
        EspressoIdlingResource.decrement("notifications troubleshoot opened")
    }

    private fun RecyclerView.setup() {
        adapter = this@NotificationsTroubleshootFragment.adapter
        // With no item animator, list submissions appear without change animations.
        itemAnimator = null
        addItemDecoration(NotificationsTroubleshootItemsDecoration(context))
    }

    private fun NotificationsTroubleshootViewModel.setup() {
        // Both observers are bound to the view lifecycle, so they stop delivering once the view is
        // destroyed.
        items.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items)
        }
        checkPermission.observe(viewLifecycleOwner) { shouldCheck ->
            if (shouldCheck) {
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices
                // skip the permission step.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    checkPermissionOnTiramisu()
                } else {
                    this.handleTestNotification()
                }
            }
        }
        showItems()
        // Missing arguments or a missing key both give false.
        startChecks(arguments?.getBoolean(PUSHES_ENABLED, false) ?: false)
    }

    /**
     * Only sets a flag on the view model and starts nothing itself.
     */
    fun onTestNotification() {
        viewModel.testNotification = true
    }

    private fun NotificationsTroubleshootViewModel.checkPermissionOnTiramisu() {
        // If notifications are already enabled, no permission prompt is shown.
        if (checkNotificationEnabled()) {
            handleTestNotification()
        } else {
            getNotificationPermission()
        }
    }

    private fun getNotificationPermission() {
        PermissionUtil.checkPermission(
            context = requireActivity(),
            permission = Manifest.permission.POST_NOTIFICATIONS,
            listener = this
        )
    }

    private fun checkNotificationEnabled(): Boolean {
        return notificationManager.areNotificationsEnabled()
    }

    override fun onPermissionAsk() {
        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    override fun onPermissionDenied() {
        // The denial is stored before the dialog appears, so onPermissionDialogClose can bring the
        // dialog back. Cancel re-shows the items, and the confirm button opens the device settings
        // screen.
        viewModel.setPermissionDenied(true)
        Popup
            .getPermissionDialog(
                context = requireContext(),
                cancelCallback = {
                    viewModel.showItems()
                },
                callback = {
                    startActivity(with(DeviceUtils) { requireContext().openDeviceSettings() })
                }
            )
            .show()
    }

    override fun onPermissionDialogClose() {
        // The dialog is reopened only after a recorded denial; otherwise closing does nothing.
        if (viewModel.isPermissionDenied()) {
            onPermissionDenied()
        }
    }

    override fun onPermissionGranted() {
        // A grant leads to the same test step as the already-enabled path.
        viewModel.handleTestNotification()
    }
}
