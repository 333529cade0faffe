/*
 * Returns one of the activity's view-model objects by type: 0 the default provider factory, 1 the
 * store, anything else the creation extras.
 */
package app.forgotpassword

import de.landetro.authorization.ui.forgotpassword.ForgotPasswordActivity

class ForgotPasswordOwnerLambda(
    val type: Int,
    val activity: ForgotPasswordActivity,
) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
