/*
 * Dagger module that binds navigation and billing interfaces for injection. Two navigators come
 * from casting the injected Context, two come from coordinator classes, and BillingRepository
 * resolves to BillingRepositoryImpl.
 */
package de.landetro.android.di.module

import android.content.Context

import dagger.Module
import dagger.Provides

import de.landetro.android.feature.common.Navigator
import de.landetro.common.view.LinkNavigator
import de.landetro.common.view.ModuleNavigator
import de.landetro.dashboard.ui.DashboardNavigator
import de.landetro.navigation.DashboardCoordinator
import de.landetro.navigation.LinkCoordinator
import de.landetro.paywall.data.repository.BillingRepositoryImpl
import de.landetro.paywall.domain.repository.BillingRepository

@Module
class ActivityModule {

    @Provides
    fun provideNavigator(
        context: Context
    ): Navigator {
        // Throws ClassCastException when the injected Context does not implement Navigator.
        // Nothing checks this before the cast.
        return context as Navigator
    }

    @Provides
    fun provideBillingRepository(
        repository: BillingRepositoryImpl
    ): BillingRepository {
        return repository
    }

    @Provides
    fun provideDashboardNavigator(
        coordinator: DashboardCoordinator
    ): DashboardNavigator {
        return coordinator
    }

    @Provides
    fun provideModuleNavigator(
        context: Context
    ): ModuleNavigator {
        // Same rule as for Navigator: the Context must also implement ModuleNavigator, or
        // injection fails with a cast error.
        return context as ModuleNavigator
    }

    @Provides
    fun provideLinkNavigator(
        coordinator: LinkCoordinator
    ): LinkNavigator {
        return coordinator
    }
}
