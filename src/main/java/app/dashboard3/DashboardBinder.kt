/*
 * Adapts the generated binding's bind function into a reusable view-to-binding function object.
 */
package app.dashboard3

import android.view.View
import de.landetro.dashboard.databinding.FragmentDashboardBinding

object DashboardBinder : Function1<View, FragmentDashboardBinding> by FragmentDashboardBinding::bind
