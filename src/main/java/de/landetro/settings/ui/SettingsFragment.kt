/*
 * Shows the settings screen as a list and routes taps on its entries to screens, dialogs and
 * tester actions. When the view is created, the recycler gets the adapter and a decoration. The
 * fragment then observes the view model's item list and asks it to load, and each emitted list is
 * submitted to the adapter. The adapter reports item clicks back to this fragment, which logs an
 * analytics event and dispatches on the entry's type. Some tester actions change process-wide
 * state, such as the night mode or a custom region, and changing the region restarts the activity
 * task.
 */
package de.landetro.settings.ui

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.utils.DialogButton
import de.landetro.common.utils.showInputDialog
import de.landetro.common.view.LinkNavigator
import de.landetro.common.view.ModuleNavigator
import de.landetro.common.view.insetgroupedlist.InsetGroupedEntry
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.recyclerview.InsetGroupedItemClickListener
import de.landetro.common.view.viewBinding
import de.landetro.core.data.api.authentication.AutomaticLogout
import de.landetro.core.utils.DebugMode
import de.landetro.settings.R
import de.landetro.settings.data.SettingsEntry
import de.landetro.settings.databinding.FragmentSettingsBinding
import de.landetro.settings.ui.colors.ColorsFragment
import de.landetro.settings.ui.exercisepreview.exercisePreviewIntent
import de.landetro.settings.ui.list.SettingsItemsDecoration
import de.landetro.settings.ui.list.SettingsTypeFactory
import de.landetro.settings.ui.notifications.NotificationsSettingsFragment
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@AndroidEntryPoint
class SettingsFragment :
    Hilt_SettingsFragment(R.layout.fragment_settings),
    InsetGroupedItemClickListener {

    @Inject
    lateinit var linkNavigator: LinkNavigator

    @Inject
    lateinit var navigator: ModuleNavigator

    private val binding by viewBinding(FragmentSettingsBinding::bind)

    private val viewModel by viewModels<SettingsViewModel>()

    /**
     * Created together with the fragment, with this fragment passed as the click listener, which
     * is how item clicks reach onInsetGroupedItemClicked.
     */
    private val adapter = BaseListAdapter(
        SettingsTypeFactory(),
        this
    )

    override fun title() = R.string.profile_settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FirebaseAnalyticsUtils.event("settings")

        setup(binding.settingsRecycler)
        setup(viewModel)
    }

    private fun setup(recycler: RecyclerView) {
        recycler.adapter = adapter

        recycler.addItemDecoration(SettingsItemsDecoration(recycler.context))
    }

    private fun setup(viewModel: SettingsViewModel) {
        // Observing with viewLifecycleOwner ties the subscription to the current view, so a
        // recreated view replaces the observer instead of adding a second one.
        viewModel.items.observe(viewLifecycleOwner, adapter::submitList)

        // The list is rebuilt on every view creation, and the view model delivers it through
        // postValue to the observer registered just above.
        viewModel.loadItems()
    }

    override fun onInsetGroupedItemClicked(entry: InsetGroupedEntry) {
        // The event is logged before dispatching, so it is recorded even for the crash entry,
        // whose branch throws.
        FirebaseAnalyticsUtils.event("settings_${entry.id}")

        settingClick(entry)
    }

    private fun settingClick(item: InsetGroupedEntry) {
        // The when is a statement, so an entry type not listed here is ignored. DebugCrash throws
        // out of the click callback, and the two navigation entries open module fragments through
        // the injected navigator.
        when (item) {
            is SettingsEntry.Notifications -> showFragment(NotificationsSettingsFragment.newInstance())
            is SettingsEntry.Colors -> showFragment(ColorsFragment.newInstance())
            is SettingsEntry.DebugExercise -> openDebugExercise()
            is SettingsEntry.DebugTheme -> switchTheme()
            is SettingsEntry.DebugCrash -> throw Exception("Debug Tester Crash")
            is SettingsEntry.DebugAutomaticLogout -> EventBus.getDefault().post(AutomaticLogout())
            is SettingsEntry.DebugTokens -> viewModel.invalidateTokens()
            is SettingsEntry.DebugSelmeVo -> linkNavigator.openSelmevo()
            is SettingsEntry.DebugRegion -> showRegionDialog()
            is SettingsEntry.DebugBatch -> linkNavigator.openBatchDebugActivity()
        }
    }

    private fun showFragment(fragment: Fragment) {
        navigator.openModuleFragment(fragment)
    }

    private fun switchTheme() {
        // Does nothing while the fragment has no activity.
        activity?.let { activity ->
            when (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                // Only an explicit day or night flag is toggled. An undefined night bit matches
                // neither branch and leaves the mode unchanged.
                Configuration.UI_MODE_NIGHT_NO -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                }
                Configuration.UI_MODE_NIGHT_YES -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
            }
        }
    }

    private fun openDebugExercise() {
        // Skipped when the fragment is not attached to a context.
        context?.let {
            startActivity(it.exercisePreviewIntent())
        }
    }

    private fun showRegionDialog() {
        // The title shows the current custom region, or Default when none is set. In the callback
        // only the positive button stores its text, uppercased, so typing de stores DE. Any other
        // button, including the neutral one, sets the region to null. The app is then restarted.
        activity?.let { activity ->
            activity.showInputDialog(
                title = getString(R.string.debug_region_dialog_title, DebugMode.customRegion ?: "Default"),
                neutralText = getString(R.string.debug_region_dialog_default_button)
            ) { button ->
                DebugMode.customRegion = (button as? DialogButton.Positive)?.text?.uppercase()

                // The activity is looked up again because the fragment may no longer be attached
                // when the dialog callback runs.
                this@SettingsFragment.activity?.let {
                    restartApp(it)
                }
            }
        }
    }

    private fun restartApp(activity: Activity) {
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity. A new instance of the same activity class is then started in a new task,
        // clearing any activities above it.
        activity.finishAffinity()
        activity.startActivity(Intent(activity, activity.javaClass).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    companion object {
        fun newInstance() = SettingsFragment()
    }
}
