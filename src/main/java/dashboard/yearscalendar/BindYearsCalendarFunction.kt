/*
 * Wraps the binding's bind method as a callable function object: invoking it with the layout's
 * root view casts that view to a RecyclerView and builds a FragmentYearsCalendarBinding from it,
 * and BINDINGER holds one shared instance.
 */
package dashboard.yearscalendar

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.landetro.dashboard.databinding.FragmentYearsCalendarBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class BindYearsCalendarFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (View) -> FragmentYearsCalendarBinding {

    override fun invoke(view: View): FragmentYearsCalendarBinding {
        val rootView: View = view ?: throw NullPointerException("rootView")
        // The root view is itself the RecyclerView, so the same object fills both constructor
        // arguments; any other view type makes this cast throw ClassCastException.
        val view2 = rootView as RecyclerView
        return FragmentYearsCalendarBinding(view2, view2)
    }

    companion object {
        @JvmField
        val BINDINGER = BindYearsCalendarFunction(
            1,
            FragmentYearsCalendarBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lde/landetro/dashboard/databinding/FragmentYearsCalendarBinding;",
            0
        )
    }
}
