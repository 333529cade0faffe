/*
 * Fetches the policy text for one page type and writes each emitted result into the view model's
 * liveData.
 */
package app.legal

import auth.FetchPoliciesCoroutine

internal suspend fun loadPage(viewModel: LegalPageViewModel, legalType: String) {
    viewModel.repository.executor.execute(FetchPoliciesCoroutine(viewModel.repository, legalType), null)
        .collect { viewModel.liveData.value = it }
}
