/*
 * Returns the ViewModel factory for one of nine fragment types selected by start: values 0 to 7
 * each name one fragment class, and any other value falls to NotificationsTroubleshootFragment.
 * Every branch runs the same check on the store owner from centerView before falling back to the
 * owner. The owner is cast to the class that start names, so a start that does not match the
 * owner's real type throws ClassCastException.
 */
package app.onboarding

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.coursecategory.CourseCategoryFragment
import app.discover.view.DiscoverFragment
import app.notifications.NotificationsSettingsFragment
import app.notifications2.NotificationsTroubleshootFragment
import app.settings2.SettingsFragment
import app.settings3.ColorsFragment
import app.ui.DashboardPresenter
import de.landetro.onboarding.legal.OnboardingLegalFragment
import de.landetro.onboarding.notification.OnboardingNotificationsFragment
import favorites.FavoritesFragment

// Uses the store owner's default factory if it has one, else the fragment's own.
class ViewModelFactoryProvider(
    val owner: DashboardPresenter,
    val centerView: Lazy<ViewModelStoreOwner>,
    val start: Int
) : Function0<ViewModelProvider.Factory> {
    /**
     * Reading centerView.value initializes the lazy store owner, so every call resolves it, even
     * when the fallback is used.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Example: start 3 with a store owner that does not implement
        // HasDefaultViewModelProviderFactory skips the check and returns the factory of the owner
        // cast to ColorsFragment.
        when (start) {
            0 -> {
                val viewModel = centerView.value
                if (viewModel is HasDefaultViewModelProviderFactory) {
                    viewModel.defaultViewModelProviderFactory?.let {
                        return it
                    }
                }
                // For start 0 the owner must be an OnboardingLegalFragment.
                return (owner as OnboardingLegalFragment).defaultViewModelProviderFactory
            }
            1 -> {
                val viewModel = centerView.value
                if (viewModel is HasDefaultViewModelProviderFactory) {
                    viewModel.defaultViewModelProviderFactory?.let {
                        return it
                    }
                }
                return (owner as OnboardingNotificationsFragment).defaultViewModelProviderFactory
            }
            2 -> {
                val viewModel = centerView.value
                if (viewModel is HasDefaultViewModelProviderFactory) {
                    viewModel.defaultViewModelProviderFactory?.let {
                        return it
                    }
                }
                return (owner as SettingsFragment).defaultViewModelProviderFactory
            }
            3 -> {
                val viewModel = centerView.value
                if (viewModel is HasDefaultViewModelProviderFactory) {
                    viewModel.defaultViewModelProviderFactory?.let {
                        return it
                    }
                }
                return (owner as ColorsFragment).defaultViewModelProviderFactory
            }
            4 -> {
                val viewModel = centerView.value
                if (viewModel is HasDefaultViewModelProviderFactory) {
                    viewModel.defaultViewModelProviderFactory?.let {
                        return it
                    }
                }
                return (owner as DiscoverFragment).defaultViewModelProviderFactory
            }
            5 -> {
                val viewModel = centerView.value
                if (viewModel is HasDefaultViewModelProviderFactory) {
                    viewModel.defaultViewModelProviderFactory?.let {
                        return it
                    }
                }
                return (owner as FavoritesFragment).defaultViewModelProviderFactory
            }
            6 -> {
                val viewModel = centerView.value
                if (viewModel is HasDefaultViewModelProviderFactory) {
                    viewModel.defaultViewModelProviderFactory?.let {
                        return it
                    }
                }
                return (owner as NotificationsSettingsFragment).defaultViewModelProviderFactory
            }
            7 -> {
                val viewModel = centerView.value
                if (viewModel is HasDefaultViewModelProviderFactory) {
                    viewModel.defaultViewModelProviderFactory?.let {
                        return it
                    }
                }
                return (owner as CourseCategoryFragment).defaultViewModelProviderFactory
            }
        }
        // Reached for any start outside 0 to 7, for example 8 or -1, with the same store-owner
        // check as the named cases.
        val viewModel = centerView.value
        if (viewModel is HasDefaultViewModelProviderFactory) {
            viewModel.defaultViewModelProviderFactory?.let {
                return it
            }
        }
        // Here the owner must be a NotificationsTroubleshootFragment, or the cast throws.
        return (owner as NotificationsTroubleshootFragment).defaultViewModelProviderFactory
    }
}
