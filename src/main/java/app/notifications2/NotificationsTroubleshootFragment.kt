/*
 * Runs a notification troubleshooting screen. On view creation it resets the view model's checks,
 * records three results (the app settings flag from arguments, Google Play services availability
 * and Firebase Messaging auto-init) and shows the resulting item list. The FCM token is fetched
 * asynchronously and stored on the view model only if the task succeeds. Permission callbacks
 * either forward a grant to the view model or, on denial, persist a flag and show a popup leading
 * to the system notification settings. requestPermissionLauncher is assigned in onAttach, so
 * requestNotificationPermission works only after attachment.
 */
package app.notifications2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.popup.AlertButtonStyle
import app.popup.ButtonStyle
import app.popup.PopupConfig
import app.popup.PopupDialog
import app.discover.list.CategoryListAdapter
import app.listitems.TroubleshootItemListener
import app.course.items.CourseDividerDecoration
import app.settings.SettingsStorage
import app.shared.TroubleshootItemDiff
import app.toast.AnalyticsLogger
import app.toast.ClickHandler
import com.bumptech.glide.d_2
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.firebase.messaging.FirebaseMessaging

class NotificationsTroubleshootFragment : BaseFragment(12), ClickHandler {

    private val binding by d_2.K(this, NotificationsTroubleshootBinder)

    private val viewModel: NotificationsTroubleshootViewModel by viewModels()
    private val adapter = CategoryListAdapter(TroubleshootItemDiff(), TroubleshootItemListener(), null)
    /**
     * Created on first access, which must happen while the fragment is attached because
     * requireContext throws otherwise.
     */
    private val notificationManager by lazy { NotificationManagerCompat.from(requireContext()) }

    lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    override val lightTheme: Int?
        get() = 2131952279

    companion object

    fun requestNotificationPermission() {
        // Throws UninitializedPropertyAccessException if called before onAttach has assigned the
        // launcher.
        requestPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // registerForActivityResult must be called before the fragment reaches STARTED, and
        // onAttach meets that.
        requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        val recycler = binding.notificationsTroubleshootRecycler
        recycler.adapter = adapter
        recycler.itemAnimator = null
        recycler.addItemDecoration(CourseDividerDecoration(recycler.context))
        val model = viewModel
        model.items.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items)
        }
        val checksStarted = model.checksStarted
        // A true value re-submits whatever items holds at that moment; false does nothing.
        checksStarted.observe(viewLifecycleOwner) { started ->
            if (started) {
                adapter.submitList(model.items.value)
            }
        }
        // Reset comes first so the three setCheckResult calls below start from the reset state.
        model.resetChecks()
        // A missing bundle and a missing key both give false.
        val pushesEnabled = arguments?.getBoolean("PUSHES_ENABLED", false) ?: false
        AnalyticsLogger.logStep("start troubleshooting checks")
        model.appSettingsEnabled = pushesEnabled
        model.setCheckResult(CheckType.APP_SETTINGS, pushesEnabled)
        // The raw status int is kept for the report. Only 0, ConnectionResult.SUCCESS, counts as a
        // passing check.
        val playServicesStatus = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
            model.googleServices.context,
            GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
        )
        model.playServicesStatus = playServicesStatus
        model.setCheckResult(CheckType.PLAY_SERVICES, playServicesStatus == 0)
        val autoInitEnabled = FirebaseMessaging.getInstance().isAutoInitEnabled
        model.deviceSettingsEnabled = autoInitEnabled
        model.setCheckResult(CheckType.DEVICE_SETTINGS, autoInitEnabled)

        // The token arrives after onViewCreated returns, so fcmToken may still be unset when a
        // report is built. A failed task leaves it untouched.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                model.fcmToken = task.result
            }
        }
        // Set last, after all three synchronous checks are recorded, so its observer re-submits
        // the filled item list.
        checksStarted.value = true
        AnalyticsLogger.logScreen("notifications troubleshoot opened")
    }

    override fun onPermissionGranted() {
        viewModel.onPermissionGranted()
    }

    override fun onPermissionDenied() {
        (viewModel.notificationsRepository.storage as SettingsStorage).preferences.putBoolean("PERMISSION_DENIED", true)
        val context = requireContext()
        val cancelCallback: () -> Unit = { }
        // Opens the system notification settings page for this app, identified by its package
        // name.
        val callback: () -> Unit = {
            startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            )
        }
        // The SECONDARY slot does nothing and is styled PRIMARY. The PRIMARY slot runs callback
        // and is styled SECONDARY.
        val config = PopupConfig(context)
        config.setTitle(2131952271)
        config.setMessage(2131952261)
        val action = ButtonStyle.SECONDARY
        config.setButtonText(action, 2131952259)
        config.setButtonAction(action, cancelCallback)
        config.setButtonStyle(action, AlertButtonStyle.PRIMARY)
        val action2 = ButtonStyle.PRIMARY
        config.setButtonText(action2, 2131952260)
        config.setButtonAction(action2, callback)
        config.setButtonStyle(action2, AlertButtonStyle.SECONDARY)
        PopupDialog(config).show()
    }

    override fun onPermissionBlocked() {
        val storage = viewModel.notificationsRepository.storage as SettingsStorage
        // A block shows the popup only if a denial was recorded earlier; otherwise nothing
        // happens.
        if (storage.preferences.getBoolean("PERMISSION_DENIED", false)) {
            onPermissionDenied()
        }
    }
}
