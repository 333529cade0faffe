/*
 * Runs one history load as a resumable state machine. Label 0 formats selectedDate and requests
 * entries from repository.source, label 1 resumes with that result, and label 2 ends after the
 * result is collected into StateCollector.
 */
package app.journal

import Cb.A_2
import app.consultation.StateCollector
import hb.n_2
import repository.EntriesRequest
import util.DateFormatter

class LoadHistoryCoroutine(
  private val viewModel: JournalHistoryViewModel,
  completion: kb.a_2<Any?>?
) : mb.i(2, completion), Function2<Any?, Any?, Any?> {

  var label = 0

  override fun invoke(p1: Any?, p2: Any?): Any? {
    // Each invoke creates a fresh instance and runs it from label 0.
    return (create(p1 as A_2, p2 as kb.a_2<*>) as LoadHistoryCoroutine).invokeSuspend(Unit)
  }

  override fun create(value: Any?, completion: kb.a_2<*>): kb.a_2<*> {
    @Suppress("UNCHECKED_CAST")
    return LoadHistoryCoroutine(viewModel, completion as kb.a_2<Any?>)
  }

  override fun invokeSuspend(result: Any?): Any? {
    val suspended = lb.a_2.COROUTINE_SUSPENDED
    var outcome = result
    when (label) {
      0 -> {
        n_2.b(outcome)
        val repository = viewModel.repository
        val dateString = DateFormatter.format(viewModel.selectedDate)
        // The label is set before the suspending call, so a resume continues at label 1 with the
        // request's result.
        label = 1
        val request = EntriesRequest(repository, dateString, null)
        outcome = repository.source.request(request, null)
        if (outcome === suspended) return suspended
      }
      1 -> n_2.b(outcome)
      2 -> {
        n_2.b(outcome)
        return Unit
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    // Hand every loaded result to the view model
    val entriesFlow = outcome as Fb.b_2<*>
    val collector = StateCollector(viewModel, 16)
    // Set before collecting, so a later resume ends at label 2.
    label = 2
    if (entriesFlow.c(collector, this) === suspended) return suspended
    return Unit
  }
}
