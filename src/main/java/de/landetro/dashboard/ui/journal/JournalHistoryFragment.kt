/*
 * Shows the journal entries for one date, which must arrive in the fragment arguments under
 * SELECTED_DATE. On view creation the date is read and stored on JournalHistoryViewModel, the
 * views are wired, and only then is loading started and the view model's streams observed. Each
 * list update fills the adapter, toggles the empty and error views and hides the loading
 * indicator. Edit taps come back through onEditEntry and open an editor screen; its result goes to
 * viewModel.result, and refreshJournal events ask the navigator to refresh the journal and
 * insight.
 */
package de.landetro.dashboard.ui.journal

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.extensions.handleVisibility
import de.landetro.common.extensions.hide
import de.landetro.common.extensions.setupFonts
import de.landetro.common.view.ModuleNavigator
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.viewBinding
import de.landetro.core.extensions.resultLauncher
import de.landetro.dashboard.R
import de.landetro.dashboard.databinding.FragmentJournalHistoryBinding
import de.landetro.dashboard.ui.journal.list.JournalTypeFactory
import de.landetro.dashboard.ui.journal.listener.JournalHistoryClickListener
import de.landetro.gallalix.data.LandetroDayItem
import de.landetro.gallalix.alsavia.AlsaviaMode
import de.landetro.gallalix.gallalix.GallalixActivityArgs
import org.joda.time.LocalDate
import javax.inject.Inject

@AndroidEntryPoint
class JournalHistoryFragment :
    Hilt_JournalHistoryFragment(R.layout.fragment_journal_history),
    JournalHistoryClickListener {

    companion object {
        const val SELECTED_DATE = "SELECTED_DATE"

        /**
         * Writes the date as a Serializable under SELECTED_DATE; onViewCreated reads the same key
         * and does nothing else if it is missing.
         */
        fun newInstance(selectedDate: LocalDate): JournalHistoryFragment {
            val args = Bundle()
            args.putSerializable(SELECTED_DATE, selectedDate)
            val fragment = JournalHistoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var navigator: ModuleNavigator

    override fun shouldHideToolbar() = true

    private val binding by viewBinding(FragmentJournalHistoryBinding::bind)
    private val viewModel by viewModels<JournalHistoryViewModel>()
    /**
     * Passing this as the listener is how row edit taps reach onEditEntry.
     */
    private val listAdapter = BaseListAdapter(JournalTypeFactory(), this)
    /**
     * The edit screen's result is handed straight to the view model.
     */
    private val request = resultLauncher {
        viewModel.result(it)
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val date = arguments?.run {
            // API 33 and up uses the typed getSerializable. Older versions use the deprecated one
            // with a safe cast, so a wrong type also yields null and leads to the early return.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(SELECTED_DATE, LocalDate::class.java)
            } else {
                @Suppress("DEPRECATION") getSerializable(SELECTED_DATE) as? LocalDate
            }
        } ?: return

        // Must be set before setup(viewModel), because that call starts the load for this date.
        viewModel.selectedDate = date
        setup(binding)
        setup(viewModel)
    }

    private fun setup(viewModel: JournalHistoryViewModel) {
        viewModel.getJournalEntries()
        viewModel.journalEntryItemList.observe(viewLifecycleOwner) {
            listAdapter.submitList(it)
            // Runs after every list emission, so the empty and error views always match the latest
            // load.
            showEmptyAndErrorState()
            binding.loading.hide()
        }

        viewModel.refreshJournal.observe(viewLifecycleOwner) {
            navigator.refreshJournalAndInsight()
        }
    }

    private fun setup(binding: FragmentJournalHistoryBinding) {
        binding.backArrow.setOnClickListener {
            backPressed()
        }
        binding.collapsingToolbar.setupFonts()
        binding.journalHistoryRecyclerview.apply {
            adapter = listAdapter
            addItemDecoration(
                JournalHistoryItemDecoration(context)
            )
        }
    }

    private fun showEmptyAndErrorState() {
        binding.emptyState.handleVisibility(viewModel.showEmptyState)

        // The error view is shown exactly when journalError is non-null. Retry reloads, and the
        // next emission re-runs this check.
        binding.errorState.handleVisibility(viewModel.journalError != null)

        viewModel.journalError?.let {
            binding.errorState.configure(it)
            binding.errorState.retry {
                viewModel.getJournalEntries()
            }
        }
    }

    override fun onEditEntry(value: LandetroDayItem) {
        // With no attached activity the tap is ignored.
        activity?.let {
           GallalixActivityArgs(
               day = value,
               fromDashboard = true,
               mode = AlsaviaMode.Edit
           )
               .requestLaunch(it, request)
        }
    }
}
