package app.forgotpassword

import app.consultation.StateCollector
import app.repository.ForgotPasswordRequest
import app.repository.SendPasswordResetCall

// Requests a reset mail for the stored email and collects the result into the view model.
suspend fun sendPasswordReset(viewModel: ForgotPasswordViewModel) {
    val repository = viewModel.repository
    // Reads the lateinit email, so this throws if it was never set.
    val request = ForgotPasswordRequest(viewModel.email)
    val flow = repository.remote.call(SendPasswordResetCall(repository, request, null), null)
    // Suspends until the flow completes.
    flow.collect(StateCollector(viewModel, 10))
}
