/*
 * Builds a FragmentMonthsCalendarBinding from an inflated root view, serving as a function from
 * View to binding. The root must be a ConstraintLayout, and a RecyclerView must be found under one
 * fixed ID.
 */
package app.calendar2

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import de.landetro.dashboard.databinding.FragmentMonthsCalendarBinding
import kotlin.jvm.functions.Function1
import ub.g_2
import z3.e_2

object CalendarBindingFactory : g_2(
    1,
    FragmentMonthsCalendarBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lde/landetro/dashboard/databinding/FragmentMonthsCalendarBinding;",
    0
), Function1<View, FragmentMonthsCalendarBinding>
{
    override fun invoke(p0: View): FragmentMonthsCalendarBinding {
        val recyclerView = e_2.j(2131362605, p0) as RecyclerView?
        if (recyclerView == null) {
            val resourceName = p0.resources.getResourceName(2131362605)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // Casting the root throws ClassCastException if it is not a ConstraintLayout.
        return FragmentMonthsCalendarBinding(p0 as ConstraintLayout, recyclerView)
    }
}
