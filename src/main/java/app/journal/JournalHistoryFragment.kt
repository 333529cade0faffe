/*
 * Shows the journal history for one date passed in the arguments. onViewCreated stores that date
 * in the view model, wires the close button, the list adapter and the divider, and starts
 * loadHistory. It then observes entries and navigationEvent through JournalHistoryCallback kinds 1
 * and 2, and launcher uses kind 0 for activity results.
 */
package app.journal

import adapter.JournalEntryAdapter
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import base.ToolbarFragment
import databinding.FragmentJournalHistoryBinding
import diff.DiffCallback
import javax.inject.Inject
import listener.FragmentClickListener
import navigation.Navigator
import observer.ObserverAdapter
import org.joda.time.LocalDate
import screen.ToolbarScreen

class JournalHistoryFragment : ToolbarFragment(22), ToolbarScreen {
  @Inject
  lateinit var navigator: Navigator

  val binding: FragmentJournalHistoryBinding by com.bumptech.glide.d_2.K(this, JournalHistoryBinder.INSTANCE)

  val viewModel: JournalHistoryViewModel by viewModels()

  override val usesToolbarInset = true

  val adapter = JournalEntryAdapter(DiffCallback(29), this, null)

  val launcher = com.bumptech.glide.d_2.F(this, JournalHistoryCallback(0, this))

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val date = arguments?.let { args ->
      if (Build.VERSION.SDK_INT >= 34) args.getSerializable(SELECTED_DATE_EXTRA, LocalDate::class.java) else {
        @Suppress("DEPRECATION")
        args.getSerializable(SELECTED_DATE_EXTRA) as? LocalDate
      }
    } ?: return

    val viewModel = viewModel
    // This must run before loadHistory, because the load reads the lateinit selectedDate and would
    // throw if it were unset.
    viewModel.selectedDate = date
    val binding = binding

    binding.closeButton.setOnClickListener(FragmentClickListener(this, 17))
    com.bumptech.glide.c_2.o0(binding.collapsingToolbar)
    binding.entriesList.adapter = adapter
    binding.entriesList.h(DividerItemDecoration(binding.entriesList.context))
    viewModel.loadHistory()
    // Both observers are tied to viewLifecycleOwner, so they follow the view's lifetime, not the
    // fragment's.
    viewModel.entries.e(viewLifecycleOwner, ObserverAdapter(25, JournalHistoryCallback(1, this)))
    viewModel.navigationEvent.e(viewLifecycleOwner, ObserverAdapter(25, JournalHistoryCallback(2, this)))
  }

  companion object {
    private const val SELECTED_DATE_EXTRA = "SELECTED_DATE"
  }
}
