package app.login

import de.landetro.authorization.ui.login.LoginActivity

/**
 * Supplies the default view model provider factory, the view model store or the
 * default view model creation extras of the login screen, depending on [mode].
 */
class LoginViewModelProvider(
    val activity: LoginActivity,
    val mode: Int,
) : () -> Any {
    /**
     * Any mode other than 0 or 1 returns the default creation extras.
     */
    override fun invoke(): Any = when (mode) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
