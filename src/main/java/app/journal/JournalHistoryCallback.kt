/*
 * One callback type does three jobs for JournalHistoryFragment, chosen by kind. Kind 0 handles an
 * activity result, kind 1 shows a new entry list, and any other value reacts to a navigation
 * event. The fragment observes entries with kind 1 and navigationEvent with kind 2.
 */
package app.journal

import android.app.Activity
import de.landetro.android.feature.main.presentation.MainActivity
import listener.FragmentAction
import main.JournalFragment
import org.joda.time.LocalDate

class JournalHistoryCallback(val `arg$kind`: Int, val `arg$fragment`: JournalHistoryFragment) :
    Function1<Any?, Any?> {

  override fun invoke(p1: Any?): Any? {
    val fragment = `arg$fragment`
    when (`arg$kind`) {
      0 -> {
        val result = p1 as e.a_2
        val viewModel = fragment.viewModel
        // Results other than RESULT_OK, such as a cancel, change nothing.
        if (result.a == Activity.RESULT_OK) {
          viewModel.navigationEvent.i(true)
          viewModel.loadHistory()
        }
      }
      1 -> {
        @Suppress("UNCHECKED_CAST")
        val entries = p1 as List<Any>
        // The adapter gets the list before the empty, error and loading views are updated from the
        // view model.
        fragment.adapter.v(entries)

        val binding = fragment.binding
        com.bumptech.glide.c_2.K(binding.emptyState, fragment.viewModel.isEmpty)
        val errorState = binding.errorState
        com.bumptech.glide.c_2.K(errorState, fragment.viewModel.error != null)
        val error = fragment.viewModel.error
        if (error != null) {
          errorState.showError(error)
          // The retry action is attached only when there is an error.
          errorState.setRetryAction(FragmentAction(fragment, 26))
        }
        com.bumptech.glide.c_2.M(fragment.binding.loading)
      }
      else -> {
        p1 as Boolean?
        val navigator = fragment.navigator
        // The cast throws if the navigator is not a MainActivity. If no JournalFragment is hosted,
        // nothing happens.
        val journalFragment = (navigator as MainActivity).fragmentHost.i()
          .firstOrNull { it is JournalFragment } as JournalFragment?
        if (journalFragment != null) {
          // A no-argument Joda LocalDate is today in the default time zone.
          val today = LocalDate()
          journalFragment.viewModel.loadEntries(today, false)
          journalFragment.viewModel.selectDate(today, false)
        }
      }
    }
    return Unit
  }
}
